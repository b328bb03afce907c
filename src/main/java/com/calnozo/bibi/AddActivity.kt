/*
 * Collects a car rental ad (make and model, year, price, day or hour rate, description, option and
 * aggregator checkboxes and up to 15 photos) and sends it with BaseFunction().Transfer, as
 * "saveadv" for a new ad or "editadv" for ad ADVERS_NUMBER. Photos come from the camera or the
 * gallery, are resized with Resizer and uploaded one at a time by makeConnectionCreate_photo into
 * the first GONE slot that get_visibility_images finds. Which slots hold photos is kept only in
 * each ImageView's visibility and tag. Draft text and photo keys are stored under WriteCommand
 * keys such as Year_tmp and MassPhoto_1..15, which starttest and refreshDialog read back on a
 * later start. The shared globals steer the flow: TAKE_WORK_MODE must be 1 before leaving for a
 * picker or viewer, or onPause finishes the form, and saving sets Objav_save to "0" while a
 * background thread polls it until it becomes "1" and then opens MainActivity.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.calnozo.bibi.SpecialFun.Interaction
import com.calnozo.bibi.SpecialFun.bitmapToFile

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Calendar

import me.echodev.resizer.Resizer

/**
 * Form for creating or editing an ad with up to 15 photo slots (add_photo_1..15). ADVERS_MODE 0 is
 * a new ad, 1 is a restored draft and 2 is editing ad ADVERS_NUMBER. Slot state is read from View
 * visibility.
 */
class AddActivity : BaseActivity(2) {
    private var PhotoCount : Int = 0

    /**
     * When TAKE_WORK_MODE is 0, leaving the screen ends the form: Objav_save is set to "1", which
     * is the value the wait loop started by savefunc watches for, and the activity finishes. The
     * camera, gallery and full-image paths set TAKE_WORK_MODE to 1 first, so pausing for them
     * keeps the form alive.
     */
    override fun onPause() {
        super.onPause()
        if(TAKE_WORK_MODE == 0){
            WriteCommand(this,"Objav_save","1")
            finish()
        }

    }
    /**
     * Every touch on this screen is also passed to SpecialFun.Interaction.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        Interaction()
    }
    /**
     * Returns 1 if at least one of the 15 photo slots is VISIBLE, and 0 only when none is.
     * savefunc refuses to save on 0. A slot that is INVISIBLE rather than GONE counts as empty
     * here, while get_visibility_images only treats GONE as free.
     */
    fun get_visibility_images_test(): Int{
        var i = 1
        if(findViewById<ImageView>(R.id.add_photo_1).visibility != View.VISIBLE){
            if(findViewById<ImageView>(R.id.add_photo_2).visibility != View.VISIBLE){
                if(findViewById<ImageView>(R.id.add_photo_3).visibility != View.VISIBLE){
                    if(findViewById<ImageView>(R.id.add_photo_4).visibility != View.VISIBLE){
                        if(findViewById<ImageView>(R.id.add_photo_5).visibility != View.VISIBLE){
                            if(findViewById<ImageView>(R.id.add_photo_6).visibility != View.VISIBLE){
                                if(findViewById<ImageView>(R.id.add_photo_7).visibility != View.VISIBLE){
                                    if(findViewById<ImageView>(R.id.add_photo_8).visibility != View.VISIBLE){
                                        if(findViewById<ImageView>(R.id.add_photo_9).visibility != View.VISIBLE){
                                            if(findViewById<ImageView>(R.id.add_photo_10).visibility != View.VISIBLE){
                                                if(findViewById<ImageView>(R.id.add_photo_11).visibility != View.VISIBLE){
                                                    if(findViewById<ImageView>(R.id.add_photo_12).visibility != View.VISIBLE){
                                                        if(findViewById<ImageView>(R.id.add_photo_13).visibility != View.VISIBLE){
                                                            if(findViewById<ImageView>(R.id.add_photo_14).visibility != View.VISIBLE){
                                                                if(findViewById<ImageView>(R.id.add_photo_15).visibility != View.VISIBLE){
                                                                    i = 0
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Loged("All photo -> "+i.toString())
        return i
    }
    // Shows the progress bar and returns the number of the first hidden photo slot
    fun get_visibility_images(): Int{
        // The bar stays visible after this returns. In this class only call_waiter_new, given an
        // action other than "show", hides it again.
        val progressBar = findViewById<ProgressBar>(R.id.ProgRegSavePhoto)
        progressBar.visibility = View.VISIBLE

        // Slots are scanned from 1 to 15, so a slot emptied in the middle is refilled before later
        // ones. For example, with slots 1, 2 and 4 showing and slot 3 GONE, the next upload goes
        // to slot 3.
        if(findViewById<ImageView>(R.id.add_photo_1).visibility == View.GONE){
            return 1
        }
        if(findViewById<ImageView>(R.id.add_photo_2).visibility == View.GONE){
            return 2
        }
        if(findViewById<ImageView>(R.id.add_photo_3).visibility == View.GONE){
        return 3
        }
        if(findViewById<ImageView>(R.id.add_photo_4).visibility == View.GONE){
        return 4
        }
        if(findViewById<ImageView>(R.id.add_photo_5).visibility == View.GONE){
        return 5
        }
        if(findViewById<ImageView>(R.id.add_photo_6).visibility == View.GONE){
        return 6
        }
        if(findViewById<ImageView>(R.id.add_photo_7).visibility == View.GONE){
        return 7
        }
        if(findViewById<ImageView>(R.id.add_photo_8).visibility == View.GONE){
        return 8
        }
        if(findViewById<ImageView>(R.id.add_photo_9).visibility == View.GONE){
        return 9
        }
        if(findViewById<ImageView>(R.id.add_photo_10).visibility == View.GONE){
        return 10
        }
        if(findViewById<ImageView>(R.id.add_photo_11).visibility == View.GONE){
        return 11
        }
        if(findViewById<ImageView>(R.id.add_photo_12).visibility == View.GONE){
        return 12
        }
        if(findViewById<ImageView>(R.id.add_photo_13).visibility == View.GONE){
        return 13
        }
        if(findViewById<ImageView>(R.id.add_photo_14).visibility == View.GONE){
        return 14
        }
        if(findViewById<ImageView>(R.id.add_photo_15).visibility == View.GONE){
            return 15
        }


        // If no slot is GONE, the method still answers slot 1. The photo button in onCreate shows
        // a toast and stops before the source dialog when all 15 slots are VISIBLE.
        return 1
    }
    /**
     * Deletion runs on the "Да" button, which is registered as the negative button. "Нет" is the
     * positive button and goes to DeliteDialogListener.
     */
    private fun deliteDialog(image:ImageView){
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Удаляем?")
        builder.setIcon(android.R.drawable.ic_delete)
        builder.setPositiveButton("Нет",DeliteDialogListener)
        builder.setNegativeButton("Да") { dialog, which ->
            Loged("ADVERS_MODE = "+ADVERS_MODE.toString())
            // A new or restored ad keeps its photos only in the draft. The server therefore gets
            // "deltmpphoto" with the slot's tag, and the draft key named by the tag's second
            // underscore-separated part is blanked. For example, a tag whose second part is "7"
            // clears MassPhoto_7.
            if(ADVERS_MODE == 0 || ADVERS_MODE == 1){
                BaseFunction().Transfer(this,this,"run","deltmpphoto", "SESSIONID", SESSION_ID_REQUEST,
                        "IMEI",GetMyImei(this),"DATA1",image.tag.toString())
                val tag_mass = image.tag.toString().split("_")

                WriteCommand(this,"MassPhoto_"+tag_mass[1],"")
            }
            // When an existing ad is being edited, the server deletes the photo of ad
            // ADVERS_NUMBER identified by the tag, and no draft key is touched.
            if(ADVERS_MODE == 2){
                BaseFunction().Transfer(this,this,"run","delphoto", "SESSIONID", SESSION_ID_REQUEST,
                        "IMEI", GetMyImei(this), "DATA1", ADVERS_NUMBER, "DATA2", image.tag.toString())
            }
            // Resetting the image, hiding it with GONE and blanking the tag make the slot look
            // empty to every check in this class. get_visibility_images reuses it, getphotoset
            // reports 0 for it, and savefunc's main-photo search skips it because its tag is
            // shorter than 11 characters.
            GlideApp.with(this)
                .load(R.drawable.no_image)
                .error(R.drawable.no_image)
                .into(image)
            image.visibility = View.GONE
            image.tag = ""

        }
        builder.show()
    }
    /**
     * Offers the gallery or the camera. Both answers come back through onActivityResult, the
     * gallery with GALLERY_PICTURE and the camera with TAKE_PICTURE_REQUEST_CODE. The caller sets
     * TAKE_WORK_MODE to 1 beforehand, so onPause does not finish the form while the other app is
     * open.
     */
    private fun startDialog(){
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Выберите источник")
        builder.setIcon(android.R.drawable.ic_menu_camera)
        builder.setPositiveButton("Галерея") { dialog, which ->
            val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(pickPhoto , GALLERY_PICTURE)
        }
        builder.setNegativeButton("Камера"){ dialog, which ->
                    dispatchTakePictureIntent_Add(this)
        }

        builder.show()
    }

    /**
     * Passes the tapped slot's tag to the viewer through the globals Full_IMAGE_VIEW and
     * Full_IMAGE_VIEW_BTN_MAIN_PHOTO, then starts viewImage. TAKE_WORK_MODE is set to 1 before
     * startActivity, so the pause caused by opening the viewer does not finish this activity.
     */
    fun full_image(FullImg:String){
        Full_IMAGE_VIEW = FullImg
        Full_IMAGE_VIEW_BTN_MAIN_PHOTO = 1
        TAKE_WORK_MODE = 1
        startActivity(Intent(this, viewImage::class.java))
    }
    /**
     * Asks whether to restore the saved draft. "Нет" is the positive button: it blanks all 15
     * MassPhoto keys, sends "deladv" to the server and sets ADVERS_MODE to 0. "Да" is the negative
     * button: it sets ADVERS_MODE to 1 and fills the form from the *_tmp keys written in
     * onActivityResult and from the MassPhoto keys.
     */
    private fun refreshDialog(){
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Внимание!")
        builder.setMessage("Найден черновик. Восстановить?")
        builder.setIcon(android.R.drawable.ic_dialog_info)
        builder.setPositiveButton("Нет") { dialog, which ->
            WriteCommand(this,"MassPhoto_1","")
            WriteCommand(this,"MassPhoto_2","")
            WriteCommand(this,"MassPhoto_3","")
            WriteCommand(this,"MassPhoto_4","")
            WriteCommand(this,"MassPhoto_5","")
            WriteCommand(this,"MassPhoto_6","")
            WriteCommand(this,"MassPhoto_7","")
            WriteCommand(this,"MassPhoto_8","")
            WriteCommand(this,"MassPhoto_9","")
            WriteCommand(this,"MassPhoto_10","")
            WriteCommand(this,"MassPhoto_11","")
            WriteCommand(this,"MassPhoto_12","")
            WriteCommand(this,"MassPhoto_13","")
            WriteCommand(this,"MassPhoto_14","")
            WriteCommand(this,"MassPhoto_15","")
            BaseFunction().Transfer(this,this,"run","deladv", "SESSIONID", SESSION_ID_REQUEST,
                    "IMEI",GetMyImei(this))
            ADVERS_MODE = 0



        }
        builder.setNegativeButton("Да") { dialog, which ->
            ADVERS_MODE = 1
            findViewById<EditText>(R.id.add_list_years_input).setText(ReadCommand(this,"Year_tmp"))
            findViewById<EditText>(R.id.add_list_ammount_input).setText(ReadCommand(this,"Ammount_tmp"))
            findViewById<EditText>(R.id.editTextTextMultiLine).setText(ReadCommand(this,"Discription_tmp"))
            findViewById<TextView>(R.id.add_list_marka_model_input_view).text = ReadCommand(this,"ModelMarka_tmp")
            // Each slot's stored value and slot number go to BaseFunction().photo_visible.
            // ADVERS_MODE was set to 1 just above, so deletions made after the restore take the
            // draft branch of deliteDialog.
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_1"),"1","0",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_2"),"2","0",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_3"),"3","0",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_4"),"4","refresh",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_5"),"5","refresh",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_6"),"6","refresh",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_7"),"7","refresh",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_8"),"8","refresh",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_9"),"9","refresh",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_10"),"10","refresh",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_11"),"11","refresh",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_12"),"12","refresh",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_13"),"13","refresh",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_14"),"14","refresh",1)
            BaseFunction().photo_visible(this,ReadCommand(this,"MassPhoto_15"),"15","refresh",1)

        }
        builder.show()
    }
    /**
     * Builds 15 comma-separated flags in slot order, 1 for a VISIBLE slot and 0 otherwise. For
     * example, photos in slots 1 and 3 give "1,0,1,0,0,0,0,0,0,0,0,0,0,0,0". Only the "saveadv"
     * request in savefunc sends this value.
     */
    fun getphotoset(): String{
        var photoset: String
        if(findViewById<ImageView>(R.id.add_photo_1).visibility == View.VISIBLE){
            photoset = "1"
        } else { photoset = "0" }

        if(findViewById<ImageView>(R.id.add_photo_2).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_3).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_4).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_5).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_6).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_7).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_8).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_9).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_10).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_11).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_12).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_13).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_14).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }

        if(findViewById<ImageView>(R.id.add_photo_15).visibility == View.VISIBLE){
            photoset = photoset + ",1"
        } else { photoset = photoset + ",0" }


        return photoset
    }

    /**
     * Encodes the checkboxes add_option_1..6 in the same format as getphotoset, always as six
     * flags. For example, only option 2 checked gives "0,1,0,0,0,0". Both the new-ad and the edit
     * request send it.
     */
    fun getoptionsset(): String {
        var optionsset: String
        if (findViewById<CheckBox>(R.id.add_option_1).isChecked) {
            optionsset = "1"
        } else {
            optionsset = "0"
        }

        if (findViewById<CheckBox>(R.id.add_option_2).isChecked) {
            optionsset = optionsset + ",1"
        } else {
            optionsset = optionsset + ",0"
        }

        if (findViewById<CheckBox>(R.id.add_option_3).isChecked) {
            optionsset = optionsset + ",1"
        } else {
            optionsset = optionsset + ",0"
        }

        if (findViewById<CheckBox>(R.id.add_option_4).isChecked) {
            optionsset = optionsset + ",1"
        } else {
            optionsset = optionsset + ",0"
        }

        if (findViewById<CheckBox>(R.id.add_option_5).isChecked) {
            optionsset = optionsset + ",1"
        } else {
            optionsset = optionsset + ",0"
        }

        if (findViewById<CheckBox>(R.id.add_option_6).isChecked) {
            optionsset = optionsset + ",1"
        } else {
            optionsset = optionsset + ",0"
        }

        return optionsset
    }

    /**
     * Uses the same six-flag format for agregators_1..6. For example, all six checked gives
     * "1,1,1,1,1,1".
     */
    fun getagregatorsset(): String {
        var agregatorset: String
        if (findViewById<CheckBox>(R.id.agregators_1).isChecked) {
            agregatorset = "1"
        } else {
            agregatorset = "0"
        }

        if (findViewById<CheckBox>(R.id.agregators_2).isChecked) {
            agregatorset = agregatorset + ",1"
        } else {
            agregatorset = agregatorset + ",0"
        }

        if (findViewById<CheckBox>(R.id.agregators_3).isChecked) {
            agregatorset = agregatorset + ",1"
        } else {
            agregatorset = agregatorset + ",0"
        }

        if (findViewById<CheckBox>(R.id.agregators_4).isChecked) {
            agregatorset = agregatorset + ",1"
        } else {
            agregatorset = agregatorset + ",0"
        }

        if (findViewById<CheckBox>(R.id.agregators_5).isChecked) {
            agregatorset = agregatorset + ",1"
        } else {
            agregatorset = agregatorset + ",0"
        }

        if (findViewById<CheckBox>(R.id.agregators_6).isChecked) {
            agregatorset = agregatorset + ",1"
        } else {
            agregatorset = agregatorset + ",0"
        }

        return agregatorset
    }
    /**
     * Offers the draft restore only when some MassPhoto key holds more than 10 characters. This is
     * the same length threshold savefunc uses to treat a slot tag as a real photo. Keys blanked by
     * refreshDialog or deliteDialog are empty and never trigger it, and saved draft text alone
     * does not either.
     */
    fun starttest(){
        if(ReadCommand(this,"MassPhoto_1").length > 10 ||
                ReadCommand(this,"MassPhoto_2").length > 10 ||
                ReadCommand(this,"MassPhoto_3").length > 10 ||
                ReadCommand(this,"MassPhoto_4").length > 10 ||
                ReadCommand(this,"MassPhoto_5").length > 10 ||
                ReadCommand(this,"MassPhoto_6").length > 10 ||
                ReadCommand(this,"MassPhoto_7").length > 10 ||
                ReadCommand(this,"MassPhoto_8").length > 10 ||
                ReadCommand(this,"MassPhoto_9").length > 10 ||
                ReadCommand(this,"MassPhoto_10").length > 10 ||
                ReadCommand(this,"MassPhoto_11").length > 10 ||
                ReadCommand(this,"MassPhoto_12").length > 10 ||
                ReadCommand(this,"MassPhoto_13").length > 10 ||
                ReadCommand(this,"MassPhoto_14").length > 10 ||
                ReadCommand(this,"MassPhoto_15").length > 10){
            refreshDialog()
        }

    }
    /**
     * Shows the ProgRegSavePhoto bar for action "show" and hides it for any other value, including
     * the default empty string.
     */
    fun call_waiter_new(activity:Activity, action:String = "", text:String="") {
        if(action == "show"){
            val progressBar = findViewById<ProgressBar>(R.id.ProgRegSavePhoto)
            progressBar.visibility = View.VISIBLE
        } else {
            val progressBar = findViewById<ProgressBar>(R.id.ProgRegSavePhoto)
            progressBar.visibility = View.GONE
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add)
        // An edit request whose ADVERS_NUMBER is shorter than 3 characters is handled as a new ad.
        // The edit branches here and in savefunc are then skipped for that number.
        if(ADVERS_MODE == 2){
            if(ADVERS_NUMBER.length < 3){
                ADVERS_MODE = 0
            }
        }
        // Only a new ad gets the insert_img_add handler. This check runs before any draft restore
        // can switch ADVERS_MODE to 1, because refreshDialog only changes it once the user
        // answers.
        if(ADVERS_MODE == 0 ){
            findViewById<ImageView>(R.id.insert_img_add).setOnClickListener(TransferModeClickListener(this))


        }
        if(ADVERS_MODE == 2 ){
            call_waiter_new(this,"show","Загрузка редактора")
            findViewById<TextView>(R.id.toolbar_id_add15).setText("Редактировать")
            // PostLoader is reset to "0" before the background PostLoadRunnable starts, so that
            // runnable does not see a flag left over from a previous load.
            val send = BaseFunction().Transfer(this,this,"run","getpostinfo", "SESSIONID", SESSION_ID_REQUEST,
                    "IMEI",GetMyImei(this),"POSTNUM", ADVERS_NUMBER)
            WriteCommand(this,"PostLoader","0")
            Thread(PostLoadRunnable(this,send)).start()


        } else {
            // Modes 0 and 1 look for a leftover draft instead of loading a published post.
            starttest()
        }



        // The day and hour checkboxes work as a pair: checking one unchecks the other. Unchecking
        // one leaves both off, and savefunc then sends "HOUR".
        findViewById<CheckBox>(R.id.add_list_day).setOnClickListener{
            if(findViewById<CheckBox>(R.id.add_list_day).isChecked){
                findViewById<CheckBox>(R.id.add_list_hour).isChecked = false
            }
        }
        findViewById<CheckBox>(R.id.add_list_hour).setOnClickListener{
            if(findViewById<CheckBox>(R.id.add_list_hour).isChecked){
                findViewById<CheckBox>(R.id.add_list_day).isChecked = false
            }
        }
        // A long press on any photo slot asks to delete it. Returning true consumes the event, so
        // the tap handler that opens the viewer does not also fire.
        findViewById<ImageView>(R.id.add_photo_1).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_2).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_3).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_4).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_5).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_6).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_7).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_8).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_9).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_10).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_11).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_12).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_13).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_14).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        findViewById<ImageView>(R.id.add_photo_15).setOnLongClickListener(View.OnLongClickListener {
            deliteDialog(it as ImageView)
            true
        })
        // A tap opens the slot's current tag in the full-image viewer, even for a slot whose tag
        // was blanked.
        findViewById<ImageView>(R.id.add_photo_1).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_2).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_3).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_4).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_5).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_6).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_7).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_8).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_9).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_10).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_11).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_12).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_13).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_14).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<ImageView>(R.id.add_photo_15).setOnClickListener{
            full_image(it.tag.toString())
        }
        findViewById<TextView>(R.id.add_list_marka_model_input_view).setOnClickListener(MarkModelClickListener(this))
        findViewById<TextView>(R.id.add_list_photo).setOnClickListener{
            // All 15 photo slots are already shown
            if(findViewById<ImageView>(R.id.add_photo_1).visibility == View.VISIBLE) {
                if(findViewById<ImageView>(R.id.add_photo_2).visibility == View.VISIBLE) {
                    if(findViewById<ImageView>(R.id.add_photo_3).visibility == View.VISIBLE) {
                        if(findViewById<ImageView>(R.id.add_photo_4).visibility == View.VISIBLE) {
                            if(findViewById<ImageView>(R.id.add_photo_5).visibility == View.VISIBLE) {
                                if(findViewById<ImageView>(R.id.add_photo_6).visibility == View.VISIBLE) {
                                    if(findViewById<ImageView>(R.id.add_photo_7).visibility == View.VISIBLE) {
                                        if(findViewById<ImageView>(R.id.add_photo_8).visibility == View.VISIBLE) {
                                            if(findViewById<ImageView>(R.id.add_photo_9).visibility == View.VISIBLE) {
                                                if(findViewById<ImageView>(R.id.add_photo_10).visibility == View.VISIBLE) {
                                                    if(findViewById<ImageView>(R.id.add_photo_11).visibility == View.VISIBLE) {
                                                        if(findViewById<ImageView>(R.id.add_photo_12).visibility == View.VISIBLE) {
                                                            if(findViewById<ImageView>(R.id.add_photo_13).visibility == View.VISIBLE ) {
                                                                if(findViewById<ImageView>(R.id.add_photo_14).visibility == View.VISIBLE) {
                                                                    if(findViewById<ImageView>(R.id.add_photo_15).visibility == View.VISIBLE) {
                                                                        showToast(this,"Достигнуто максимальное число фотографий")
                                                                        return@setOnClickListener
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

                    // TAKE_WORK_MODE is set before the source dialog opens, so leaving for the
                    // camera or gallery does not trigger the finish in onPause.
                    TAKE_WORK_MODE = 1
                    startDialog()

        }
        // finish() still pauses the activity, so with TAKE_WORK_MODE 0, onPause also writes
        // Objav_save "1" here.
        findViewById<ImageView>(R.id.close_img_add).setOnClickListener{
            finish()
        }
        // The bottom button and the toolbar icon run the same save.
        findViewById<Button>(R.id.button_success_add).setOnClickListener{
            savefunc()
        }
        findViewById<ImageView>(R.id.save_img_add).setOnClickListener{
            savefunc()
        }


    }
    /**
     * Validates the form in a fixed order and stops with a toast at the first failing field: make
     * and model, year, price, then at least one photo. Only then does it pick the main photo, send
     * "editadv" (ADVERS_MODE 2) or "saveadv", and start waiting for confirmation.
     */
    fun savefunc(){
        Loged(findViewById<TextView>(R.id.add_list_marka_model_input_view).text.length.toString())
        Loged(findViewById<TextView>(R.id.add_list_marka_model_input_view).visibility.toString())
        Loged(findViewById<TextView>(R.id.add_list_marka_model_input_view).text.toString())
        // The make-and-model text must be longer than 3 characters, visible, and different from
        // the placeholder "Не выбрано".
        if(findViewById<TextView>(R.id.add_list_marka_model_input_view).text.length <= 3 ||
                findViewById<TextView>(R.id.add_list_marka_model_input_view).visibility != View.VISIBLE ||
                findViewById<TextView>(R.id.add_list_marka_model_input_view).text.toString() == "Не выбрано"){
            showToast(this,"Укажите марку и модель автомобиля")
            return
        }
        // The year must be exactly 4 characters and fall between 1911 and the current year. The
        // length check runs first, so an empty field never reaches toInt().
        if(findViewById<EditText>(R.id.add_list_years_input).text.length != 4 ||
                findViewById<EditText>(R.id.add_list_years_input).text.toString().toInt() <= 1910 ||
                findViewById<EditText>(R.id.add_list_years_input).text.toString().toInt() > Calendar.getInstance().get(Calendar.YEAR)){

            showToast(this,"Укажите год выпуска автомобиля")
            return
        }
        // As with the year, the empty check comes first, so toInt() only sees non-empty text. For
        // example, "0" passes the first test and is rejected by the second.
        if(findViewById<EditText>(R.id.add_list_ammount_input).text.length == 0 ||
                findViewById<EditText>(R.id.add_list_ammount_input).text.toString().toInt() <= 0 ){
            showToast(this,"Укажите стоимость аренды автомобиля")
            return
        }
        // Only slot visibility is checked here, not the tags.
        if(get_visibility_images_test() <= 0 ){
            showToast(this,"Добавьте мин 1 фото автомобиля")
            return
        }
        showToast(this,"Сохраняю..")
        // An unchecked day box always means "HOUR", even when the hour box is also unchecked.
        if(findViewById<CheckBox>(R.id.add_list_day).isChecked){
            AmmountDayorHour = "DAY"
        }else{
            AmmountDayorHour = "HOUR"
        }
        // Objav_save is cleared to "0" before the request goes out, so the wait loop below blocks
        // until something writes "1". onPause is one such writer when TAKE_WORK_MODE is 0.
        WriteCommand(this,"Objav_save","0")
        var Main_Image_Adress = ReadCommand(this,"Main_Image_Adress")
        // Without a chosen main photo, take the first slot with a loaded photo
        if(Main_Image_Adress.isNullOrEmpty() ){
            // A tag longer than 10 characters marks a slot holding a real photo. For example, if
            // slot 1 was emptied by deliteDialog its tag is "", and the search moves on to slot 2.
            if(findViewById<ImageView>(R.id.add_photo_1).tag.toString().length >  10){
                Main_Image_Adress = findViewById<ImageView>(R.id.add_photo_1).tag.toString()
            }else{
                if(findViewById<ImageView>(R.id.add_photo_2).tag.toString().length >  10){
                    Main_Image_Adress = findViewById<ImageView>(R.id.add_photo_2).tag.toString()
                }else {
                    if (findViewById<ImageView>(R.id.add_photo_3).tag.toString().length > 10) {
                        Main_Image_Adress = findViewById<ImageView>(R.id.add_photo_3).tag.toString()
                    } else {
                        if (findViewById<ImageView>(R.id.add_photo_4).tag.toString().length > 10) {
                            Main_Image_Adress =
                                findViewById<ImageView>(R.id.add_photo_4).tag.toString()
                        } else {
                            if (findViewById<ImageView>(R.id.add_photo_5).tag.toString().length > 10) {
                                Main_Image_Adress =
                                    findViewById<ImageView>(R.id.add_photo_5).tag.toString()
                            } else {
                                if (findViewById<ImageView>(R.id.add_photo_6).tag.toString().length > 10) {
                                    Main_Image_Adress =
                                        findViewById<ImageView>(R.id.add_photo_6).tag.toString()
                                } else {
                                    if (findViewById<ImageView>(R.id.add_photo_7).tag.toString().length > 10) {
                                        Main_Image_Adress =
                                            findViewById<ImageView>(R.id.add_photo_7).tag.toString()
                                    } else {
                                        if (findViewById<ImageView>(R.id.add_photo_8).tag.toString().length > 10) {
                                            Main_Image_Adress =
                                                findViewById<ImageView>(R.id.add_photo_8).tag.toString()
                                        } else {
                                            if (findViewById<ImageView>(R.id.add_photo_9).tag.toString().length > 10) {
                                                Main_Image_Adress =
                                                    findViewById<ImageView>(R.id.add_photo_9).tag.toString()
                                            } else {
                                                if (findViewById<ImageView>(R.id.add_photo_10).tag.toString().length > 10) {
                                                    Main_Image_Adress =
                                                        findViewById<ImageView>(R.id.add_photo_10).tag.toString()
                                                } else {
                                                    if (findViewById<ImageView>(R.id.add_photo_11).tag.toString().length > 10) {
                                                        Main_Image_Adress =
                                                            findViewById<ImageView>(R.id.add_photo_11).tag.toString()
                                                    } else {
                                                        if (findViewById<ImageView>(R.id.add_photo_12).tag.toString().length > 10) {
                                                            Main_Image_Adress =
                                                                findViewById<ImageView>(R.id.add_photo_12).tag.toString()
                                                        } else {
                                                            if (findViewById<ImageView>(R.id.add_photo_13).tag.toString().length > 10) {
                                                                Main_Image_Adress =
                                                                    findViewById<ImageView>(R.id.add_photo_13).tag.toString()
                                                            } else {
                                                                if (findViewById<ImageView>(R.id.add_photo_14).tag.toString().length > 10) {
                                                                    Main_Image_Adress =
                                                                        findViewById<ImageView>(R.id.add_photo_14).tag.toString()
                                                                } else {
                                                                    if (findViewById<ImageView>(R.id.add_photo_15).tag.toString().length > 10) {
                                                                        Main_Image_Adress =
                                                                            findViewById<ImageView>(R.id.add_photo_15).tag.toString()
                                                                    } else {
                                                                        // When no slot has a qualifying tag, slot 1's tag is
                                                                        // sent as it stands.
                                                                        Main_Image_Adress =
                                                                            findViewById<ImageView>(R.id.add_photo_1).tag.toString()
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Editing sends the ad number as DATA1 and no PhotoSet. A new or restored ad sends
        // PhotoSet from getphotoset instead.
        if(ADVERS_MODE == 2) {
            BaseFunction().Transfer(this, this, "run", "editadv", "SESSIONID",
                SESSION_ID_REQUEST, "IMEI", GetMyImei(this),
                "DATA1", ADVERS_NUMBER,
                "MarkaModel",
                findViewById<TextView>(R.id.add_list_marka_model_input_view).text.toString(),
                "Year", findViewById<EditText>(R.id.add_list_years_input).text.toString(),
                "Discription",
                Translit.cyr2lat(findViewById<EditText>(R.id.editTextTextMultiLine).text.toString()
                        .replace("\n", "*NEWLINE*")),
                "Options", getoptionsset(), "Agregators", getagregatorsset(),
                "DayHour", AmmountDayorHour, "Ammount",
                findViewById<EditText>(R.id.add_list_ammount_input).text.toString(), "MAINPHOTONUM",
                Main_Image_Adress)
        } else {
            // In both requests, newlines in the description are replaced with "*NEWLINE*" first,
            // and the result is then passed through Translit.cyr2lat.
            BaseFunction().Transfer(this, this, "run", "saveadv", "SESSIONID",
                SESSION_ID_REQUEST, "IMEI", GetMyImei(this), "PhotoSet",
                getphotoset(), "MarkaModel",
                findViewById<TextView>(R.id.add_list_marka_model_input_view).text.toString(),
                "Year", findViewById<EditText>(R.id.add_list_years_input).text.toString(),
                "Discription",
                Translit.cyr2lat(findViewById<EditText>(R.id.editTextTextMultiLine).text.toString()
                        .replace("\n", "*NEWLINE*")),
                "Options", getoptionsset(), "Agregators", getagregatorsset(),
                "DayHour", AmmountDayorHour, "Ammount",
                findViewById<EditText>(R.id.add_list_ammount_input).text.toString(), "MAINPHOTONUM",
                Main_Image_Adress)
        }
        // Wait until the save is confirmed, then return to the main screen
        Thread{
            // Polls Objav_save once a second. On "1" it resets the key to "0" so a later save
            // waits again, then finishes this activity and starts MainActivity from this
            // background thread.
            while (true){
                when(ReadCommand(this,"Objav_save")){
                    "0" -> {
                        Thread.sleep(1000)
                    }
                    "1" -> {
                        WriteCommand(this,"Objav_save","0")
                        val intent = Intent(this, MainActivity::class.java)
                        finish()
                        startActivity(intent)
                        break
                    }
                }
            }
        }.start()
    }



    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private val TAKE_PICTURE_REQUEST_CODE = 2
    private val GALLERY_PICTURE = 3
    /**
     * savefunc sets this to "DAY" or "HOUR" just before sending; it holds "0" only until the first
     * save.
     */
    var AmmountDayorHour = "0"

    /**
     * Starts the camera only if some app handles ACTION_IMAGE_CAPTURE and a temp file could be
     * created. An IOException from createImageFileAdd is swallowed, and the camera is then not
     * started. The file and its content Uri are kept in tmpFile2 and UriFromRotate because
     * onActivityResult needs them to read the orientation and resize the photo.
     */
    private fun dispatchTakePictureIntent_Add(activity:Activity) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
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
                // The authority must match the FileProvider declared for the app. With
                // EXTRA_OUTPUT set, the camera app writes the full-size photo to this Uri, not
                // into the result Intent.
                UriFromRotate = FileProvider.getUriForFile(this, "com.calnozo.bibi.fileprovider", photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, UriFromRotate)
                this.startActivityForResult(takePictureIntent, TAKE_PICTURE_REQUEST_CODE)
            }
        }
    }
    /**
     * Camera output file from the last camera launch. onActivityResult reads its EXIF data and
     * resizes it.
     */
    private var tmpFile2: File? = null

    /**
     * Assigned only in dispatchTakePictureIntent_Add, just before the camera is launched, and read
     * when the camera result arrives.
     */
    lateinit var UriFromRotate: Uri

    /**
     * Reads the EXIF orientation of imageFile and returns the angle sent with the upload.
     * ROTATE_90 becomes -90, ROTATE_270 becomes 90 and ROTATE_180 stays 180. Any other value, a
     * null file or any exception gives 0. For example, EXIF ROTATE_270 sets rotate2 to 270, and
     * the remap below returns 90. The Uri is used only to notify observers of a change.
     */
    fun getCameraPhotoOrientation(context: Context, imageUri: Uri?, imageFile: File?): Int {
        var rotate2 = 0
        try {
            if (imageUri != null) {
                context.contentResolver.notifyChange(imageUri, null)
            }
            if (imageFile != null) {
                val exif = ExifInterface(imageFile.absolutePath)
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        rotate2 = 270
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        rotate2 = 180
                    }
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        rotate2 = 90
                    }
                }
            }

        } catch (e: Exception) {
        }
        if(rotate2 == 90){
            rotate2 = -90
        }else{
            if(rotate2 == 270){
                rotate2 = 90
            }
        }

        return rotate2
    }
    /**
     * Handles camera and gallery results the same way: resize the image, encode it with
     * convertToBase64, and upload it to the first free slot. The command is "edit" for ADVERS_MODE
     * 2 and "SendPh" otherwise. After either branch, and for any other result, the draft fields
     * are saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TAKE_PICTURE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The camera has returned, so TAKE_WORK_MODE goes back to 0, and a later pause again
            // finishes the form.
            TAKE_WORK_MODE = 0
            // Orientation is read from the original camera file before resizing, and the angle
            // travels with the upload as a string.
            val rotation: Int = getCameraPhotoOrientation(this, UriFromRotate ,tmpFile2)
            // Camera photos are reduced to target length 720 at JPEG quality 70. Gallery photos
            // below use 1080 and 80.
            val resizedFile = Resizer(this)
                .setTargetLength(720)
                .setQuality(70)
                .setOutputFormat("JPEG")
                .setSourceImage(tmpFile2)
                .resizedFile
            if(ADVERS_MODE == 2){
                // get_visibility_images both picks the slot and shows the progress bar. The number
                // in the log line comes from a second call.
                BaseFunction().makeConnectionCreate_photo(this,this,convertToBase64(resizedFile),
                    GetMyImei(this),"edit",get_visibility_images().toString(),rotation.toString())
            }else{
                BaseFunction().makeConnectionCreate_photo(this,this,convertToBase64(resizedFile),
                    GetMyImei(this),"SendPh",get_visibility_images().toString(),rotation.toString())
            }
            Loged("Команда SendPh "+get_visibility_images().toString())
            // The resized copy is deleted once it has been encoded.
            resizedFile.delete()

        } else if (resultCode == Activity.RESULT_OK && requestCode == GALLERY_PICTURE) {
            if (data != null) {
                try {
                    // The picked image is decoded straight from its content Uri, and use closes
                    // the stream afterwards. No EXIF data is read on this path, so gallery uploads
                    // always send rotation "0".
                    val bitmap =
                        data.data?.let { contentResolver.openInputStream(it) }.use { BitmapFactory.decodeStream(it) }
                    val resizedFile = Resizer(this)
                        .setTargetLength(1080)
                        .setQuality(80)
                        .setOutputFormat("JPEG")
                        .setSourceImage(bitmapToFile(this, bitmap!!))
                        .resizedFile
                    if(ADVERS_MODE == 2){
                        BaseFunction().makeConnectionCreate_photo(this,this,convertToBase64(resizedFile),
                            GetMyImei(this),"edit",get_visibility_images().toString(),"0")
                        Loged("Команда edit "+get_visibility_images().toString())
                    }else{
                        BaseFunction().makeConnectionCreate_photo(this,this,convertToBase64(resizedFile),
                            GetMyImei(this),"SendPh",get_visibility_images().toString(),"0")
                        Loged("Команда SendPh "+get_visibility_images().toString())
                    }


                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    Loged("ERROR: "+e.toString())
                }

            } else {
                // RESULT_OK with no Intent data shows "Cancelled". A result other than RESULT_OK
                // skips both branches without a message.
                Toast.makeText(applicationContext, "Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
        // Runs after every activity result, including cancelled ones. Only a chosen make and
        // model, a 4-character year, a positive price or a non-empty description is saved, so
        // clearing a field leaves the previous draft value in place.
        if(findViewById<TextView>(R.id.add_list_marka_model_input_view).text.length > 3){
            WriteCommand(this,"ModelMarka_tmp",findViewById<TextView>(R.id.add_list_marka_model_input_view).text.toString())
        }
        if(findViewById<EditText>(R.id.add_list_years_input).text.length == 4){
            WriteCommand(this,"Year_tmp",findViewById<EditText>(R.id.add_list_years_input).text.toString())
        }
        if(findViewById<EditText>(R.id.add_list_ammount_input).text.length != 0){
            if(findViewById<EditText>(R.id.add_list_ammount_input).text.toString().toInt() > 0 ){
                WriteCommand(this,"Ammount_tmp",findViewById<EditText>(R.id.add_list_ammount_input).text.toString())
            }
        }
        if(findViewById<EditText>(R.id.editTextTextMultiLine).text.length > 0){
            WriteCommand(this,"Discription_tmp",findViewById<EditText>(R.id.editTextTextMultiLine).text.toString())
        }

    }

    /**
     * Absolute path of the last camera temp file, also stored under "Photo_Save_Path".
     */
    lateinit var currentPhotoPath2: String
    /**
     * Creates an empty file named "photo", then a generated part, then ".jpg" in the app's
     * external Pictures directory. If that directory is unavailable (null), File.createTempFile
     * uses the system temp directory instead. An IOException propagates to
     * dispatchTakePictureIntent_Add, which then skips the camera launch.
     */
    @Throws(IOException::class)
    private fun createImageFileAdd(activity:Activity): File {
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile("photo",".jpg",storageDir)
        currentPhotoPath2 = image.absolutePath
        Loged("Фото сохранено в: " + currentPhotoPath2)
        WriteCommand(activity,"Photo_Save_Path",currentPhotoPath2)
        return image

    }
}
