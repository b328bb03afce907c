/*
 * Failure handler for transfer requests: prints and logs the Volley error, sets the global
 * WAIT_DOWNLOADS to 0, then stops the request queue.
 */
package com.calnozo.bibi

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError

class TransferErrorListener(
    private val requestQueue: RequestQueue
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {

        error.printStackTrace()
        Loged(error.toString())
        WAIT_DOWNLOADS=0
        requestQueue.stop()
    }
}
