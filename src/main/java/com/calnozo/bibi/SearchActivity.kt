/*
 * Builds the search-filter screen: it collects the city, mark/model, rent and year ranges and two
 * rows of six checkboxes, then publishes them through app-wide global variables before handing
 * control to MainActivity. The same values are also copied into STMP_ globals, which onCreate
 * reads back on the next visit when STMP_SEARCH_MODE is true. City and mark/model are chosen on
 * separate screens (sity_check and mark_list). Those screens signal back only through shared
 * globals, which background threads poll every 200 ms before updating the fields on the UI thread.
 */
package com.calnozo.bibi

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.calnozo.bibi.SpecialFun.CheckORnot
import com.calnozo.bibi.SpecialFun.Interaction
import com.calnozo.bibi.SpecialFun.fromServerText
import com.calnozo.bibi.SpecialFun.toServerText
import java.lang.Thread.sleep
import kotlin.concurrent.thread

class SearchActivity : BaseActivity(1) {
    /**
     * Android calls this for each key, touch or trackball event sent to the activity, so
     * Interaction runs on every user action here.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        Interaction()
    }
    /**
     * Turns a checkbox into "1" when checked and "0" otherwise.
     */
    fun Checknot(checker : CheckBox):String{
        var tmp ="0";
        if(checker.isChecked){
            tmp = "1"
        }
        return tmp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.searcher)

        findViewById<ImageView>(R.id.empty).setOnClickListener {
            findViewById<TextView>(R.id.MM_Serach).text = "Не выбрано"
        }

        // The stored mark/model is shown only when longer than one character, so an empty value
        // leaves the layout's default text in place.
        if(TMP_MARK_MODEL.length > 1)
            findViewById<TextView>(R.id.MM_Serach).setText(TMP_MARK_MODEL)
        findViewById<ImageView>(R.id.search_img).setOnClickListener {

            TMP_VSP_serach_or_view = true
            // The counter is reset to zero before each new search is handed to MainActivity.
            OBJAV_LOADER_POST_COUNT_LAST = 0
            SITY_SEARCH_ARRAY = toServerText(findViewById<TextView>(R.id.Sity_Serach).text.toString())

            // The literal compared here is the same one the empty button writes, so a cleared
            // field sends an empty mark/model rather than that text.
            if(findViewById<TextView>(R.id.MM_Serach).text.toString() == "Не выбрано")
            {
                MARKA_MODEL_SEARCH_ARRAY  = ""
            }
            else{
                MARKA_MODEL_SEARCH_ARRAY  = findViewById<TextView>(R.id.MM_Serach).text.toString()
            }

            // Min and max are joined with a colon even when blank, so min 500 and an empty max
            // give "500:".
            AMMOUNT_SEARCH_ARRAY  = findViewById<EditText>(R.id.min_arenda_input).text.toString() + ":" + findViewById<EditText>(R.id.max_arenda_input).text.toString()
            YEARS_SEARCH_ARRAY  = findViewById<EditText>(R.id.min_years_input).text.toString() + ":" + findViewById<EditText>(R.id.max_years_input).text.toString()

            // Six CheckORnot results are joined by colons in checkbox order 1 to 6, so the
            // position of each value identifies its option.
            OPTION_SEARCH_ARRAY  =  CheckORnot(findViewById<CheckBox>(R.id.Search_option_1)) + ":" +
                    CheckORnot(findViewById<CheckBox>(R.id.Search_option_2)) + ":" +
                    CheckORnot(findViewById<CheckBox>(R.id.Search_option_3)) + ":" +
                    CheckORnot(findViewById<CheckBox>(R.id.Search_option_4)) + ":" +
                    CheckORnot(findViewById<CheckBox>(R.id.Search_option_5)) + ":" +
                    CheckORnot(findViewById<CheckBox>(R.id.Search_option_6))
            AGREGATORS_SEARCH_ARRAY  =  CheckORnot(findViewById<CheckBox>(R.id.Search_agregators_1)) + ":" +
                    CheckORnot(findViewById<CheckBox>(R.id.Search_agregators_2)) + ":" +
                    CheckORnot(findViewById<CheckBox>(R.id.Search_agregators_3)) + ":" +
                    CheckORnot(findViewById<CheckBox>(R.id.Search_agregators_4)) + ":" +
                    CheckORnot(findViewById<CheckBox>(R.id.Search_agregators_5)) + ":" +
                    CheckORnot(findViewById<CheckBox>(R.id.Search_agregators_6))


            // The raw field texts and checkbox states are saved below so that onCreate can refill
            // the form the next time it opens.
            GET_SEARCH_FROM_REQUEST = 1;
            STMP_SEARCH_MODE = true;
            STMP_CAR_NAME = MARKA_MODEL_SEARCH_ARRAY;
            STMP_YEAR_MIN = findViewById<EditText>(R.id.min_years_input).text.toString();
            STMP_YEAR_MAX = findViewById<EditText>(R.id.max_years_input).text.toString();
            STMP_AM_MIN = findViewById<EditText>(R.id.min_arenda_input).text.toString();
            STMP_AM_MAX = findViewById<EditText>(R.id.max_arenda_input).text.toString();
            STMP_COND = findViewById<CheckBox>(R.id.Search_option_1).isChecked
            STMP_AKPP = findViewById<CheckBox>(R.id.Search_option_2).isChecked
            STMP_AUDIO = findViewById<CheckBox>(R.id.Search_option_3).isChecked
            STMP_SECRT = findViewById<CheckBox>(R.id.Search_option_4).isChecked
            STMP_KOJA = findViewById<CheckBox>(R.id.Search_option_5).isChecked
            STMP_ORACAL = findViewById<CheckBox>(R.id.Search_option_6).isChecked
            STMP_FREE = findViewById<CheckBox>(R.id.Search_agregators_1).isChecked
            STMP_UNSITY = findViewById<CheckBox>(R.id.Search_agregators_2).isChecked
            STMP_WHELLY = findViewById<CheckBox>(R.id.Search_agregators_3).isChecked
            STMP_MAXIM = findViewById<CheckBox>(R.id.Search_agregators_4).isChecked
            STMP_UBER = findViewById<CheckBox>(R.id.Search_agregators_5).isChecked
            STMP_DIDI = findViewById<CheckBox>(R.id.Search_agregators_6).isChecked
            STMP_SITY_NAME = findViewById<TextView>(R.id.Sity_Serach).text.toString();
            TMP_SET_MAIN_SITY_STR = findViewById<TextView>(R.id.Sity_Serach).text.toString();




            // MainActivity is started and this screen is finished, so Back from the results does
            // not return to the form.
            val intent = Intent(this, MainActivity::class.java
            )
            startActivity(intent)
            finish()

        }

        // The city starts from the stored profile region and is overwritten just below when a
        // previous search was saved.
        findViewById<TextView>(R.id.Sity_Serach).text = fromServerText(ReadCommand(this,"Profile_Region"))
        // Restore the previously entered search filters
        if(STMP_SEARCH_MODE == true)
        {

            findViewById<TextView>(R.id.Sity_Serach).text = STMP_SITY_NAME
            // Only the global is reassigned here; the mark/model field itself is filled from
            // TMP_MARK_MODEL further up.
            STMP_CAR_NAME = MARKA_MODEL_SEARCH_ARRAY
            findViewById<EditText>(R.id.min_years_input).setText(STMP_YEAR_MIN)
            findViewById<EditText>(R.id.max_years_input).setText(STMP_YEAR_MAX)
            findViewById<EditText>(R.id.min_arenda_input).setText(STMP_AM_MIN)
            findViewById<EditText>(R.id.max_arenda_input).setText(STMP_AM_MAX)
            findViewById<CheckBox>(R.id.Search_option_1).isChecked = STMP_COND
            findViewById<CheckBox>(R.id.Search_option_2).isChecked = STMP_AKPP
            findViewById<CheckBox>(R.id.Search_option_3).isChecked = STMP_AUDIO
            findViewById<CheckBox>(R.id.Search_option_4).isChecked =STMP_SECRT
            findViewById<CheckBox>(R.id.Search_option_5).isChecked = STMP_KOJA
            findViewById<CheckBox>(R.id.Search_option_6).isChecked = STMP_ORACAL
            findViewById<CheckBox>(R.id.Search_agregators_1).isChecked = STMP_FREE
            findViewById<CheckBox>(R.id.Search_agregators_2).isChecked = STMP_UNSITY
            findViewById<CheckBox>(R.id.Search_agregators_3).isChecked = STMP_WHELLY
            findViewById<CheckBox>(R.id.Search_agregators_4).isChecked =  STMP_MAXIM
            findViewById<CheckBox>(R.id.Search_agregators_5).isChecked = STMP_UBER
            findViewById<CheckBox>(R.id.Search_agregators_6).isChecked = STMP_DIDI
        }
        findViewById<TextView>(R.id.Sity_Serach).setOnClickListener{
            TMP_SET_ACTIVITY = "SEARCHACTIVITY"
            TMP_SET_MAIN_SITY = false
            TMP_SET_MAIN_SITY_READY = false
            // The flag is reset to 0 so that the waiting thread acts only on a fresh value of 2
            // set after the picker opens.
            TMP_SITY_NAME_UPDATE = 0
            TMP_SITY_NAME = findViewById<TextView>(R.id.Sity_Serach).text.toString()
            val intent = Intent(this,sity_check::class.java)
            startActivity(intent)

            // Wait until the city picker reports a chosen city
            thread {
                // The loop keeps polling every 200 ms until the picker sets the flag to 2, so the
                // thread lives as long as that never happens.
                while (TMP_SITY_NAME_UPDATE != 2) {
                    sleep(200)
                }
                // Views may only be changed on the main thread, so the result is applied through
                // runOnUiThread.
                runOnUiThread {
                    TMP_SET_MAIN_SITY_STR = TMP_SITY_NAME
                    // Setting the flag back to 0 keeps a later picker launch from reading this
                    // result as its own.
                    TMP_SITY_NAME_UPDATE = 0
                    findViewById<TextView>(R.id.Sity_Serach).text = TMP_SITY_NAME
                }
            }

        }

        // Closing here finishes the screen without writing any search globals, so the previous
        // search state stays as it was.
        findViewById<ImageView>(R.id.close_img_search).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.MM_Serach).setOnClickListener{
            val intent = Intent(this,mark_list::class.java)
            // The current field text is placed in TMP_MARK_MODEL before mark_list opens, and the
            // result comes back through the same variable.
            TMP_MARK_MODEL = findViewById<TextView>(R.id.MM_Serach).text.toString()
            startActivity(intent)
            // Wait until the mark list reports a chosen mark/model
            thread {
                // Waits for mark_list to set the flag to 3, then copies TMP_MARK_MODEL into the
                // field and resets the flag to 0.
                while (TMP_MARK_UPDATE != 3) {
                    sleep(200)
                }
                runOnUiThread {
                    findViewById<TextView>(R.id.MM_Serach).text = TMP_MARK_MODEL
                    Loged("Mark changed")
                    TMP_MARK_UPDATE = 0
                }
            }
        }

    }
}
