/*
 * Waits on a background thread, checking every 100 ms, until HTTPS_SHLUZ_DOWNLOAD_FLAG is
 * non-zero. Only the value 1 posts the city dialog to the UI thread.
 */
package com.calnozo.bibi

import android.app.Activity
import android.content.Context

class GetLocationMainRunnable(val latLon: List<String>, val activity: Activity, val context: Context) : Runnable {
    override fun run() {
        while (true) {
            // latLon must hold at least two entries because both are read on each pass.
            Loged("СТАРТ ГЕО ЗАГРУЗКИ 2 -> " + latLon[0] + ":" + latLon[1])
            if (HTTPS_SHLUZ_DOWNLOAD_FLAG == 0) {
                Thread.sleep(100L)
            } else {
                break
            }
        }
        if (HTTPS_SHLUZ_DOWNLOAD_FLAG == 1) {
            activity.runOnUiThread(GetLocationMainDialogRunnable(this))
        }
    }

}
