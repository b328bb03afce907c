/*
 * Dialog cancel handler whose only effect is to set the global HTTPS_SHLUZ_DOWNLOAD_FLAG to 1.
 */
package com.calnozo.bibi

import android.content.DialogInterface

val cancelListener = DialogInterface.OnClickListener { dialog, which ->

    HTTPS_SHLUZ_DOWNLOAD_FLAG = 1

}
