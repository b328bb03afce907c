/*
 * Handles a failed chat update by printing and logging the Volley error.
 */
package com.calnozo.bibi

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError

class ChatUpdateErrorListener(
    private val requestQueue: RequestQueue
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {

        error.printStackTrace()
        Loged(error.toString())
        // Stops dispatching for the whole queue, not only this request.
        requestQueue.stop()
    }
}
