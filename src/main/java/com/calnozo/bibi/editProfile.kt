/*
 * Edits the signed-in user's profile. It loads the profile from the server, lets the user change
 * name, email, region and role, saves the changes back, and uploads a new avatar taken with the
 * camera. Every server exchange follows one pattern: a flag is reset with WriteCommand or a global
 * is set to zero, a request goes out through BaseFunction or get_geo_data, and a background thread
 * polls the flag until it becomes nonzero, then posts UI work through runOnUiThread. onCreate
 * starts the profile load and wires the listeners, and getLocation runs only after the profile has
 * arrived. onActivityResult depends on dispatchTakePictureIntent having set UriFromRotate and
 * tmpFile.
 */
package com.calnozo.bibi

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.calnozo.bibi.Loaders.get_geo_data
import com.calnozo.bibi.SpecialFun.Interaction
import com.calnozo.bibi.SpecialFun.fromServerText
import com.calnozo.bibi.SpecialFun.toServerText
import java.io.File
import java.io.IOException
import me.echodev.resizer.Resizer

/**
 * Screen for editing the profile; state passed between steps lives in fields here and in globals
 * and stored commands shared with other screens.
 */
class editProfile : AppCompatActivity() {

    /* Отмечаем действие пользователя */
    override fun onUserInteraction() {
        super.onUserInteraction()
        // Interaction() is called for every touch, key or trackball event the activity receives.
        Interaction()
    }

    override fun onPause() {
        super.onPause()
        // Sets CLOSE_ACTIVITY to 1 whenever this screen loses the foreground, which also happens
        // when it opens the camera, the city picker or the image viewer.
        CLOSE_ACTIVITY = 1
    }

    /**
     * Assigned at the start of each getLocation call; because it is lateinit, reading it before
     * that first call throws.
     */
    private lateinit var locationManager: LocationManager
    private var locationListener: LocationListener? = null
    /**
     * Request code passed with the fine location permission request.
     */
    private val locationPermissionCode = 2

    /**
     * Joins latitude and longitude, each rounded to four decimals, with a semicolon: 55.75580 and
     * 37.61730 give "55.7558;37.6173", and null gives an empty string. String.format uses the
     * default locale, so the decimal separator follows that locale.
     */
    private fun formatLocation(location: Location?): String? {
        return if (location == null) "" else java.lang.String.format(
            "%1\$.4f;%2\$.4f",
            location.latitude, location.longitude
        )
    }

    /**
     * Finds a cached position, asks the server for the matching city and offers that city in a
     * dialog when it differs from the region field.
     */
    fun getLocation(init: Int = 0) {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // requestPermissions returns at once, so without the permission nothing is looked up
            // on this visit.
            ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION), locationPermissionCode)
            return
        }
        // Stays empty when neither provider has a cached fix, which makes the length checks below
        // skip the whole lookup.
        var netpos:String = ""


        // getLastKnownLocation returns only a cached fix and requests no new one; the network fix
        // is preferred, and GPS is tried only when the network fix is missing.
        val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if(location == null){
            val location2 = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if(location2!=null){
                netpos = formatLocation(location2).toString()
            }
        }else{
            netpos = formatLocation(location).toString()
        }

        var TMP_LATLON:String = ""

        if ((netpos).length > 1){
            TMP_LATLON =netpos
        }

        if ((TMP_LATLON).length > 1){

            // Index 0 is the latitude and index 1 the longitude, in the order formatLocation
            // writes them.
            val gps_location = (TMP_LATLON).split(";")
            // Reset before the request so the loop below waits for a fresh answer; it treats 1 as
            // success and reads the text from HTTPS_SHLUZ_DATA.
            HTTPS_SHLUZ_DOWNLOAD_FLAG = 0

            get_geo_data(this,gps_location[0],gps_location[1])

            // Polls every 100 ms on a background thread with no time limit and logs on each pass.
            Thread {
               while (true){
                   Loged("СТАРТ ГЕО ЗАГРУЗКИ -> "+gps_location[0]+":"+gps_location[1])
                   if (HTTPS_SHLUZ_DOWNLOAD_FLAG !=0) break
                    Thread.sleep(100)
                }
                // Any nonzero value other than 1 ends the thread without touching the UI.
                if (HTTPS_SHLUZ_DOWNLOAD_FLAG ==1) {
                    runOnUiThread(java.lang.Runnable {

                        // Cleared on the UI thread so the next lookup starts again from zero.
                        HTTPS_SHLUZ_DOWNLOAD_FLAG = 0

                        if (HTTPS_SHLUZ_DATA.length > 0) {

                            if (HTTPS_SHLUZ_DATA.length > 0) {

                                val gpsReport = fromServerText(HTTPS_SHLUZ_DATA)

                                Loged("gps_sity=" + gpsReport)
                                Loged("region_input=" + findViewById<TextView>(R.id.region_input).text.toString())
                                // No dialog appears when the field already shows this city; "Да"
                                // writes the city into the field, and "Нет" leaves the field
                                // unchanged.
                                if (gpsReport != findViewById<TextView>(R.id.region_input).text.toString()) {
                                    // главный диалог
                                    val builder = AlertDialog.Builder(this)
                                    builder.setTitle("Вы находитесь в г." + gpsReport + ("?"))
                                    builder.setIcon(android.R.drawable.ic_dialog_info)
                                    builder.setCancelable(true)
                                    builder.setPositiveButton(
                                        "Да"
                                    ) { dialog, which ->
                                        findViewById<TextView>(R.id.region_input).setText(gpsReport)
                                    }
                                    builder.setNegativeButton(
                                        "Нет"
                                    ) { dialog, which -> }
                                    builder.show()
                                }

                            }
                        }

                    })
                }

            }.start()
        }
    }


    /**
     * With action "show" it sets the loader text, starts the spinning animation, shows the loader
     * overlay and hides the toolbar. Any other action, including the default empty string, shows
     * the toolbar and hides the overlay. Every call in this file passes no action, so here it only
     * hides the loader.
     */
    fun call_waiter_new(activity: Activity, action:String = "", text:String = "") {

        if (action == ("show")){
            findViewById<TextView>(R.id.loader_text).setText(text)
            val rotation = AnimationUtils.loadAnimation(activity, R.anim.actwaiter)
            findViewById<ImageView>(R.id.imageView3).startAnimation(rotation)
            findViewById<ConstraintLayout>(R.id.loader1).visibility = View.VISIBLE
            findViewById<Toolbar>(R.id.toolbar5).visibility = View.GONE
        } else {
            findViewById<Toolbar>(R.id.toolbar5).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.loader1).visibility = View.GONE
        }

    }

    /**
     * Content URI of the file the camera writes to; set in dispatchTakePictureIntent and read in
     * onActivityResult, so a result arriving before it is set throws.
     */
    lateinit var UriFromRotate :Uri

    /**
     * Holds what Transfer returns for getprofile; the profile values themselves are read back
     * later from stored commands.
     */
    var PercData:List<BaseFunction.PostClass> = ArrayList()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile)

        // The load, the role radio buttons and the avatar setup run only when Init_User_data
        // returns true; the listeners below are set up either way.
        if (BaseFunction().Init_User_data(this)){
            // загрузка профиля с сервера
            WriteCommand(this,"EditProfileGet", "0")

            PercData = BaseFunction().Transfer(  this, this,"run","getprofile", "SESSIONID", ReadCommand(this, "SESSIONID"), "IMEI", GetMyImei(this))

            // Checks once per second with no time limit.
            Thread {
                var getResult: String
                while (true) {
                    getResult = ReadCommand(this, "EditProfileGet")
                    if (getResult != "0") break
                    Thread.sleep(1000)
                }
                if (getResult == "1") {
                    // Reset right after the success is seen, so the next load waits again.
                    WriteCommand(this,"EditProfileGet", "0")
                    runOnUiThread(java.lang.Runnable {

                        findViewById<EditText>(R.id.profile_name_input).setText(fromServerText(ReadCommand(this, "Profile_UserName")))
                        // A stored "0" means no email and shows an empty field; an empty stored
                        // value leaves the field untouched.
                        if (ReadCommand(this, "Profile_Email").length>0) {
                            if (ReadCommand(this, "Profile_Email") == "0") {
                                findViewById<EditText>(R.id.email_input).setText("")
                            } else {
                                findViewById<EditText>(R.id.email_input).setText(ReadCommand(this, "Profile_Email"))
                            }
                        }

                        findViewById<TextView>(R.id.region_input).text = fromServerText(ReadCommand(this, "Profile_Region"))

                        // запускаем получение местоположения для определения координат для последующего определения региона в катором находится клиент
                        if (findViewById<TextView>(R.id.region_input).length() != 0) {
                            if (findViewById<TextView>(R.id.region_input).text.toString() == "не выбран") {
                                getLocation(1)
                            } else {
                                getLocation(0)
                            }
                        } else {
                            getLocation(1)
                        }




                        findViewById<TextView>(R.id.balance_label).text = ReadCommand(this, "Profile_Balance").toString() + "₽"

                        call_waiter_new(this)
                    })
                } else if (getResult == "2") {
                    runOnUiThread(java.lang.Runnable {
                        showToast(this, "Ошибка загрузки")
                        call_waiter_new(this)
                    })
                    // On a load error the stack is moved on to ProfileActivity and this screen
                    // finishes.
                    val Main_intent = Intent(this, ProfileActivity::class.java)
                    finish()
                    startActivity(Main_intent)
                } else {
                    // Any other value is reset to "0" and the thread ends without filling the
                    // form.
                    WriteCommand(this,"EditProfileGet", "0")
                }
            }.start()


            // This is read synchronously, right after the request goes out and before the poller
            // has seen the reply. "0" checks radioButton (looking for a car), and any other value
            // checks radioButton2 (renting one out).
            if (ReadCommand(this, "Profile_ORG") == "0") {
                findViewById<RadioButton>(R.id.radioButton).isChecked=true
                findViewById<RadioButton>(R.id.radioButton2).isChecked=false
                Loged("Ищу автомобиль")
            }
            else {
                findViewById<RadioButton>(R.id.radioButton).isChecked=false
                findViewById<RadioButton>(R.id.radioButton2).isChecked=true
                Loged("Сдаю автомобиль")
            }

            Loged("Работа с иконкой")
            val img =  BaseFunction().getAvatarLink(this)
            Loged("Иконка "+img)
            // The link is kept in the photo's tag for the full-screen viewer only when it has more
            // than 10 characters; otherwise the tag is left unchanged.
            if (img.length >10){
                findViewById<de.hdodenhof.circleimageview.CircleImageView>(R.id.profile_photo).tag = img
            }
            // Glide loads the same link and shows no_image if the load fails.
            GlideApp
                .with(this)
                .load(img)
                .error(R.drawable.no_image)
                .into(findViewById<de.hdodenhof.circleimageview.CircleImageView>(R.id.profile_photo))

        }
        // Opens the city picker and exchanges data with it through globals. TMP_SITY_NAME carries
        // the current name in and the chosen name out, and TMP_SITY_NAME_UPDATE reaching 2 means a
        // choice is ready.
        findViewById<TextView>(R.id.region_input).setOnClickListener {
            TMP_SET_MAIN_SITY = false
            TMP_SET_MAIN_SITY_READY = false
            TMP_SITY_NAME_UPDATE = 0
            TMP_SITY_NAME = findViewById<TextView>(R.id.region_input).text.toString()
            val intent = Intent(this, sity_check::class.java)
            startActivity(intent)


            // Polls every 200 ms with no time limit; each tap starts its own poller.
            Thread {
                while (true) {
                    if (TMP_SITY_NAME_UPDATE == 2) break
                    Thread.sleep(200)
                }
                runOnUiThread{
                    // Reset to 0 so that a later tap waits for a new choice.
                    TMP_SITY_NAME_UPDATE = 0
                    findViewById<TextView>(R.id.region_input).setText(TMP_SITY_NAME)
                }
            }.start()


        }



        findViewById<EditText>(R.id.email_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Recolors on every edit: black when isValidEmail accepts the text, the other
                // color otherwise. An empty field gets whatever color isValidEmail decides, even
                // though save_profile accepts an empty email.
                if(isValidEmail(findViewById<EditText>(R.id.email_input).text.toString())){
                    findViewById<EditText>(R.id.email_input).setTextColor(Color.parseColor("#000000"));
                }else{
                    findViewById<EditText>(R.id.email_input).setTextColor(Color.parseColor("#884701"));
                }


            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        // просмотр фоновой картинки
        findViewById<de.hdodenhof.circleimageview.CircleImageView>(R.id.profile_photo).setOnClickListener {
            // если есть фоновая фотка
            if(findViewById<de.hdodenhof.circleimageview.CircleImageView>(R.id.profile_photo).tag.toString()!="empty"){
                // Passes the link to viewImage through Full_IMAGE_VIEW, with
                // Full_IMAGE_VIEW_BTN_MAIN_PHOTO set to 0; nothing opens while the tag reads
                // "empty".
                Full_IMAGE_VIEW = findViewById<de.hdodenhof.circleimageview.CircleImageView>(R.id.profile_photo).tag.toString()
                Full_IMAGE_VIEW_BTN_MAIN_PHOTO = 0
                val intent = Intent(this, viewImage::class.java)
                startActivity(intent)
            }
        }

        findViewById<ImageView>(R.id.close_img).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.avatarka).setOnClickListener {
            // загрузка логофото
            dispatchTakePictureIntent(this)
        }

        findViewById<Button>(R.id.button_success_save).setOnClickListener {
            // Both the button and the toolbar icon run the same save.
            save_profile()
        }

        findViewById<ImageView>(R.id.save_img).setOnClickListener {

            save_profile()

        }

    }

    /**
     * Locks the form, validates it, sends setprofile and waits on the EditProfile flag. The input
     * is valid when the name is nonempty, the email is empty or accepted by isValidEmail, and the
     * region is nonempty.
     */
    private fun save_profile() {
        findViewById<Button>(R.id.button_success_save).isVisible = false
        findViewById<ImageView>(R.id.close_img).isEnabled = false
        findViewById<ImageView>(R.id.save_img).isEnabled = false
        findViewById<EditText>(R.id.profile_name_input).isEnabled = false
        findViewById<EditText>(R.id.email_input).isEnabled = false
        findViewById<TextView>(R.id.region_input).isEnabled = false
        findViewById<RadioButton>(R.id.radioButton).isEnabled = false
        findViewById<RadioButton>(R.id.radioButton2).isEnabled = false
        findViewById<ProgressBar>(R.id.ProgRegSave).isVisible = true

        // An empty region falls back to the region_gps text unless that text still reads
        // "Автоопределение".
        if (findViewById<TextView>(R.id.region_input).text.length == 0) {
            if(findViewById<TextView>(R.id.region_gps).text.toString()!="Автоопределение") {
                findViewById<TextView>(R.id.region_input).text = findViewById<TextView>(R.id.region_gps).text.toString()
                showToast(
                    this,
                    "Установлен город " + findViewById<TextView>(R.id.region_gps).text.toString()
                )
            }
        }

        var CheckData = 0
        if (findViewById<EditText>(R.id.profile_name_input).text.length > 0) {
            if (isValidEmail(findViewById<EditText>(R.id.email_input).text.toString()) || findViewById<EditText>(R.id.email_input).text.toString().length == 0) {
                if (findViewById<TextView>(R.id.region_input).text.length > 0) {
                    CheckData = 1
                }
            }
        }
        // Chooses the toast. A name with email "a@" gets "E-Mail указан не верно"; an empty name
        // with an empty email gets "Необходимо заполнить все поля!".
        if (CheckData != 1) {
            if(isValidEmail(findViewById<EditText>(R.id.email_input).text.toString())==false){
                if(findViewById<EditText>(R.id.email_input).text.toString().length>0){
                    showToast(this,"E-Mail указан не верно")
                }else {
                    showToast(this, "Необходимо заполнить все поля!")
                }
            }else{
                showToast(this, "Необходимо заполнить все поля!")
            }
        }

        if (CheckData==1) {  //Все заполнено
            // radioButton maps to "0" and radioButton2 to "1", the same encoding onCreate reads
            // from Profile_ORG.
            var Org_data = "0"
            if (findViewById<RadioButton>(R.id.radioButton).isChecked) {
                Org_data = "0"
            }else {
                Org_data = "1"
            }
            findViewById<ImageView>(R.id.ShadowFonSave).isVisible = true
            findViewById<ProgressBar>(R.id.ProgRegSave).isVisible = true

            // Reset before sending so the poller below cannot act on an earlier answer.
            WriteCommand(this, "EditProfile", "0")
            // The name and region pass through toServerText, while the email is sent as typed.
            BaseFunction().Transfer(
                this,
                this,
                "run",
                "setprofile",
                "SESSIONID",
                ReadCommand(this, "SESSIONID"),
                "IMEI",
                GetMyImei(this),
                "USERNAME",
                toServerText(findViewById<EditText>(R.id.profile_name_input).text.toString()),
                "ORG",
                Org_data,
                "EMAIL",
                findViewById<EditText>(R.id.email_input).text.toString(),
                "REGION",
                toServerText(findViewById<TextView>(R.id.region_input).text.toString())
            )


            Thread {
                while (true) {
                    if (ReadCommand(this, "EditProfile") != "0") {
                        break
                    }
                    Thread.sleep(1000)
                }
                // "1" shows a success toast and moves to ProfileActivity, and "2" shows an error
                // and also moves there. Any other value is reset and the form stays locked.
                if (ReadCommand(this, "EditProfile") == "1") {
                    runOnUiThread(java.lang.Runnable {
                        showToast(this, "Данные сохранены")
                        findViewById<ImageView>(R.id.ShadowFonSave).isVisible = false
                        findViewById<ProgressBar>(R.id.ProgRegSave).isVisible = false
                    })

                    val Main_intent = Intent(this, ProfileActivity::class.java)
                    finish()
                    startActivity(Main_intent)
                } else if (ReadCommand(this, "EditProfile") == "2") {
                    runOnUiThread(java.lang.Runnable {
                        findViewById<ImageView>(R.id.ShadowFonSave).isVisible = false
                        findViewById<ProgressBar>(R.id.ProgRegSave).isVisible = false
                        showToast(this, "Ошибка загрузки")
                    })

                    val Main_intent = Intent(this, ProfileActivity::class.java)
                    finish()
                    startActivity(Main_intent)
                } else {
                    WriteCommand(this, "EditProfile", "0")
                }
            }.start()
            // Returning here keeps the form locked while the save is pending; only failed
            // validation reaches the unlock below.
            return
        }
        findViewById<ProgressBar>(R.id.ProgRegSave).isVisible = false
        findViewById<Button>(R.id.button_success_save).isVisible = true
        findViewById<ImageView>(R.id.close_img).isEnabled = true
        findViewById<ImageView>(R.id.save_img).isEnabled = true
        findViewById<EditText>(R.id.profile_name_input).isEnabled = true
        findViewById<EditText>(R.id.email_input).isEnabled = true
        findViewById<TextView>(R.id.region_input).isEnabled = true
        findViewById<RadioGroup>(R.id.CheckOrganization).isEnabled = true
        findViewById<RadioButton>(R.id.radioButton).isEnabled = true
        findViewById<RadioButton>(R.id.radioButton2).isEnabled = true
    }


    /* Код запроса съёмки фото */
    private val TAKE_PICTURE_REQUEST_CODE = 1

    /* Делаем фото */
    private fun dispatchTakePictureIntent(activit: Activity) {

        // Nothing happens when no app handles image capture or when creating the file throws
        // IOException; otherwise the camera writes the full-size photo to the FileProvider URI.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Создаем файл для будущего изображения
            var photoFile: File? = null
            try {
                photoFile = createImageFile(activit)
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            // Продолжаем только тогда, когда файл был создан
            photoFile?.also {
                // Kept so that onActivityResult can read the EXIF data from this file and resize
                // it.
                tmpFile = photoFile
            }

            // если файл создан
            if (photoFile != null) {

                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "com.calnozo.bibi.fileprovider",
                    photoFile
                )

                UriFromRotate = photoURI

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

                startActivityForResult(takePictureIntent, TAKE_PICTURE_REQUEST_CODE)
                // callingActivity is non-null only when this screen itself was started for a
                // result; its package name is only logged.
                val caller = callingActivity

                if (caller?.packageName.equals("known")){
                    Loged("Прошел проверку")
                }
                else Loged(caller?.packageName.toString())
            }
        }
    }

    /**
     * Set each time createImageFile runs; the same path is also stored under AvatarPath.
     */
    lateinit var currentPhotoPath: String
    var tmpFile: File? = null

    @Throws(IOException::class)
    private fun createImageFile(activit: Activity): File {
        // Создание файла изображения
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // createTempFile inserts generated characters between the prefix and the suffix, so each
        // capture gets a new file; a null storageDir makes it use the default temporary directory.
        return File.createTempFile("avatar", ".jpg",storageDir).apply {
            // Записываем путь для будущего использования

            currentPhotoPath = absolutePath

            WriteCommand(activit,"AvatarPath", absolutePath)
        }
    }


    /**
     * Reads the EXIF orientation from the file and returns the rotation negated: ROTATE_90 gives
     * -90, ROTATE_180 gives -180, ROTATE_270 gives -270, and any other or missing value gives 0.
     * Any exception, including one from a null imageFile through !!, returns rotate as it stood,
     * which is 0 when the failure comes before the EXIF read.
     */
    fun getCameraPhotoOrientation(context: Context, imageUri:Uri?, imageFile: File?):Int {
        var rotate = 0
        try {

            if(imageUri!=null) {
                // notifyChange only alerts observers registered on this URI; the orientation
                // itself is read from the file path.
                context.getContentResolver().notifyChange(imageUri, null)
            }


            val exif: ExifInterface

            exif = ExifInterface(imageFile!!.absolutePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
            }

            Loged("Scale RotateImage -> Exif orientation: $orientation")
            Loged("Scale RotateImage -> Rotate value: $rotate")

            Loged("Scale orientation: $orientation")
            Loged("Scale Rotate value: $rotate")

            rotate = 0-rotate

        }
        catch (e: java.lang.Exception) {
        }

        return rotate
    }


    /**
     * Runs after a successful capture. It computes the rotation, locks the form, resizes the
     * photo, uploads it with the rotation value and then polls the ImgLoader flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TAKE_PICTURE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {


            var RotateImage = 0

            var UserSCaleData = "0"

            RotateImage = getCameraPhotoOrientation(this, UriFromRotate, tmpFile)

            UserSCaleData = RotateImage.toString()

            Loged("Scale -> "+RotateImage.toString())


            findViewById<ImageView>(R.id.close_img).isEnabled = false
            findViewById<ImageView>(R.id.save_img).isEnabled = false
            findViewById<EditText>(R.id.profile_name_input).isEnabled = false
            findViewById<EditText>(R.id.email_input).isEnabled = false
            findViewById<TextView>(R.id.region_input).isEnabled = false
            findViewById<RadioButton>(R.id.radioButton).isEnabled = false
            findViewById<RadioButton>(R.id.radioButton2).isEnabled = false

            findViewById<ProgressBar>(R.id.ProgRegSave).isVisible = true

            showToast(this, "Сохраняю фото")



            // Reset before the upload so the poller waits for this upload's answer.
            WriteCommand(this, "ImgLoader", "0")


            /* Компресируем изображение и отправляем на сервер */

            val compressedImageFile = Resizer(this)
                .setTargetLength(1080)
                .setQuality(80)
                .setOutputFormat("JPEG")
                .setSourceImage(tmpFile)
                .getResizedFile()


            // Sends the resized image as Base64 text together with the IMEI, the "Avatar" label
            // and the rotation as a string such as "-90".
            BaseFunction().makeConnectionRequest(
                this,
                this,
                convertToBase64(compressedImageFile),
                GetMyImei(this),
                "Avatar",
                UserSCaleData
            )

            // Deletes the resized copy as soon as the call returns; the original capture in
            // tmpFile is kept.
            compressedImageFile.delete()

            Thread {
                while (true) {

                    // "0" means still waiting, and the loop checks again one second later.
                    if (ReadCommand(this, "ImgLoader") == "0") {
                        Thread.sleep(1000)
                        continue
                    }
                    // "1" means the upload succeeded: the flag is reset and ProfileActivity
                    // replaces this screen.
                    if (ReadCommand(this, "ImgLoader") == "1") {
                        runOnUiThread(java.lang.Runnable {
                            showToast(
                                this,
                                "Фото профиля обновлено"
                            )


                        })

                        WriteCommand(this, "ImgLoader", "0")
                        val Main_intent = Intent(this, ProfileActivity::class.java)
                        finish()
                        startActivity(Main_intent)
                        break
                    }
                    // "9" calls Init_User_Fail, resets the flag and returns to MainActivity
                    // instead of the profile.
                    if (ReadCommand(this, "ImgLoader") == "9") {

                        BaseFunction().Init_User_Fail(this)

                        WriteCommand(this, "ImgLoader", "0")

                        var Main_intent = Intent(this, MainActivity::class.java)


                        finish()
                        startActivity(Main_intent)
                        break
                    }


                }
            }.start()

        }
    }

}
