/*
 * Handles a failed photo upload: it logs the error, hides the upload progress bar and shows a
 * toast asking the user to retry. It then sets WAIT_DOWNLOADS back to 0.
 */
package com.calnozo.bibi

import android.app.Activity
import android.widget.ProgressBar
import com.android.volley.Response
import com.android.volley.VolleyError

class CreatePhotoErrorListener (private val activity: Activity) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        Loged("FAIL SEND")
        Loged(error.printStackTrace().toString())
        Loged(error.toString())

        // AddDriverActivity has its own progress bar id; every other activity uses the default
        // one.
        val ProgReg =activity.findViewById<ProgressBar>(if (activity is AddDriverActivity) R.id.ProgRegSavePhoto_driver else R.id.ProgRegSavePhoto)
        ProgReg.visibility=android.view.View.GONE

        showToast(activity,"Загрузка не удалась, повторите")
        WAIT_DOWNLOADS=0
    }
}
