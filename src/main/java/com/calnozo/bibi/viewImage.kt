/*
 * Shows the shared Full_IMAGE_VIEW full screen and steps through PhotoSetImport by taps or swipes
 * on the arrow icons. left and rigth rescan the list for the current image, move Full_IMAGE_VIEW
 * to its neighbour, reload it with Glide and update the arrows. Global flags set before launch
 * decide whether the main button is shown and what it does.
 */
package com.calnozo.bibi

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.calnozo.bibi.SpecialFun.OnSwipeTouchListener
import com.github.chrisbanes.photoview.PhotoView

/**
 * Full-screen viewer for the shared Full_IMAGE_VIEW. Arrows walk PhotoSetImport, and the main
 * button either picks the image for sending or saves it as the main photo.
 */
class viewImage : AppCompatActivity() {

    /**
     * Holds the neighbour found by the last left or rigth scan.
     */
    var NP_Pic = ""

    /**
     * Any pause clears pick mode and sets CLOSE_ACTIVITY before closing, so a reopened viewer
     * starts without pick mode.
     */
    override fun onPause() {
        super.onPause()
        _view_goApp = false
        CLOSE_ACTIVITY = 1
        finish()
    }





    /**
     * Stops scanning at the first entry equal to the current image. At that point NP_Pic is the
     * entry before it, search_data counts the entries before it and search_all counts all entries.
     * With [A, B, C, D] and current C, NP_Pic is B and search_data is 2, so both arrows show. With
     * current B, search_data is 1, so prev hides. If the current image is missing, the view jumps
     * to the last entry and leaves the arrows unchanged.
     */
    fun left(){

        var search_bool = 0
        var search_all = 0
        var search_data = 0

        NP_Pic = ""

        for (x in PhotoSetImport) {


                if (search_bool != 2) {

                    if (x == Full_IMAGE_VIEW) {
                        search_bool = 2
                    } else {
                        NP_Pic = x
                        search_data += 1
                    }
                }
            search_all += 1
        }



            // An empty NP_Pic, meaning the current image was first, fails this length check, so
            // nothing changes.
            if (NP_Pic.length > 10) {
                Loged("DATA VIS = $search_data" + " All = $search_all")

                if(search_data > 1 && search_data < search_all){
                    findViewById<ImageView>(R.id.next).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.prev).visibility = View.VISIBLE
                }

                if(search_data == 1 && search_data < search_all){
                    findViewById<ImageView>(R.id.next).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.prev).visibility = View.GONE
                }

                Full_IMAGE_VIEW = NP_Pic

                GlideApp.with(this).load(Full_IMAGE_VIEW).error(R.drawable.no_image)
                    .into(findViewById<PhotoView>(R.id.imageView_Full_size));
            }






    }

    /**
     * Takes the entry just after the first match; search_data counts entries up to and including
     * it. The search_bool == 1 test runs before the match test, so the match can't become its own
     * neighbour. With [A, B, C, D] and current C, NP_Pic is D and search_data 4 equals search_all,
     * so next hides. With current D, nothing changes.
     */
    fun rigth(){

        var search_bool = 0
        var search_all = 0
        var search_data = 0

        NP_Pic = ""

        for (x in PhotoSetImport) {


            if (search_bool != 2) {
                if (search_bool == 1) {
                    NP_Pic = x
                    search_bool = 2
                }

                if (x == Full_IMAGE_VIEW) {
                    search_bool = 1
                }

                search_data += 1
            }
            search_all +=1
        }



        if(NP_Pic.length > 10){
            if(search_data > 1 && search_data < search_all){
                findViewById<ImageView>(R.id.next).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.prev).visibility = View.VISIBLE
            }

            if(search_data > 1 && search_data == search_all){
                findViewById<ImageView>(R.id.next).visibility = View.GONE
                findViewById<ImageView>(R.id.prev).visibility = View.VISIBLE
            }

            Full_IMAGE_VIEW = NP_Pic

            GlideApp.with(this).load(Full_IMAGE_VIEW).error(R.drawable.no_image)
                .into(findViewById<PhotoView>(R.id.imageView_Full_size));


        }

    }




    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_image)

        // With this flag at 1, the swipe listeners and the initial arrow visibility are skipped,
        // but the click listeners below still apply.
        if(Full_IMAGE_VIEW_BTN_MAIN_PHOTO == 1){
            findViewById<Button>(R.id.button_main).visibility = View.VISIBLE
        }else {
            findViewById<Button>(R.id.button_main).visibility = View.GONE

                if(PhotoSetImport.isNotEmpty()){
                    val context = applicationContext
                    val imageViewForward = findViewById<ImageView>(R.id.next)
                    // On both arrows, a left swipe goes to the next image and a right swipe to the
                    // previous one.
                    imageViewForward.setOnTouchListener(object :
                        OnSwipeTouchListener(context) {
                        override fun onSwipeLeft() {
                            super.onSwipeLeft()
                            rigth()
                        }

                        override fun onSwipeRight() {
                            super.onSwipeRight()
                            left()
                        }

                    })

                    val imageViewBackward = findViewById<ImageView>(R.id.prev)
                    imageViewBackward.setOnTouchListener(object :
                        OnSwipeTouchListener(context) {
                        override fun onSwipeLeft() {
                            super.onSwipeLeft()
                            rigth()
                        }

                        override fun onSwipeRight() {
                            super.onSwipeRight()
                            left()
                        }
                    })

                    // As in left and rigth, no arrow points past the first or the last image.
                    findViewById<ImageView>(R.id.next).visibility = if (PhotoSetImport.last() != Full_IMAGE_VIEW) View.VISIBLE else View.GONE
                    findViewById<ImageView>(R.id.prev).visibility = if (PhotoSetImport.first() != Full_IMAGE_VIEW) View.VISIBLE else View.GONE
                }
        }

        // This runs after the branch above, so pick mode shows the button even where that branch
        // hid it.
        if(_view_goApp){
            findViewById<Button>(R.id.button_main).text = "Выбрать для отправки"
            findViewById<Button>(R.id.button_main).visibility = View.VISIBLE
        }

        // Full_IMAGE_VIEW - глобальная переменная

        GlideApp.with(this).load(Full_IMAGE_VIEW).error(R.drawable.no_image)
            .into(findViewById<PhotoView>(R.id.imageView_Full_size));




        findViewById<Button>(R.id.button_main).setOnClickListener {
            // Pick mode stores the image in _goApp; otherwise WriteCommand saves it under
            // "Main_Image_Adress". Either way the viewer closes.
            if(_view_goApp) {
                _goApp = Full_IMAGE_VIEW
                showToast(this,"Документ выбран")
            }else{
                WriteCommand(this, "Main_Image_Adress", Full_IMAGE_VIEW)
                showToast(this,"Выбрано главное фото")
            }

            finish()
        }

        findViewById<ImageView>(R.id.next).setOnClickListener {
            rigth()
        }

        findViewById<ImageView>(R.id.prev).setOnClickListener {
            left()
        }

    }


}
