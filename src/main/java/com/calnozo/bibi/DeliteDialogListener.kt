/*
 * Shared dialog click listener whose onClick takes no action for any button.
 */
package com.calnozo.bibi

import android.content.DialogInterface

object DeliteDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

    }

}
