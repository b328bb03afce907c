/*
 * Asks in a dialog whether to switch to data transfer mode; confirming finishes AddActivity and
 * opens Pereezd.
 */
package com.calnozo.bibi

import android.app.AlertDialog
import android.content.Intent
import android.view.View

class TransferModeClickListener(val activity: AddActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val builder = AlertDialog.Builder(activity)
        with(builder)
        {
            setTitle("Перейти в режим переноса данных?")
            setIcon(android.R.drawable.ic_menu_upload)
            setPositiveButton(
                "Нет"
            ) { dialog, which ->
            }
            // The negative button carries the "Да" label and is the one that leaves; the positive
            // "Нет" button only dismisses.
            setNegativeButton(
                "Да"
            ) { dialog, which ->
                val intent = Intent(activity, Pereezd::class.java)
                activity.finish()
                activity.startActivity(intent)
            }
            show()
        }
    }
}
