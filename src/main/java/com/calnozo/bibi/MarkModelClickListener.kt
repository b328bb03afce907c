/*
 * Opens mark_list to pick a make and model, then polls on a background thread until
 * TMP_MARK_UPDATE reaches 3 and copies TMP_MARK_MODEL back into the form.
 */
package com.calnozo.bibi

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

class MarkModelClickListener(val activity: AddActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        TAKE_WORK_MODE = 1
        val intent = Intent(activity, mark_list::class.java)
        val markaModel = activity.findViewById<TextView>(R.id.add_list_marka_model_input_view)
        TMP_MARK_MODEL = markaModel.text.toString()
        activity.startActivity(intent)
        // Each click starts a new thread, which checks every 200 ms and ends only once the flag
        // reads 3.
        val thread = Thread {
            while (true) {
                if (TMP_MARK_UPDATE == 3){
                    activity.runOnUiThread{
                        activity.findViewById<TextView>(R.id.add_list_marka_model_input_view).setText(TMP_MARK_MODEL)
                        TMP_MARK_UPDATE = 0
                        TAKE_WORK_MODE = 0
                        activity.findViewById<EditText>(R.id.add_list_years_input).setEnabled(true)
                        activity.findViewById<EditText>(R.id.add_list_ammount_input).setEnabled(true)
                    }
                    // Breaks right after posting, so the loop exits before the UI thread resets
                    // the flag to 0.
                    break
                }
                Thread.sleep(200)
            }
        }
        thread.start()
    }
}
