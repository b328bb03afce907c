/*
 * Shows one rental request fetched from the server and lets the user approve or reject it.
 * onCreate calls load_request_id with VIEW_INFO_REQUEST, and a background thread polls
 * REQUEST_ID_LOAD every 500 ms until it turns nonzero. The screen then reads the answer from
 * shared TMP_RQST_* globals and fills its views on the UI thread. Approval and rejection follow
 * the same shape: a dialog picks the path, Transfer sends the command, and a polling thread waits
 * for REQUEST_SEND_STATUS to become 1 before closing the screen with REFRESH_PROFILE_VIEW set.
 * Each photo thumbnail carries its URL in the view tag, which full_image and the profile-sharing
 * button both read back.
 */
package com.calnozo.bibi

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.calnozo.bibi.SpecialFun.call_waiter
import com.calnozo.bibi.SpecialFun.fromServerText
import com.calnozo.bibi.SpecialFun.toServerText

/**
 * Keeps no fields of its own; everything it shows or sends goes through top-level globals, so what
 * appears depends on their values at the moment each step runs.
 */
class request : AppCompatActivity() {
    /**
     * Resets only when the screen closes or is recreated, not when it starts viewImage, Docs or
     * the chat, which still read the photo lists. load_request_id's answer starts the lists anew.
     */
    override fun onPause() {
        super.onPause()
        if (!isFinishing && !isChangingConfigurations) return
        // The photo ids and the three lists are emptied together, so a later load shows only the
        // thumbnails whose ids it sets again, because blank ids fail the length>5 test.
        TMP_RQST_Photo_car_1=""
        TMP_RQST_Photo_car_2=""
        TMP_RQST_Photo_car_3=""
        TMP_RQST_Photo_car_4=""
        TMP_RQST_Photo_car_5=""
        TMP_RQST_Photo_car_6=""
        TMP_RQST_Photo_car_7=""
        TMP_RQST_Photo_car_8=""
        TMP_RQST_Photo_car_9=""
        TMP_RQST_Photo_car_10=""
        TMP_RQST_Photo_car_11=""
        TMP_RQST_Photo_car_12=""
        TMP_RQST_Photo_car_13=""
        TMP_RQST_Photo_car_14=""
        TMP_RQST_Photo_car_15=""

        PhotoSetImport_Docs = arrayOf()
        PhotoSetImport_Car = arrayOf()
        PhotoSetImport = arrayOf()
    }

    /**
     * Approves without a contract: sends setIDsuccess with the session, device id and
     * VIEW_INFO_REQUEST, then waits on a worker thread. The waiter stays up until status 1
     * arrives; if FON_MODE becomes 1 first, the thread stops and the screen stays open.
     */
    fun createWOdocs() {
        call_waiter(this,"show","Одобряем ..")
        val request= BaseFunction()
        request.Transfer(
            this,this, "run",
            "setIDsuccess",
            "SESSIONID", SESSION_ID_REQUEST,
            "IMEI", GetMyImei(this),
            "IDR", VIEW_INFO_REQUEST
        );
        // Cleared after the send so the loop waits for a fresh answer; only status 1 or FON_MODE 1
        // ends the loop.
        REQUEST_SEND_STATUS=0
        // poll until the server answer arrives
        Thread {
            while (true) {
                if(FON_MODE == 1) break
                if(REQUEST_SEND_STATUS==0)   {
                    Loged("Ожидание ЗАГРУЗКА setIDsuccess")
                    Thread.sleep(500)
                }
                else if(REQUEST_SEND_STATUS==1)   {
                    // Views may only be changed and the activity finished on the UI thread, hence
                    // runOnUiThread; REFRESH_PROFILE_VIEW=1 flags that the profile should be
                    // refreshed.
                    this.runOnUiThread {
                        call_waiter(this)
                        REFRESH_PROFILE_VIEW=1
                        finish()
                    }
                    // Reset on the worker thread right after posting, so the next send starts from
                    // 0 even before the posted block has run.
                    REQUEST_SEND_STATUS=0
                    break}
            }
        }.start()
    }
    /**
     * Rejects the request the same way createWOdocs approves it, but with setIDcancel and the
     * reason passed through toServerText; an empty reason from CancelAnswer is sent as it is.
     */
    fun cancelSend(Answer:String) {
        call_waiter(this,"show","Отказываем ..")
        val request= BaseFunction()
        request.Transfer(
            this,this, "run",
            "setIDcancel",
            "SESSIONID", SESSION_ID_REQUEST,
            "IMEI", GetMyImei(this),
            "IDR", VIEW_INFO_REQUEST,
            "CANCELANSWER", Answer.toServerText()
        );
        REQUEST_SEND_STATUS=0
        Thread {
            while (true) {
                if(FON_MODE == 1) break
                if(REQUEST_SEND_STATUS==0)   {
                    Loged("Ожидание ЗАГРУЗКА setIDcancel")
                    Thread.sleep(500)
                }
                else if(REQUEST_SEND_STATUS==1)   {
                    this.runOnUiThread {
                        call_waiter(this)
                        REFRESH_PROFILE_VIEW=1
                        finish()
                    }
                    REQUEST_SEND_STATUS=0
                    break}
            }
        }.start()
    }
    /**
     * Asks whether to make a contract. The button labelled Нет is the positive one and approves at
     * once through createWOdocs. Да stores VIEW_INFO_REQUEST in TMP_UNIQ_ID_REQUEST, sets
     * DOC_WORK_TMP to 0, opens Docs and closes this screen without sending setIDsuccess from here.
     */
    private fun successDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Создать договор аренды транспортного средства?")
        builder.setIcon(android.R.drawable.ic_menu_agenda)
        builder.setPositiveButton("Нет") { _: DialogInterface, _: Int ->
            createWOdocs()
        }
        builder.setNegativeButton("Да") { _: DialogInterface, _: Int ->
            TMP_UNIQ_ID_REQUEST= VIEW_INFO_REQUEST
            DOC_WORK_TMP=0
            val intent = Intent(this, Docs::class.java)
            startActivity(intent)
            showToast(this,"Выберите документ")
            finish()
        }
        builder.show()
    }
    /**
     * Lets the user type a reason. Отправить passes the text, empty or not, to cancelSend;
     * Отменить only closes the dialog and sends nothing.
     */
    fun CancelAnswer() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Причина отказа")
        val input = EditText(this)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        input.layoutParams = lp
        builder.setView(input)
        builder.setIcon(R.drawable.ic_send)
        builder.setPositiveButton("Отправить") { _: DialogInterface, _: Int ->
            cancelSend(input.text.toString())
        }
        builder.setNegativeButton("Отменить") { _: DialogInterface, _: Int ->

        }
        builder.show()
    }
    /**
     * Нет, the positive button, rejects at once with the fixed reason не указана; Да opens
     * CancelAnswer so a reason can be typed.
     */
    private fun cancelDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Указать причину отказа?")
        builder.setIcon(android.R.drawable.ic_menu_agenda)
        builder.setPositiveButton("Нет") { _: DialogInterface, _: Int ->
            cancelSend("не указана")
        }
        builder.setNegativeButton("Да") { _: DialogInterface, _: Int ->
            CancelAnswer()
        }
        builder.show()
    }

    /**
     * Shows one thumbnail. It builds the png_get URL from the given id with shtamp=10 and loads it
     * with Glide, falling back to no_image on failure. It then makes the view visible at 500×500,
     * clips it to its outline and stores the URL in the tag. Click handlers pass that tag to
     * full_image, and whatsapp_send_profile reads its png parameter back.
     */
    fun photo_visible_size_stage(stage: ImageView,UID_Link: String){
        var src_image:String=ADRESS_LOAD_T+"action/png_get.php?action=photo&png="+UID_Link+"&shtamp=10"
        GlideApp.with(this)
            .load(src_image)
            .error(R.drawable.no_image)
            .into(stage)
        stage.visibility=View.VISIBLE
        val params = stage.layoutParams
        // Layout params are in raw pixels, so the thumbnail's physical size changes with screen
        // density.
        params.width =500
        params.height = 500
        stage.layoutParams = params
        stage.clipToOutline = true
        stage.tag=src_image
    }
    /**
     * Fetches one request with getIDRequest and fills the screen. The worker thread checks
     * REQUEST_ID_LOAD every 500 ms. A value of 1 means the TMP_RQST_* globals hold the answer, and
     * the views are filled on the UI thread. A value of 2 shows an error toast and closes the
     * screen.
     */
    fun load_request_id(REQUESTID: String) {
        call_waiter(this,"show","Загрузка ..")
        // Cleared before the send, since any nonzero value ends the wait below.
        REQUEST_ID_LOAD=0
        val request= BaseFunction()
        request.Transfer(
            this,this, "run",
            "getIDRequest",
            "SESSIONID", SESSION_ID_REQUEST,
            "IMEI", GetMyImei(this),
            "IDR", REQUESTID
        );
        Thread {
            while (true) {
                Loged("СТАРТ ЗАГРУЗКИ")
                if(REQUEST_ID_LOAD!=0) break
                Thread.sleep(500)
            }
            if(REQUEST_ID_LOAD==1) {
                this.runOnUiThread {
                // The lists start anew, so another request screen left open below does not add its photos.
                PhotoSetImport_Car = arrayOf(); PhotoSetImport_Docs = arrayOf()
                // Each of the 15 car slots is shown only when its id is longer than 5 characters,
                // so blanks left by onPause are skipped. Accepted ids are appended in slot order:
                // ids only in slots 1 and 3 give PhotoSetImport_Car = [id1, id3]. Every car
                // thumbnail opens full_image with set 0.
                if(TMP_RQST_Photo_car_1.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_1_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_1)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_1
                    findViewById<ImageView>(R.id.photo_1_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_2.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_2_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_2)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_2
                    findViewById<ImageView>(R.id.photo_2_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_3.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_3_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_3)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_3
                    findViewById<ImageView>(R.id.photo_3_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_4.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_4_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_4)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_4
                    findViewById<ImageView>(R.id.photo_4_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_5.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_5_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_5)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_5
                    findViewById<ImageView>(R.id.photo_5_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_6.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_6_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_6)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_6
                    findViewById<ImageView>(R.id.photo_6_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_7.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_7_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_7)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_7
                    findViewById<ImageView>(R.id.photo_7_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_8.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_8_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_8)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_8
                    findViewById<ImageView>(R.id.photo_8_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_9.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_9_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_9)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_9
                    findViewById<ImageView>(R.id.photo_9_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_10.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_10_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_10)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_10
                    findViewById<ImageView>(R.id.photo_10_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_11.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_11_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_11)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_11
                    findViewById<ImageView>(R.id.photo_11_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_12.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_12_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_12)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_12
                    findViewById<ImageView>(R.id.photo_12_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_13.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_13_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_13)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_13
                    findViewById<ImageView>(R.id.photo_13_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_14.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_14_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_14)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_14
                    findViewById<ImageView>(R.id.photo_14_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }
                if(TMP_RQST_Photo_car_15.length>5) {
                    val photo: ImageView = findViewById(R.id.photo_15_view)
                    photo_visible_size_stage(photo, TMP_RQST_Photo_car_15)
                    PhotoSetImport_Car+= TMP_RQST_Photo_car_15
                    findViewById<ImageView>(R.id.photo_15_view).setOnClickListener {
                        full_image(it.tag.toString(),0)
                    }
                }

                findViewById<TextView>(R.id.marka_model_view).text=TMP_RQST_MarkaModel+' '+TMP_RQST_Year
                // Any value other than DAY is shown per hour: 1500 with DAY reads 1500₽ в день,
                // and with anything else 1500₽ в час.
                val timeConvert: String = if(TMP_RQST_DayHour=="DAY") "день" else "час"
                findViewById<TextView>(R.id.ammount_view).text=TMP_RQST_Ammount+"₽ в "+timeConvert

                    // The five driver document slots follow the same length>5 rule and collect
                    // into PhotoSetImport_Docs. Their clicks use set 1 and also set _view_goApp in
                    // full_image.
                    if(TMP_RQST_Photo_docs_1.length>5) {
                        val photo: ImageView = findViewById(R.id.photo_1_view_driver)
                        photo_visible_size_stage(photo, TMP_RQST_Photo_docs_1)
                        PhotoSetImport_Docs+= TMP_RQST_Photo_docs_1
                        findViewById<ImageView>(R.id.photo_1_view_driver).setOnClickListener {
                            full_image(it.tag.toString(),1,true)
                        }
                    }
                    if(TMP_RQST_Photo_docs_2.length>5) {
                        val photo: ImageView = findViewById(R.id.photo_2_view_driver)
                        photo_visible_size_stage(photo, TMP_RQST_Photo_docs_2)
                        PhotoSetImport_Docs+= TMP_RQST_Photo_docs_2
                        findViewById<ImageView>(R.id.photo_2_view_driver).setOnClickListener {
                            full_image(it.tag.toString(),1,true)
                        }
                    }
                    if(TMP_RQST_Photo_docs_3.length>5) {
                        val photo: ImageView = findViewById(R.id.photo_3_view_driver)
                        photo_visible_size_stage(photo, TMP_RQST_Photo_docs_3)
                        PhotoSetImport_Docs+= TMP_RQST_Photo_docs_3
                        findViewById<ImageView>(R.id.photo_3_view_driver).setOnClickListener {
                            full_image(it.tag.toString(),1,true)
                        }
                    }
                    if(TMP_RQST_Photo_docs_4.length>5) {
                        val photo: ImageView = findViewById(R.id.photo_4_view_driver)
                        photo_visible_size_stage(photo, TMP_RQST_Photo_docs_4)
                        PhotoSetImport_Docs+= TMP_RQST_Photo_docs_4
                        findViewById<ImageView>(R.id.photo_4_view_driver).setOnClickListener {
                            full_image(it.tag.toString(),1,true)
                        }
                    }
                    if(TMP_RQST_Photo_docs_5.length>5) {
                        val photo: ImageView = findViewById(R.id.photo_5_view_driver)
                        photo_visible_size_stage(photo, TMP_RQST_Photo_docs_5)
                        PhotoSetImport_Docs+= TMP_RQST_Photo_docs_5
                        findViewById<ImageView>(R.id.photo_5_view_driver).setOnClickListener {
                            full_image(it.tag.toString(),1,true)
                        }
                    }

                // Registration and name are decoded with fromServerText, while birth date and
                // phone are shown raw. The Дата рождения: prefix is what the pristav_info handler
                // splits on later.
                findViewById<TextView>(R.id.reg_get).text="Прописка: "+TMP_RQST_User_REG.fromServerText()
                findViewById<TextView>(R.id.born_get).text="Дата рождения: "+TMP_RQST_User_BORN
                findViewById<TextView>(R.id.phone_get).text=TMP_RQST_Phone
                findViewById<TextView>(R.id.fio_get).text=TMP_RQST_User_FIO.fromServerText()
                    // TMP_RQST_DriverFeeds must be a decimal integer string, since toInt throws on
                    // anything else; zero or a negative count shows нет отзывов.
                    if(TMP_RQST_DriverFeeds.toInt()>0) {
                        findViewById<TextView>(R.id.feedback_info).text =
                            "Отзывы - " + TMP_RQST_DriverFeeds + ". Оценка - " + TMP_RQST_DriverFeeds_NUM
                    } else findViewById<TextView>(R.id.feedback_info).text="нет отзывов"
                call_waiter(this)
                }
            }
            if(REQUEST_ID_LOAD==2) {
                runOnUiThread { showToast(this,"Ошибка загрузки") }
                finish()
            }
            // Cleared so a later call waits again. This can run before the posted UI block does,
            // which is harmless because that block reads only the TMP_RQST_* values.
            REQUEST_ID_LOAD=0
        }.start()
    }
    /**
     * Hands a photo to viewImage through globals. FullImg, the thumbnail's tag URL, goes to
     * Full_IMAGE_VIEW, and the matching id list goes to PhotoSetImport: 0 selects car photos and 1
     * selects documents. Any other set number leaves the list empty. _view_goApp is only ever set
     * to true here, never cleared.
     */
    fun full_image(FullImg: String,photo_set:Int=0, view_goApp:Boolean=false) {
        PhotoSetImport= arrayOf()
        if(view_goApp) _view_goApp=true
        if(photo_set==0) PhotoSetImport= PhotoSetImport_Car
        if(photo_set==1) PhotoSetImport= PhotoSetImport_Docs
        Full_IMAGE_VIEW = FullImg
        Full_IMAGE_VIEW_BTN_MAIN_PHOTO = 0
        TAKE_WORK_MODE = 1
        startActivity(Intent(this, viewImage::class.java))
    }

    /**
     * Starts the load at once with VIEW_INFO_REQUEST, so that global must be set before this
     * screen starts; the listeners below read views and globals that the load fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request)
        load_request_id(VIEW_INFO_REQUEST)
        findViewById<ImageView>(R.id.close_img_request).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.pristav_info).setOnClickListener {
            // Takes the name's space-separated words as last, first and patronymic; a missing word
            // is sent empty.
            val fio = findViewById<TextView>(R.id.fio_get).text.toString().split(" ").toTypedArray()
            // With the label from load_request_id, Дата рождения: X splits into [Дата рождения,
            // X], so index 1 is the date. An empty date still yields an empty string there,
            // because Kotlin's split keeps trailing empty parts.
            val born_date = findViewById<TextView>(R.id.born_get).text.toString().split(": ").toTypedArray()
            // Builds a search query from the three name parts, the date and region_id -1, then
            // opens it with ACTION_VIEW.
            val url =
                "https://fssp.gov.ru/iss/ip?is%5Bvariant%5D=1&is%5Blast_name%5D=" + fio[0] +
                        "&is%5Bfirst_name%5D=" + fio.getOrElse(1) { "" } +
                        "&is%5Bpatronymic%5D=" + fio.getOrElse(2) { "" } +
                        "&is%5Bdate%5D=" + born_date[1] +
                        "&is%5Bregion_id%5D%5B0%5D=-1"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val b = Bundle()
            b.putBoolean("new_window", true) //sets new window
            intent.putExtras(b) //Sets the Bundle data (extras) on the Intent
            startActivity(intent)
        }

        findViewById<TextView>(R.id.whatsapp_get).setOnClickListener {
            // Builds a WhatsApp chat link from TMP_RQST_Phone exactly as stored.
            val url ="https://wa.me/" + TMP_RQST_Phone
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val b = Bundle()
            b.putBoolean("new_window", true) //sets new window
            intent.putExtras(b) //Sets the Bundle data (extras) on the Intent
            startActivity(intent)
        }
        // Shares the driver's name and birth line. _goApp caches a thumbnail tag URL: while it is
        // shorter than 5 characters the document tags are checked. Once it is set, later taps
        // reuse it without checking the tags again.
        findViewById<TextView>(R.id.whatsapp_send_profile).setOnClickListener {
            if(_goApp.length<5) {
                // A null tag reads as the string null, which is 4 characters long, so hidden slots
                // pass this test. When all five slots pass, only text is sent, with an empty image
                // argument and the text type.
                if(findViewById<ImageView>(R.id.photo_1_view_driver).tag.toString().length<6 &&
                    findViewById<ImageView>(R.id.photo_2_view_driver).tag.toString().length<6 &&
                    findViewById<ImageView>(R.id.photo_3_view_driver).tag.toString().length<6 &&
                    findViewById<ImageView>(R.id.photo_4_view_driver).tag.toString().length<6 &&
                    findViewById<ImageView>(R.id.photo_5_view_driver).tag.toString().length<6) {
                    otherSend(
                        this,
                        "",
                        findViewById<TextView>(R.id.fio_get).text.toString() + ". " + findViewById<TextView>(R.id.born_get).text.toString() + '\n' + "BBP-crm",
                        "text"
                    )
                } else {
                    //goto send png
                    if (findViewById<ImageView>(R.id.photo_1_view_driver).tag.toString().length > 5) _goApp =
                        findViewById<ImageView>(R.id.photo_1_view_driver).tag.toString() else
                        if (findViewById<ImageView>(R.id.photo_2_view_driver).tag.toString().length > 5) _goApp =
                            findViewById<ImageView>(R.id.photo_2_view_driver).tag.toString() else
                            if (findViewById<ImageView>(R.id.photo_3_view_driver).tag.toString().length > 5) _goApp =
                                findViewById<ImageView>(R.id.photo_3_view_driver).tag.toString() else
                                if (findViewById<ImageView>(R.id.photo_4_view_driver).tag.toString().length > 5) _goApp =
                                    findViewById<ImageView>(R.id.photo_4_view_driver).tag.toString() else
                                    if (findViewById<ImageView>(R.id.photo_5_view_driver).tag.toString().length > 5) _goApp =
                                        findViewById<ImageView>(R.id.photo_5_view_driver).tag.toString()


                    // _goApp now holds the first document tag longer than 5 characters. Its png
                    // parameter is rebuilt into a URL with shtamp=30 instead of the thumbnail's
                    // 10: a tag ending png=ID&shtamp=10 becomes png=ID&shtamp=30.
                    otherSend(
                        this,
                        ADRESS_LOAD_T + "action/png_get.php?action=photo&png=" + Uri.parse(_goApp).getQueryParameter("png") + "&shtamp=30",
                        findViewById<TextView>(R.id.fio_get).text.toString() + ". " + findViewById<TextView>(R.id.born_get).text.toString() + '\n' + "BBP-crm"
                    )
                }
            } else otherSend(this,ADRESS_LOAD_T + "action/png_get.php?action=photo&png="+Uri.parse(_goApp).getQueryParameter("png")+"&shtamp=30",findViewById<TextView>(R.id.fio_get).text.toString()+". "+findViewById<TextView>(R.id.born_get).text.toString()+'\n'+"BBP-crm")
        }
        findViewById<TextView>(R.id.chat_get).setOnClickListener {
            val intent = Intent(it.context, ChatActivity::class.java)
            // The opponent globals are set before startActivity, so the driver's id and login are
            // already in place when the chat screen opens.
            CHAT_OPPONENT_UNIQ_ID=TMP_RQST_DriverID
            CHAT_OPPONENT_LOGIN=TMP_RQST_DriverLogin
            it.context.startActivity(intent)
        }
        findViewById<Button>(R.id.button_success).setOnClickListener {
            successDialog()
        }
        findViewById<Button>(R.id.button_fail).setOnClickListener {
            cancelDialog()
        }
        findViewById<TextView>(R.id.feedback_info).setOnClickListener {
            // Opens the feedback list only for a positive count, passing the driver id and
            // FEEDBACK_TARGET 0. The count must be an integer string here too.
            if(TMP_RQST_DriverFeeds.toInt()>0) {
                val intent = Intent(this, FeedBacks::class.java)
                FEEDBACK_UNIQ_ID = TMP_RQST_DriverID
                FEEDBACK_TARGET = 0
                startActivity(intent)
            }
        }
    }
}
