/*
 * Logs a failed photo upload, shows a retry toast and sets WAIT_DOWNLOADS back to 0.
 */
package com.calnozo.bibi

import android.app.Activity
import com.android.volley.Response
import com.android.volley.VolleyError

class MyPhotoErrorListener (private val activity: Activity) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        Loged("FAIL SEND")
        Loged(error.printStackTrace().toString())
        Loged(error.toString())


        showToast(activity,"Загрузка не удалась, повторите")
        WAIT_DOWNLOADS=0
    }
}
