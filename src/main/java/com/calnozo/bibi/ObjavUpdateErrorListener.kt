/*
 * Error path for Objav update requests: prints the stack trace, logs the error, then stops the
 * request queue it was built with.
 */
package com.calnozo.bibi

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError

class ObjavUpdateErrorListener(
    private val requestQueue: RequestQueue
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {

        error.printStackTrace()
        Loged(error.toString())
        requestQueue.stop()
    }
}
