/*
 * Shows one rental advert, numbered by VIEW_INFO_NUM, and lets the viewer enlarge its photos, send
 * a rental request or open a chat with its owner. onCreate hides the content behind a progress bar
 * and asks BaseFunction.Transfer for the post. A background thread then polls the "PostLoader"
 * command once a second until it reads "1", which fills and reveals the screen from the first
 * post, or "9", which goes back to MainActivity. Loading sets the shared CHAT_OPPONENT_UNIQ_ID and
 * CHAT_OPPONENT_LOGIN, which the request and chat buttons then compare with UNIQ_ID_REQUEST. The
 * request button starts its own thread that polls REQUEST_SEND_STATUS every half second for the
 * server's answer.
 */
package com.calnozo.bibi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calnozo.bibi.SpecialFun.Interaction
import com.calnozo.bibi.SpecialFun.call_waiter
import com.calnozo.bibi.SpecialFun.fromServerText
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class object_view_enter : AppCompatActivity() {
    /**
     * Every touch or key event on this screen is also passed to Interaction().
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        Interaction()
    }
    /**
     * The screen finishes itself on pause only while CLOSE_ACTIVITY is 1. full_image sets it to 0
     * first, so opening the image viewer pauses this screen without closing it.
     */
    override fun onPause() {
        super.onPause()
        if (CLOSE_ACTIVITY == 1) finish()
    }

    /**
     * Opens viewImage for one photo. The intent carries no extras, so the chosen string travels
     * through Full_IMAGE_VIEW, with Full_IMAGE_VIEW_BTN_MAIN_PHOTO set to 0.
     */
    fun full_image(FullImg: String) {
        CLOSE_ACTIVITY = 0
        Full_IMAGE_VIEW = FullImg
        Full_IMAGE_VIEW_BTN_MAIN_PHOTO = 0
        val intent = Intent(this, viewImage::class.java)
        startActivity(intent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_object_view_enter)
        // AppMetrica is activated with the application context each time this screen is created,
        // and activity auto-tracking is then enabled on the Application.
        var config: YandexMetricaConfig = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this.getApplication())

        // All fifteen photo slots share one handler: each passes its own view tag, as a string, to
        // full_image, so a slot opens whatever its tag holds at the moment it is tapped.
        val full_1 = findViewById<ImageView>(R.id.add_photo_1_view)
        full_1.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_2 = findViewById<View>(R.id.add_photo_2_view) as ImageView
        full_2.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_3 = findViewById<View>(R.id.add_photo_3_view) as ImageView
        full_3.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_4 = findViewById<View>(R.id.add_photo_4_view) as ImageView
        full_4.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_5 = findViewById<View>(R.id.add_photo_5_view) as ImageView
        full_5.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_6 = findViewById<View>(R.id.add_photo_6_view) as ImageView
        full_6.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_7 = findViewById<View>(R.id.add_photo_7_view) as ImageView
        full_7.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_8 = findViewById<View>(R.id.add_photo_8_view) as ImageView
        full_8.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_9 = findViewById<View>(R.id.add_photo_9_view) as ImageView
        full_9.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_10 = findViewById<View>(R.id.add_photo_10_view) as ImageView
        full_10.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_11 = findViewById<View>(R.id.add_photo_11_view) as ImageView
        full_11.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_12 = findViewById<View>(R.id.add_photo_12_view) as ImageView
        full_12.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_13 = findViewById<View>(R.id.add_photo_13_view) as ImageView
        full_13.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_14 = findViewById<View>(R.id.add_photo_14_view) as ImageView
        full_14.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val full_15 = findViewById<View>(R.id.add_photo_15_view) as ImageView
        full_15.setOnClickListener { v ->
            full_image(v.tag.toString())
        }
        val CloseMainLink = findViewById<View>(R.id.close_img_add_view) as ImageView
        // The close icon finishes the screen directly, whatever CLOSE_ACTIVITY holds.
        CloseMainLink.setOnClickListener { finish() }

        var load = findViewById<View>(R.id.ProgLoad_view) as ProgressBar
        // Until the post arrives only the progress bar shows. The end of the "1" branch reveals
        // the views hidden here, except the request button, whose visibility that branch picks
        // from the request status.
        load.visibility = View.VISIBLE

        var DISCR = findViewById<View>(R.id.discription_text_view) as TextView
        DISCR.visibility = View.GONE
        var INFO = findViewById<View>(R.id.info_all_text_view) as TextView
        INFO.visibility = View.GONE
        var PRICE = findViewById<View>(R.id.add_list_ammount_label) as TextView
        PRICE.visibility = View.GONE
        var MONEY = findViewById<View>(R.id.money_arenda_icon) as ImageView
        MONEY.visibility = View.GONE
        var RENTER_NAME = findViewById<View>(R.id.renter_info_view) as TextView
        RENTER_NAME.visibility = View.GONE
        var SendRequest = findViewById<View>(R.id.button_send_request_view) as Button
        SendRequest.visibility = View.GONE



        // The last advert's owner is forgotten until this one's has loaded.
        CHAT_OPPONENT_UNIQ_ID = ""
        var Function = BaseFunction()
        // postList is read only inside the "1" branch and always at index 0, so a load that
        // reports success must leave at least one post in it.
        var postList: List<BaseFunction.PostClass> = Function.Transfer(this,this, "run", "getpostinfo", "SESSIONID", SESSION_ID_REQUEST, "IMEI", GetMyImei(this), "POSTNUM", VIEW_INFO_NUM)
        // The poller below sleeps while the flag is "0". This line sets that state before the
        // thread starts.
        WriteCommand(this,"PostLoader","0")
        Thread {
            while (true) {
                val command = ReadCommand(this,"PostLoader")
                if (command == "1") {
                    WriteCommand(this,"PostLoader","0")
                    // PhotoSetImport is emptied before this post's photos are passed to
                    // photo_visible.
                    PhotoSetImport = arrayOf()
                    runOnUiThread{
                        // Each of the post's fifteen photo fields goes with its slot number, as a
                        // string, in the second argument. The remaining arguments are the same for
                        // every call.
                        BaseFunction().photo_visible(this,postList[0].photo_1,"1","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_2,"2","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_3,"3","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_4,"4","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_5,"5","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_6,"6","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_7,"7","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_8,"8","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_9,"9","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_10,"10","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_11,"11","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_12,"12","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_13,"13","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_14,"14","",2,"1")
                        BaseFunction().photo_visible(this,postList[0].photo_15,"15","",2,"1")
                        var option: String = "";
                        //расшифровка агрегаторов.
                        var selList = postList[0].agregators.split(",");
                        // Aggregators arrive as a comma list of "1"/"0" flags, and at least six
                        // entries are needed because index 5 is read. The heading is added once if
                        // any of the six is "1". Items are then listed in index order 5, 1, 2, 3,
                        // 4, 0. For example, "0,1,0,0,1,0" gives the heading, then out-of-town
                        // trips, then Uber/Yandex taxi.
                        if (selList[0] =="1"||selList[1] =="1"||selList[2] =="1"||selList[3] =="1"||selList[4] =="1"||selList[5] =="1") {
                            option += "\n        Цели использования:\n";
                        }
                        if (selList[5] =="1")
                            option += "  - Свободное использование\n";
                        if (selList[1] =="1")
                            option += "  - Выезд за город\n";
                        if (selList[2] =="1")
                            option += "  - Работа в Wheely\n";
                        if (selList[3] =="1")
                            option += "  - Работа в Maxim\n";
                        if (selList[4] =="1")
                            option += "  - Uber/Яндекс.такси\n";
                        if (selList[0] =="1")
                            option += "  - Работа в Didi\n";

                        // Options use the same six-flag layout, except that index 1 names the
                        // gearbox: "1" means automatic, "0" means manual, and any other value
                        // means neither. The heading needs a "1", so "0,0,0,0,0,0" gives the
                        // manual gearbox line with no heading above it.
                        selList = postList[0].options.split(",")
                        //расшифровка доп параметров
                        if (selList[0] =="1"||selList[1] =="1"||selList[2] =="1"||selList[3] =="1"||selList[4] =="1"||selList[5] =="1") {
                            option += "\n        Базовые опции:\n";
                        }
                        if (selList[5] =="1")
                            option += "  - Кондиционер\n";
                        if (selList[1] =="1")
                            option += "  - Автоматическая КПП\n";
                        else if (selList[1] =="0")
                            option += "  - Механическая КПП\n";
                        if (selList[2] =="1")
                            option += "  - Аудиосистема\n";
                        if (selList[3] =="1")
                            option += "  - Автосигнализация\n";
                        if (selList[4] =="1")
                            option += "  - \"Кожаный салон\"\n";
                        if (selList[0] =="1")
                            option += "  - Фирменная оклейка\n";

                        val option_green_text_view = findViewById<TextView>(R.id.info_all_text_view)
                        option_green_text_view.text = option
                        var money_type: String
                        // A dayHour of "DAY" prices per day; any other value, including empty,
                        // prices per hour.
                        if (postList[0].dayHour == "DAY") money_type = "₽ в сутки" else money_type = "₽ в час"

                        //discription
                        if (postList[0].discription == "null") {
                            // An absent description comes as the text "null" and leaves the field
                            // empty. Any other text goes through Translit.lat2cyr, each *NEWLINE*
                            // marker becomes a line break, and one more break is added at the end.
                            val discription_text_view = findViewById<TextView>(R.id.discription_text_view)
                            discription_text_view.text = ""
                        } else {
                            val discription_text_view = findViewById<TextView>(R.id.discription_text_view)
                            discription_text_view.text = Translit.lat2cyr(postList[0].discription).replace("*NEWLINE*","\n")+"\n"
                        }

                        val cena_text_view = findViewById<TextView>(R.id.add_list_ammount_label)
                        // Amount and unit are joined with no space, so an amount of "1500" with a
                        // daily price shows as "1500₽ в сутки".
                        cena_text_view.text = postList[0].ammount + money_type
                        val marka_text_view = findViewById<TextView>(R.id.toolbar_id_add_view)
                        marka_text_view.text = postList[0].markaModel+", "+postList[0].year
                        // Any request status other than "notrequested" or "CLOSE" counts as a
                        // request already sent: the button stays hidden and the owner line says
                        // the request was sent. Otherwise the button is shown.
                        if (TMP_OBJAV_STATUS_REQUEST != "notrequested" && TMP_OBJAV_STATUS_REQUEST != "CLOSE") {
                            var SendRequest = findViewById<View>(R.id.button_send_request_view) as Button
                            SendRequest.visibility = View.GONE
                            var RENT_NAME = findViewById<View>(R.id.renter_info_view) as TextView
                            RENT_NAME.text = "запрос отправлен к "+fromServerText(postList[0].user)
                        } else {
                            var SendRequest = findViewById<View>(R.id.button_send_request_view) as Button
                            SendRequest.visibility = View.VISIBLE
                            var RENT_NAME_AND_FEEDBACKS = findViewById<View>(R.id.renter_info_view) as TextView
                            // feedbacks must be an integer string, since parseInt throws on
                            // anything else. Only a positive count adds the rating to the name and
                            // makes it open FeedBacks for this owner, with FEEDBACK_TARGET 1.
                            if (java.lang.Integer.parseInt(postList[0].feedbacks) > 0) {
                                RENT_NAME_AND_FEEDBACKS.text = fromServerText(postList[0].user) + " (Отзывы: " + postList[0].feedbacks + ". Оценка: " + postList[0].feedstat + ")"
                                RENT_NAME_AND_FEEDBACKS.setOnClickListener() {
                                    val i = Intent(this, FeedBacks::class.java)
                                    FEEDBACK_UNIQ_ID = postList[0].uniqID
                                    FEEDBACK_TARGET = 1
                                    startActivity(i)
                                }
                            } else RENT_NAME_AND_FEEDBACKS.text = fromServerText(postList[0].user) + "(Отзывы: 0)"
                        }
                        // These globals are set only here, after the post is shown. Until then the
                        // chat button does nothing, and the request button compares an empty id.
                        CHAT_OPPONENT_UNIQ_ID = postList[0].uniqID;
                        CHAT_OPPONENT_LOGIN = postList[0].user;
                        var load = findViewById<View>(R.id.ProgLoad_view) as ProgressBar
                        load.visibility = View.INVISIBLE
                        var DISCR = findViewById<View>(R.id.discription_text_view) as TextView
                        DISCR.visibility = View.VISIBLE
                        var INFO = findViewById<View>(R.id.info_all_text_view) as TextView
                        INFO.visibility = View.VISIBLE
                        var PRICE = findViewById<View>(R.id.add_list_ammount_label) as TextView
                        PRICE.visibility = View.VISIBLE
                        var MONEY = findViewById<View>(R.id.money_arenda_icon) as ImageView
                        MONEY.visibility = View.VISIBLE
                        var RENTER_NAME = findViewById<View>(R.id.renter_info_view) as TextView
                        RENTER_NAME.visibility = View.VISIBLE
                    }
                    // break ends the poll as soon as the UI work is queued. The block above runs
                    // later, on the main thread.
                    break
                }
                else if (command == "9") {
                    //пользователь не зарегистрирован
                    BaseFunction().Init_User_Fail(this)
                    // The flag is reset to "0" before leaving. This screen is then finished and
                    // MainActivity started, both from the polling thread.
                    WriteCommand(this,"PostLoader","0")
                    val intent = Intent(this, MainActivity::class.java)
                    finish()
                    startActivity(intent)
                    break
                }
                else if (command == "0") Thread.sleep(1000)
            }
        }.start()

        val SEND_REQUESTBtn = findViewById<View>(R.id.button_send_request_view) as Button
        SEND_REQUESTBtn.setOnClickListener(View.OnClickListener {
            // A request goes ahead only for someone else's advert and only when Init_User_place is
            // not 1. ANKETA_USER then decides: 1 sends the request, and any other value sends the
            // user to the driver form first.
            if (CHAT_OPPONENT_UNIQ_ID != UNIQ_ID_REQUEST && BaseFunction().Init_User_place(this) != 1) {
                if (ANKETA_USER == 1) {
                    call_waiter(this, "show", "Отправляем заявку  ..")
                    // The status is reset before Transfer so the loop below reads 0 until the
                    // answer arrives. Answers are 1 (request created), 2 (request error) or 3
                    // (profile blocked).
                    REQUEST_SEND_STATUS = 0
                    BaseFunction().Transfer(this,this, "run", "CreateRequest", "SESSIONID", SESSION_ID_REQUEST, "IMEI", GetMyImei(this), "ADNUM", VIEW_INFO_NUM)
                    Thread {
                        // The status is checked every 500 ms. Values 2 and 3 are handled inside
                        // the loop and end the thread. Value 1 ends the loop and is handled after
                        // it. Each handler resets the status to 0, closes the waiter and hides the
                        // request button.
                        while (REQUEST_SEND_STATUS == 0) {
                            Thread.sleep(500)
                            if (REQUEST_SEND_STATUS == 2) {
                                runOnUiThread {
                                    REQUEST_SEND_STATUS = 0
                                    call_waiter(this)
                                    val SEND_REQWET = findViewById<View>(R.id.button_send_request_view) as Button
                                    SEND_REQWET.visibility = View.GONE
                                    val tv = findViewById<TextView>(R.id.renter_info_view)
                                    tv.text = "ошибка запроса"
                                    showToast(this, "Ошибка выполнения запроса")
                                }
                                return@Thread
                            } else if (REQUEST_SEND_STATUS == 3) {
                                runOnUiThread {
                                    REQUEST_SEND_STATUS = 0
                                    call_waiter(this)
                                    val SEND_REQWET = findViewById<View>(R.id.button_send_request_view) as Button
                                    SEND_REQWET.visibility = View.GONE
                                    val tv = findViewById<TextView>(R.id.renter_info_view)
                                    tv.text = "Ваш профиль заблокирован!"
                                    showToast(this, "Ваш профиль заблокирован!")
                                }
                                return@Thread
                            }
                        }
                        if (REQUEST_SEND_STATUS == 1) {
                            runOnUiThread{
                                REQUEST_SEND_STATUS = 0
                                call_waiter(this)
                                val RENT_NAME_LOG = findViewById<TextView>(R.id.renter_info_view)
                                RENT_NAME_LOG.text = "заявка сформирована"
                                val SEND_REQWET = findViewById<View>(R.id.button_send_request_view) as Button
                                SEND_REQWET.visibility = View.GONE
                                showToast(this, "Заявка успешно отправлена")
                            }
                        }
                    }.start()
                } else {
                    // The advert number is kept in TMP_UNIQ_ID_OBJAV before AddDriverActivity
                    // opens, with no opening animation.
                    TMP_UNIQ_ID_OBJAV = VIEW_INFO_NUM
                    showToast(this, "Для отправки необходимо заполнить анкету!")
                    val intent = Intent(this, AddDriverActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    startActivity(intent)
                }
            } else {
                // The two checks are independent, so a user with Init_User_place 1 who views their
                // own advert gets both toasts.
                if (BaseFunction().Init_User_place(this) == 1) showToast(this, "Субаренда на стадии разработки. Арендодатель пока не может арендовать автомобиль.")
                if (CHAT_OPPONENT_UNIQ_ID == UNIQ_ID_REQUEST) showToast(this, "Это Ваше объявление!")
            }
        })

        val chatButton = findViewById<View>(R.id.save_img_add_view) as ImageView
        chatButton.setOnClickListener {
            // Before the advert has loaded its owner is unknown, and the tap does nothing.
            if (CHAT_OPPONENT_UNIQ_ID.isEmpty()) return@setOnClickListener
            Loged("Арендодатель -> " + CHAT_OPPONENT_UNIQ_ID);
            Loged("Арендатор -> " + UNIQ_ID_REQUEST);
            // The owner id set on load is compared with the viewer's own, and only a different
            // owner opens ChatActivity. Transitions are turned off both by the intent flag and by
            // overridePendingTransition(0, 0).
            if (CHAT_OPPONENT_UNIQ_ID == UNIQ_ID_REQUEST) {
                showToast(this, "Это Ваше объявление!")
            } else {
                val intent = Intent(this, ChatActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        }
    }
}
