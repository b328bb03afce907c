/*
 * Collects a person's name, passport number, passport issue date, birth date, issuer and
 * registration text, checks them and sends them to the server, and in one mode also takes up to
 * five photos. onCreate branches on RENTER_ADD_DOCS. The value 1 gives a save-only form that sends
 * SAVERENTERDOCS and then opens Docs. Any other value restores a stored draft or server data
 * through starttest, lets the user capture photos and sends SAVEDRIVERFORM. edit_save copies field
 * text into shared _TMP globals, and onPause writes those copies under *_tmp keys. Background
 * threads poll SAVE_FLAG or LOAD_ANKETA_FLAG every 500 ms and switch back to the UI thread to
 * touch views.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.FileProvider

import com.calnozo.bibi.Loaders.Get_Anketa_Data_LOADER
import com.calnozo.bibi.Loaders.Kill_Anketa_Data_LOADER
import com.calnozo.bibi.SpecialFun.Interaction
import com.calnozo.bibi.SpecialFun.FormatDate
import com.calnozo.bibi.SpecialFun.FormatPass
import com.calnozo.bibi.SpecialFun.call_waiter
import com.calnozo.bibi.SpecialFun.toServerText

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import me.echodev.resizer.Resizer

class AddDriverActivity : BaseActivity {
    constructor() : super(2) { // Базовая активити
    }

    private var PhotoCount = 0
    /**
     * Request code that onActivityResult compares against to pick out this camera capture; both
     * the launch and the check must use this same field.
     */
    private val TAKE_PICTURE_REQUEST_CODE = 3
    /**
     * Absolute path of the latest temp photo, set only by createImageFileAdd; being lateinit,
     * reading it before the first capture throws.
     */
    lateinit var currentPhotoPath2: String
    /**
     * File the camera writes into; null until a capture starts, and refilled from the stored path
     * in onActivityResult after the activity is rebuilt.
     */
    private var tmpFile2: File? = null
    /**
     * Content URI of tmpFile2, passed to getCameraPhotoOrientation; it stays null after
     * recreation, and that method then only skips its notifyChange call.
     */
    private var UriFromRotate: Uri? = null
    /**
     * Calls Interaction for every touch, key or trackball event the framework reports for this
     * screen.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        Interaction()
    }
    /**
     * For each field, the edit_save copy is stored when it differs from the server value, and "0"
     * is stored when it matches, so starttest's nine-character check later treats that field as
     * having no draft. The copies are only as fresh as the last edit_save call; typing alone does
     * not refresh them.
     */
    override fun onPause() { // Сохранение черновика
        super.onPause()
        // In renter mode nothing is stored and RENTER_ADD_DOCS is reset to 0, so a later onCreate
        // runs the draft branch unless the flag is set to 1 again.
        if (RENTER_ADD_DOCS==0){
            // Example: if the name still equals TMP_FIO, fio_tmp becomes "0", one character, well
            // under starttest's limit of nine.
            if(Add_fio_input_view_TMP != TMP_FIO){WriteCommand(this, "fio_tmp", Add_fio_input_view_TMP)} else { WriteCommand(this, "fio_tmp", "0")}
            if(Add_list_pass_input_TMP != TMP_PASS){WriteCommand(this, "passnum_tmp", Add_list_pass_input_TMP)} else { WriteCommand(this, "passnum_tmp", "0")}
            if(Add_list_pass_date_input_TMP != TMP_PASSDATA){WriteCommand(this, "passdate_tmp", Add_list_pass_date_input_TMP)} else { WriteCommand(this, "passdate_tmp", "0")}
            if(Add_list_born_date_input_TMP != TMP_BORNDATE){WriteCommand(this, "borndate_tmp", Add_list_born_date_input_TMP)} else { WriteCommand(this, "borndate_tmp", "0")}
            if(Add_list_pass_vidan_input_TMP != TMP_KEMVYD){WriteCommand(this, "passvidan_tmp", Add_list_pass_vidan_input_TMP)} else { WriteCommand(this, "passvidan_tmp", "0")}
            if(Add_list_registration_input_TMP != TMP_PASSREG){WriteCommand(this, "registration_tmp", Add_list_registration_input_TMP)} else { WriteCommand(this, "registration_tmp", "0")}
        } else {RENTER_ADD_DOCS=0}
    }
    /**
     * Copies the six field texts into the globals that onPause persists. It is called on field
     * clicks, on close and after a camera result, so between those events the copies lag behind
     * what is typed.
     */
    private fun edit_save() { // Сохранение данных в модуль
        var add_fio_input_view = findViewById(R.id.add_fio_input_view) as EditText
        Add_fio_input_view_TMP = add_fio_input_view.text.toString()
        var add_list_pass_input = findViewById(R.id.add_list_pass_input) as EditText
        Add_list_pass_input_TMP = add_list_pass_input.text.toString()
        var add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
        Add_list_pass_date_input_TMP = add_list_pass_date_input.text.toString()
        var add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
        Add_list_born_date_input_TMP = add_list_born_date_input.text.toString()
        var add_list_pass_vidan_input = findViewById(R.id.add_list_pass_vidan_input) as EditText
        Add_list_pass_vidan_input_TMP = add_list_pass_vidan_input.text.toString()
        var add_list_registartion_input = findViewById(R.id.add_list_registartion_input) as EditText
        Add_list_registration_input_TMP = add_list_registartion_input.text.toString()
    }
    /**
     * Starts the camera only if some app handles ACTION_IMAGE_CAPTURE. An IOException from file
     * creation is swallowed and leaves photoFile null; then no camera is launched and tmpFile2
     * keeps its older value.
     */
    private fun dispatchTakePictureIntent_Add(activity:Activity) { // Запуск камеры
        var takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFileAdd(activity)
            } catch (ex: IOException) {
            }
            if (photoFile != null) {
                tmpFile2 = photoFile
            }
            if (photoFile != null) {
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws. The content URI lets the camera app write into this app's
                // own files directory.
                var photoURI = FileProvider.getUriForFile(this,"com.calnozo.bibi.fileprovider",photoFile)
                UriFromRotate = photoURI
                // With EXTRA_OUTPUT the full-size image is written into photoFile, so
                // onActivityResult reads that file and ignores the returned Intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, TAKE_PICTURE_REQUEST_CODE)
            }
        }
    }
    /**
     * Reads the EXIF orientation of imageFile and maps it: 180 stays 180, 270 becomes 90 and 90
     * becomes -90. Any other tag, a null file or a read error gives 0. For example, a photo tagged
     * ORIENTATION_ROTATE_90 returns -90. The imageUri null check guards only the notifyChange
     * call; the file is what gets read.
     */
    fun getCameraPhotoOrientation(context: Context, imageUri: Uri?, imageFile: File?): Int { // Угол поворота фото по EXIF
        var rotate = 0
        try {
            if (imageUri != null) {
                context.getContentResolver().notifyChange(imageUri, null)
            }
            // A null imageFile throws here, and the catch below turns that into a result of 0.
            val path: String = imageFile!!.getAbsolutePath()
            val exif = ExifInterface(path)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_180 -> { rotate = 180}
                ExifInterface.ORIENTATION_ROTATE_270 -> { rotate = 270}
                ExifInterface.ORIENTATION_ROTATE_90 -> { rotate = 90}
            }
        } catch (e: Exception) {
            return 0
        }
        // This remapping runs only after a successful read; its result is the rotation text sent
        // with the upload.
        when(rotate){
            90 -> {rotate = -90}
            270 -> {rotate = 90}
        }
        return rotate
    }
    /**
     * Runs for every result, including other request codes: the field copies are refreshed and the
     * orientation is read before the request code is checked. Only a successful capture is
     * resized, encoded and uploaded with its slot number and rotation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        edit_save()
        // A screen recreated while the camera was open has lost tmpFile2; the stored path names it.
        if (tmpFile2 == null) tmpFile2 = File(ReadCommand(this, "Photo_Save_Path"))
        var rotate = 0
        // Read from the full-size capture, which is deleted at the end of this method, so this
        // call has to come first.
        rotate = getCameraPhotoOrientation(this, UriFromRotate,tmpFile2)
        if (requestCode == TAKE_PICTURE_REQUEST_CODE) {
            if (resultCode === RESULT_OK) {
                // Produces a separate resized JPEG at quality 70 and target length 720; tmpFile2
                // itself is left in place until the delete below.
                var compressedImageFile = Resizer(this)
                        .setTargetLength(720)
                        .setQuality(70)
                        .setOutputFormat("JPEG")
                        .setSourceImage(tmpFile2)
                        .resizedFile
                var base64 =  convertToBase64(compressedImageFile)
                // The trailing arguments are the command name, the slot number as text and the
                // rotation. For example, a photo tagged 90 going into an empty first slot sends
                // slot "1" and rotation "-90".
                BaseFunction().makeConnectionCreate_photo(this,
                    this,
                    base64,
                    GetMyImei(this),
                    "SavDDP",
                    get_visibility_images().toString(),
                    rotate.toString(),
                    1)
                // get_visibility_images is called a second time only for this log. It shows the
                // progress bar again and returns the same slot, since nothing has changed in
                // between.
                Loged("Команда SavDDP " + get_visibility_images().toString())
                // The resized copy is deleted here, after its base64 text has been handed to the
                // upload call.
                compressedImageFile.delete()
            }
            // The full-size capture is deleted whether it was sent or the capture was cancelled.
            tmpFile2?.delete()
        }
    }
    /**
     * Creates a uniquely named temp .jpg in the app's external Pictures directory. The path is
     * also persisted under "Photo_Save_Path", which onActivityResult reads if the screen was
     * recreated meanwhile.
     */
    private fun createImageFileAdd(activity:Activity): File { // создание файла
        // getExternalFilesDir can return null when external storage is unavailable; createTempFile
        // then uses the system temp directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a generated part between prefix and suffix, so repeated captures
        // do not overwrite one another.
        val image = File.createTempFile(
            "photo",  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        currentPhotoPath2 = image.absolutePath
        Loged("Фото сохранено в: " + currentPhotoPath2)
        WriteCommand(activity, "Photo_Save_Path", currentPhotoPath2)
        return image
    }
    /**
     * Sets up the close button and live date colouring, then branches on RENTER_ADD_DOCS. In the
     * draft branch, setOnClickListener replaces the close listener set here with one that saves
     * the copies first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_driver)
        val add_photo_driver = findViewById(R.id.add_list_photo_driver) as TextView
        // The HTML underline makes the text look like a link; in the draft branch, clicking it
        // starts a capture.
        add_photo_driver.setText(Html.fromHtml("<p><u>Добавить фото ВУ</u></p>"))
        val img_close = findViewById(R.id.close_img_add_driver) as ImageView
        img_close.setOnClickListener(){ this.finish() }
        var add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
        add_list_born_date_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Recolours the birth date on every change: text that passes isValidDate turns black,
            // and any other text gets the second colour.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
                if (add_list_born_date_input.text.toString().isValidDate()){
                    val add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
                    add_list_born_date_input.setTextColor(Color.parseColor("#000000"))
                } else {
                    val add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
                    add_list_born_date_input.setTextColor(Color.parseColor("#884701"))
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        var add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
        add_list_pass_date_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Same recolouring rule as the birth date watcher, applied to the passport issue date.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
                if (add_list_pass_date_input.text.toString().isValidDate()){
                    val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
                    add_list_pass_date_input.setTextColor(Color.parseColor("#000000"))
                } else {
                    val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
                    add_list_pass_date_input.setTextColor(Color.parseColor("#884701"))
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Renter mode: the title changes, the photo link is hidden and no draft or server data is
        // loaded, so the fields start from the layout's contents.
        if(RENTER_ADD_DOCS == 1) {
            val id_Q = findViewById(R.id.toolbar_id_add_q) as TextView
            id_Q.setText("Новые данные")
            val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
            FormatDate(add_list_pass_date_input)
            val add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
            FormatDate(add_list_born_date_input)
            val add_list_pass_input = findViewById(R.id.add_list_pass_input) as EditText
            FormatPass(add_list_pass_input)
            var no_visible = findViewById(R.id.add_list_photo_driver) as TextView
            no_visible.setVisibility(View.GONE)
            var save_img_add_driver = findViewById(R.id.save_img_add_driver) as ImageView
            save_img_add_driver.setOnClickListener(){
                // Every check runs even after one fails, so several toasts can appear together;
                // error_value only records that at least one failed.
                var error_value = 0
                val add_fio_input_view = findViewById(R.id.add_fio_input_view) as EditText
                // length() counts characters, so a 9-character name is rejected and a 10-character
                // one passes.
                if (add_fio_input_view.length()<10) {
                    showToast(this,"Заполните поле ФИО")
                    error_value=1
                }
                val add_list_pass_input = findViewById(R.id.add_list_pass_input) as EditText
                if (add_list_pass_input.length()<10) {
                    showToast(this,"Заполните поле Паспорт серия/номер")
                    error_value=1
                }
                val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
                // The date text is compared as a number written year first, so the comparison
                // follows the calendar: "01.01.1975" becomes 19750101, the lower bound here, and
                // today is the upper one. isValidDate is only consulted when the number falls
                // inside the bounds.
                var passdata = add_list_pass_date_input.text.toString().split(".").reversed().joinToString("")
                // "".toInt() would throw, so an empty field becomes "0", which then fails the
                // lower bound and shows the date toast.
                if (passdata.length==0) {passdata = "0"}
                // The upper bound is today's date formatted as yyyyMMdd, so an issue date in the
                // future fails.
                if(passdata.toInt() < 19750101 || passdata.toInt() > SimpleDateFormat("yyyyMMdd").format(Date()).toInt()) {
                    showToast(this,"Ошибка в поле Дата выдачи паспорта")
                    error_value=1
                } else {
                    val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
                    // The numeric range alone accepts numbers such as 19750230 that name no
                    // calendar day; isValidDate is the second check for text inside the range.
                    if (add_list_pass_date_input.text.toString().isValidDate()==false){
                        showToast(this,"Ошибка в поле Дата выдачи паспорта")
                        error_value=1
                    }
                }
                val add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
                var borndata = add_list_born_date_input.text.toString().split(".").reversed().joinToString("")
                // Same empty-field guard as for the issue date: "0" falls below 19400101 and
                // triggers the birth date toast.
                if (borndata.length==0) {borndata = "0"}
                // The birth date uses the same year-first comparison with its own bounds. For
                // example, "31.12.2010" becomes 20101231, the upper bound.
                if(borndata.toInt() < 19400101 || borndata.toInt() > 20101231) {
                    showToast(this,"Ошибка в поле Дата рождения")
                    error_value=1
                } else {
                    if (add_list_born_date_input.text.toString().isValidDate()==false){
                        showToast(this,"Ошибка в поле Дата рождения")
                        error_value=1
                    }
                }
                // Once every check passes, the waiter shows and the close button, save button and
                // four fields are disabled, which keeps a second send from starting while
                // SAVE_FLAG is 0.
                if (error_value == 0) {
                    call_waiter(this,"show","Сохраняю ..")
                    val img_close = findViewById(R.id.close_img_add_driver) as ImageView
                    img_close.setEnabled(false)
                    val save_img = findViewById(R.id.save_img_add_driver) as ImageView
                    save_img.setEnabled(false)
                    val add_fio_input_view = findViewById(R.id.add_fio_input_view) as EditText
                    add_fio_input_view.setEnabled(false)
                    val add_list_pass_input = findViewById(R.id.add_list_pass_input) as EditText
                    add_list_pass_input.setEnabled(false)
                    val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
                    add_list_pass_date_input.setEnabled(false)
                    val add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
                    add_list_born_date_input.setEnabled(false)
                    // Reset before Transfer so the thread below waits for this send's outcome; a 1
                    // or 2 left over from an earlier save would otherwise end the wait at once.
                    SAVE_FLAG = 0
                    // The arguments after the command name are key/value pairs. The name, issuer
                    // and registration pass through toServerText; the passport number and both
                    // dates are sent as typed.
                    BaseFunction().Transfer(this,
                        this,
                        "run",
                        "SAVERENTERDOCS",
                        "SESSIONID",
                        SESSION_ID_REQUEST,
                        "IMEI",
                        GetMyImei(this),
                        "FIO",
                        findViewById<EditText>(R.id.add_fio_input_view).text.toString().toServerText(),
                        "PASSNUM",
                        findViewById<EditText>(R.id.add_list_pass_input).text.toString(),
                        "PASSDATE",
                        findViewById<EditText>(R.id.add_list_pass_date_input).text.toString(),
                        "BORNDATE",
                        findViewById<EditText>(R.id.add_list_born_date_input).text.toString(),
                        "KEMVIDAN",
                        findViewById<EditText>(R.id.add_list_pass_vidan_input).text.toString().toServerText(),
                        "REGDATA",
                        findViewById<EditText>(R.id.add_list_registartion_input).text.toString().toServerText())
                    // Polls SAVE_FLAG every 500 ms off the UI thread and leaves the loop only when
                    // it is no longer 0; all view changes then happen inside runOnUiThread.
                    object : Thread() { override fun run() { while (SAVE_FLAG == 0){
                        Loged("Ожидание СОХРАНЕНИЕ")
                        sleep(500)
                    }; runOnUiThread(Runnable {
                        val img_close = findViewById(R.id.close_img_add_driver) as ImageView
                        img_close.setEnabled(true)
                        val save_img = findViewById(R.id.save_img_add_driver) as ImageView
                        save_img.setEnabled(true)
                        val add_fio_input_view = findViewById(R.id.add_fio_input_view) as EditText
                        add_fio_input_view.setEnabled(true)
                        val add_list_pass_input = findViewById(R.id.add_list_pass_input) as EditText
                        add_list_pass_input.setEnabled(true)
                        val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
                        add_list_pass_date_input.setEnabled(true)
                        val add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
                        add_list_born_date_input.setEnabled(true)
                        // The value 1 closes the waiter, opens Docs through the context of the
                        // clicked save view (it from the outer click listener) and finishes this
                        // screen. The value 2 shows an error toast and stays. Any other non-zero
                        // value only re-enables the controls.
                        if(SAVE_FLAG == 1){
                            call_waiter(this@AddDriverActivity)
                            showToast(this@AddDriverActivity, "Данные сохранены")
                            val intent = Intent(it.context, Docs::class.java)
                            it.context.startActivity(intent)
                            finish()
                        }
                        if(SAVE_FLAG == 2){
                            call_waiter(this@AddDriverActivity)
                            showToast(this@AddDriverActivity, "Ошибка сохранения данных")
                        }
                    })
                    } }.start()
                }

            }
        } else {
            // starttest runs first, but the listeners below are attached straight away; the load
            // thread fills the fields later on the UI thread.
            starttest()
            var add_fio_input_view = findViewById(R.id.add_fio_input_view) as EditText
            // Tapping a field refreshes every _TMP copy, so onPause stores the text as it stood at
            // the last tap.
            add_fio_input_view.setOnClickListener(){
                edit_save()
            }
            var add_list_pass_input = findViewById(R.id.add_list_pass_input) as EditText
            add_list_pass_input.setOnClickListener(){
                edit_save()
            }
            var add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
            add_list_pass_date_input.setOnClickListener(){
                edit_save()
            }
            var add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
            add_list_born_date_input.setOnClickListener(){
                edit_save()
            }
            val add_list_pass_date_input_format = findViewById(R.id.add_list_pass_date_input) as EditText
            FormatDate(add_list_pass_date_input_format)
            val add_list_born_date_input_format = findViewById(R.id.add_list_born_date_input) as EditText
            FormatDate(add_list_born_date_input_format)
            val add_list_pass_input_format = findViewById(R.id.add_list_pass_input) as EditText
            FormatPass(add_list_pass_input_format)
            val img_close = findViewById(R.id.close_img_add_driver) as ImageView
            // Replaces the earlier close listener, so closing here refreshes the copies that
            // onPause then stores.
            img_close.setOnClickListener(){
                edit_save()
                this.finish()
            }
            var add_photo_1_driver = findViewById(R.id.add_photo_1_driver) as ImageView
            // Returning true consumes the long press, so the plain click listener set below does
            // not also open the image.
            add_photo_1_driver.setOnLongClickListener(){
                deliteDialog(it as ImageView)
                true
            }
            var add_photo_2_driver = findViewById(R.id.add_photo_2_driver) as ImageView
            add_photo_2_driver.setOnLongClickListener(){
                deliteDialog(it as ImageView)
                true
            }
            var add_photo_3_driver = findViewById(R.id.add_photo_3_driver) as ImageView
            add_photo_3_driver.setOnLongClickListener(){
                deliteDialog(it as ImageView)
                true
            }
            var add_photo_4_driver = findViewById(R.id.add_photo_4_driver) as ImageView
            add_photo_4_driver.setOnLongClickListener(){
                deliteDialog(it as ImageView)
                true
            }
            var add_photo_5_driver = findViewById(R.id.add_photo_5_driver) as ImageView
            add_photo_5_driver.setOnLongClickListener(){
                deliteDialog(it as ImageView)
                true
            }
            // The slot's tag text is what full_image displays and what the delete dialog passes to
            // Kill_Anketa_Data_LOADER.
            var p1 = findViewById(R.id.add_photo_1_driver) as ImageView
            p1.setOnClickListener(){
                full_image(it.tag.toString())

            }
            var p2 = findViewById(R.id.add_photo_2_driver) as ImageView
            p2.setOnClickListener(){
                full_image(it.tag.toString())
            }
            var p3 = findViewById(R.id.add_photo_3_driver) as ImageView
            p3.setOnClickListener(){
                full_image(it.tag.toString())
            }
            var p4 = findViewById(R.id.add_photo_4_driver) as ImageView
            p4.setOnClickListener(){
                full_image(it.tag.toString())
            }
            var p5 = findViewById(R.id.add_photo_5_driver) as ImageView
            p5.setOnClickListener(){
                full_image(it.tag.toString())
            }
            var add_list_photo_driver = findViewById(R.id.add_list_photo_driver) as TextView
            add_list_photo_driver.setOnClickListener(){
                // Capture is refused only when all five slots are visible; if any slot is hidden,
                // capture starts, and get_visibility_images later picks the first hidden slot.
                if (findViewById<ImageView>(R.id.add_photo_1_driver).visibility==View.VISIBLE &&
                    findViewById<ImageView>(R.id.add_photo_2_driver).visibility==View.VISIBLE &&
                    findViewById<ImageView>(R.id.add_photo_3_driver).visibility==View.VISIBLE &&
                    findViewById<ImageView>(R.id.add_photo_4_driver).visibility==View.VISIBLE &&
                    findViewById<ImageView>(R.id.add_photo_5_driver).visibility==View.VISIBLE) {
                    showToast(this, "Достигнуто максимальное число фотографий")
                }else{
                    dispatchTakePictureIntent_Add(this)
                }
            }
            var save_img_add_driver = findViewById(R.id.save_img_add_driver) as ImageView
            save_img_add_driver.setOnClickListener(){
                // Same checks, disabling and waiting as the renter form; only the command name and
                // what happens after a successful save differ.
                var error_value = 0
                val add_fio_input_view = findViewById(R.id.add_fio_input_view) as EditText
                if (add_fio_input_view.length()<10) {
                    showToast(this,"Заполните поле ФИО")
                    error_value=1
                }
                val add_list_pass_input = findViewById(R.id.add_list_pass_input) as EditText
                if (add_list_pass_input.length()<10) {
                    showToast(this,"Заполните поле Паспорт серия/номер")
                    error_value=1
                }
                val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
                var passdata = add_list_pass_date_input.text.toString().split(".").reversed().joinToString("")
                if (passdata.length==0) {passdata = "0"}
                if(passdata.toInt() < 19750101 || passdata.toInt() > SimpleDateFormat("yyyyMMdd").format(Date()).toInt()) {
                    showToast(this,"Ошибка в поле Дата выдачи паспорта")
                    error_value=1
                } else {
                    val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
                    if (add_list_pass_date_input.text.toString().isValidDate()==false){
                        showToast(this,"Ошибка в поле Дата выдачи паспорта")
                        error_value=1
                    }
                }
                val add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
                var borndata = add_list_born_date_input.text.toString().split(".").reversed().joinToString("")
                if (borndata.length==0) {borndata = "0"}
                if(borndata.toInt() < 19400101 || borndata.toInt() > 20101231) {
                    showToast(this,"Ошибка в поле Дата рождения")
                    error_value=1
                } else {
                    if (add_list_born_date_input.text.toString().isValidDate()==false){
                        showToast(this,"Ошибка в поле Дата рождения")
                        error_value=1
                    }
                }
                if (error_value == 0) {
                    call_waiter(this,"show","Сохраняю ..")
                    val img_close = findViewById(R.id.close_img_add_driver) as ImageView
                    img_close.setEnabled(false)
                    val save_img = findViewById(R.id.save_img_add_driver) as ImageView
                    save_img.setEnabled(false)
                    val add_fio_input_view = findViewById(R.id.add_fio_input_view) as EditText
                    add_fio_input_view.setEnabled(false)
                    val add_list_pass_input = findViewById(R.id.add_list_pass_input) as EditText
                    add_list_pass_input.setEnabled(false)
                    val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
                    add_list_pass_date_input.setEnabled(false)
                    val add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
                    add_list_born_date_input.setEnabled(false)
                    SAVE_FLAG = 0
                    BaseFunction().Transfer(this,
                        this,
                        "run",
                        "SAVEDRIVERFORM",
                        "SESSIONID",
                        SESSION_ID_REQUEST,
                        "IMEI",
                        GetMyImei(this),
                        "FIO",
                        findViewById<EditText>(R.id.add_fio_input_view).text.toString().toServerText(),
                        "PASSNUM",
                        findViewById<EditText>(R.id.add_list_pass_input).text.toString(),
                        "PASSDATE",
                        findViewById<EditText>(R.id.add_list_pass_date_input).text.toString(),
                        "BORNDATE",
                        findViewById<EditText>(R.id.add_list_born_date_input).text.toString(),
                        "KEMVIDAN",
                        findViewById<EditText>(R.id.add_list_pass_vidan_input).text.toString().toServerText(),
                        "REGDATA",
                        findViewById<EditText>(R.id.add_list_registartion_input).text.toString().toServerText())
                    object : Thread() { override fun run() { while (SAVE_FLAG == 0){
                        Loged("Ожидание СОХРАНЕНИЕ")
                        sleep(500)
                    }; runOnUiThread(Runnable {
                        val img_close = findViewById(R.id.close_img_add_driver) as ImageView
                        img_close.setEnabled(true)
                        val save_img = findViewById(R.id.save_img_add_driver) as ImageView
                        save_img.setEnabled(true)
                        val add_fio_input_view = findViewById(R.id.add_fio_input_view) as EditText
                        add_fio_input_view.setEnabled(true)
                        val add_list_pass_input = findViewById(R.id.add_list_pass_input) as EditText
                        add_list_pass_input.setEnabled(true)
                        val add_list_pass_date_input = findViewById(R.id.add_list_pass_date_input) as EditText
                        add_list_pass_date_input.setEnabled(true)
                        val add_list_born_date_input = findViewById(R.id.add_list_born_date_input) as EditText
                        add_list_born_date_input.setEnabled(true)
                        if(SAVE_FLAG == 1){
                            call_waiter(this@AddDriverActivity)
                            showToast(this@AddDriverActivity, "Данные сохранены")
                            // After a successful save, the screen moves on only when
                            // TMP_UNIQ_ID_OBJAV is longer than three characters, with
                            // VIEW_INFO_NUM set to it before object_view_enter starts. Otherwise
                            // the screen stays open with its controls re-enabled.
                            if(TMP_UNIQ_ID_OBJAV.length > 3){
                                var intent = Intent(it.context, object_view_enter::class.java)
                                VIEW_INFO_NUM = TMP_UNIQ_ID_OBJAV
                                it.context.startActivity(intent)
                                finish()
                            }
                        }
                        if(SAVE_FLAG == 2){
                            call_waiter(this@AddDriverActivity)
                            showToast(this@AddDriverActivity, "Ошибка сохранения данных")
                        }
                    })
                    } }.start() // Запуск потока
                }

            }

        }
    }
    /**
     * Passes the image reference to viewImage through the globals Full_IMAGE_VIEW and
     * Full_IMAGE_VIEW_BTN_MAIN_PHOTO. The Intent carries no extras, so both must be set before
     * startActivity.
     */
    fun full_image(FullImg:String) { // Отображение фотографии на весь экран
        Full_IMAGE_VIEW = FullImg
        Full_IMAGE_VIEW_BTN_MAIN_PHOTO = 0
        startActivity(Intent(this, viewImage::class.java))

    }
    /**
     * Shown by starttest when any stored field is longer than nine characters. Both answers end
     * with the fields filled from server data, with or without the draft on top.
     */
    private fun refreshDialog() { // Диалог восстановления черновика анкеты
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Внимание!")
        builder.setMessage("Найден черновик. Восстановить?")
        builder.setIcon(android.R.drawable.ic_dialog_info)
        // The positive button is labelled "Нет". It discards the draft by blanking every stored
        // key, so starttest, run again here, sees no draft and loads the server data.
        builder.setPositiveButton("Нет",
            DialogInterface.OnClickListener { di, i ->
                WriteCommand(this, "fio_tmp", "")
                WriteCommand(this, "passnum_tmp", "")
                WriteCommand(this, "borndate_tmp", "")
                WriteCommand(this, "passdate_tmp", "")
                WriteCommand(this, "passvidan_tmp", "")
                WriteCommand(this, "registration_tmp", "")
                starttest()
            })
        // The "Да" answer loads server data, then overlays each stored draft value longer than two
        // characters. Shorter ones, such as the "0" onPause writes for an unchanged field, fall
        // back to the server value.
        builder.setNegativeButton("Да",
            DialogInterface.OnClickListener { di, i ->
                LOAD_ANKETA_FLAG = 0
                Get_Anketa_Data_LOADER(this)
                call_waiter(this, "show", "Загружаю анкетные данные ..")
                object : Thread() { override fun run() {
                    // LOAD_ANKETA_FLAG is 0 while the loader is running. Only the value 1 fills
                    // the fields, and the flag is reset to 0 afterwards so a later load waits
                    // again. Any other value only hides the waiter.
                    while (LOAD_ANKETA_FLAG == 0) {
                        sleep(500)
                    }
                    if (LOAD_ANKETA_FLAG == 1) {
                        runOnUiThread(
                            Runnable {
                                // Example: fio_tmp holding "0" has length 1, so TMP_FIO is shown;
                                // a stored ten-character name replaces it.
                                if (ReadCommand(this@AddDriverActivity,"fio_tmp").length > 2){findViewById<EditText>(R.id.add_fio_input_view).setText(ReadCommand(this@AddDriverActivity,"fio_tmp"))}
                                else {findViewById<EditText>(R.id.add_fio_input_view).setText(TMP_FIO)}
                                if (ReadCommand(this@AddDriverActivity,"passnum_tmp").length > 2){findViewById<EditText>(R.id.add_list_pass_input).setText(ReadCommand(this@AddDriverActivity,"passnum_tmp"))}
                                else {findViewById<EditText>(R.id.add_list_pass_input).setText(TMP_PASS)}
                                if (ReadCommand(this@AddDriverActivity,"passdate_tmp").length > 2){findViewById<EditText>(R.id.add_list_pass_date_input).setText(ReadCommand(this@AddDriverActivity,"passdate_tmp"))}
                                else {findViewById<EditText>(R.id.add_list_pass_date_input).setText(TMP_PASSDATA)}
                                if (ReadCommand(this@AddDriverActivity,"borndate_tmp").length > 2){findViewById<EditText>(R.id.add_list_born_date_input).setText(ReadCommand(this@AddDriverActivity,"borndate_tmp"))}
                                else {findViewById<EditText>(R.id.add_list_born_date_input).setText(TMP_BORNDATE)}
                                if (ReadCommand(this@AddDriverActivity,"passvidan_tmp").length > 2){findViewById<EditText>(R.id.add_list_pass_vidan_input).setText(ReadCommand(this@AddDriverActivity,"passvidan_tmp"))}
                                else {findViewById<EditText>(R.id.add_list_pass_vidan_input).setText(TMP_KEMVYD)}
                                if (ReadCommand(this@AddDriverActivity,"registration_tmp").length > 2){findViewById<EditText>(R.id.add_list_registartion_input).setText(ReadCommand(this@AddDriverActivity,"registration_tmp"))}
                                else {findViewById<EditText>(R.id.add_list_registartion_input).setText(TMP_PASSREG)}
                                call_waiter(this@AddDriverActivity)
                                LOAD_ANKETA_FLAG = 0
                            }
                        )
                    } else runOnUiThread { call_waiter(this@AddDriverActivity) }
                } }.start()
            })
        builder.show()
    }
    /**
     * Treats the draft as absent only when all six stored values are nine characters or fewer,
     * such as "0" or a blanked key. A single longer value, such as a ten-character date in
     * dd.MM.yyyy form, is enough to open refreshDialog. Without a draft, it fills all six fields
     * from the TMP_ globals once LOAD_ANKETA_FLAG becomes 1.
     */
    fun starttest(){ // Проверка наличия данных
        if(ReadCommand(this,"fio_tmp").length <= 9 &&
            ReadCommand(this,"passnum_tmp").length <= 9 &&
            ReadCommand(this,"borndate_tmp").length <= 9 &&
            ReadCommand(this,"passdate_tmp").length <= 9 &&
            ReadCommand(this,"passvidan_tmp").length <= 9 &&
            ReadCommand(this,"registration_tmp").length <= 9){

            // Reset before the loader starts, so the thread below waits for this load's outcome
            // and not a stale value.
            LOAD_ANKETA_FLAG = 0
            Get_Anketa_Data_LOADER(this)
            call_waiter(this,"show","Загружаю анкетные данные ..")
            object : Thread() { override fun run() { while (LOAD_ANKETA_FLAG == 0){sleep(500)}
                if(LOAD_ANKETA_FLAG == 1) {
                    runOnUiThread(Runnable {
                        findViewById<EditText>(R.id.add_fio_input_view).setText(TMP_FIO)
                        findViewById<EditText>(R.id.add_list_pass_input).setText(TMP_PASS)
                        findViewById<EditText>(R.id.add_list_pass_date_input).setText(TMP_PASSDATA)
                        findViewById<EditText>(R.id.add_list_born_date_input).setText(TMP_BORNDATE)
                        findViewById<EditText>(R.id.add_list_pass_vidan_input).setText(TMP_KEMVYD)
                        findViewById<EditText>(R.id.add_list_registartion_input).setText(TMP_PASSREG)
                        call_waiter(this@AddDriverActivity)
                        LOAD_ANKETA_FLAG = 0
                    })
                } else runOnUiThread { call_waiter(this@AddDriverActivity) }
            } }.start()
        } else {
            refreshDialog()
        }
    }
    /**
     * Returns the first slot from 1 to 5 whose view is GONE, which is where the next photo goes;
     * with all five visible it returns 1. Every call also makes the upload progress bar visible,
     * including the call made only for logging.
     */
    fun get_visibility_images():Int{ // Определения числа загруженных фотографий
        val reg_save_photo_progressbar = findViewById(R.id.ProgRegSavePhoto_driver) as ProgressBar // полоса загрузки фото
        reg_save_photo_progressbar.setVisibility(View.VISIBLE)
        if(findViewById<ImageView>(R.id.add_photo_1_driver).visibility == View.GONE) {return 1}
        if(findViewById<ImageView>(R.id.add_photo_2_driver).visibility == View.GONE) {return 2}
        if(findViewById<ImageView>(R.id.add_photo_3_driver).visibility == View.GONE) {return 3}
        if(findViewById<ImageView>(R.id.add_photo_4_driver).visibility == View.GONE) {return 4}
        if(findViewById<ImageView>(R.id.add_photo_5_driver).visibility == View.GONE) {return 5}
        return 1
    }
    /**
     * The buttons are swapped here too: "Нет" is the positive button and does nothing, while "Да"
     * is the negative button and deletes.
     */
    private fun deliteDialog(imageView: ImageView) { // Диалог удаления фотографии
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Удаляем?")
        builder.setIcon(android.R.drawable.ic_delete)
        builder.setPositiveButton("Нет",
            DialogInterface.OnClickListener { di, i ->

            })
        builder.setNegativeButton("Да",
            DialogInterface.OnClickListener { di, i ->
                GlideApp.with(this).load(R.drawable.no_image).error(R.drawable.no_image).into(imageView)
                imageView.setVisibility(View.GONE)
                Kill_Anketa_Data_LOADER(this,imageView.tag.toString())
                imageView.tag = ""
            })
        builder.show()
    }
}
