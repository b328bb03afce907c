/*
 * Volley string request on the Objav update path that puts up to four caller-supplied name/value
 * pairs into the HTTP headers and sends no form parameters. Each getHeaders call rebuilds the map:
 * Accept and Content-Type go in first, then pairs 0 to 3 in order.
 */
package com.calnozo.bibi

import android.app.Activity
import android.content.Context

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class ObjavUpdateRequest(
    private val baseFunction: BaseFunction,
    private val dataName0:String,
    private val dataVal0:String,
    private val dataName1:String,
    private val dataVal1:String,
    private val dataName2:String,
    private val dataVal2:String,
    private val dataName3:String,
    private val dataVal3:String,
    private val serverUrlPost:String,
    private val requestQueue: RequestQueue,

    private val activity: Activity,
    private val action:String,
    private val context: Context,
    method: Int,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(method, url, listener, errorListener) {

    override fun getParams(): Map<String, String> = HashMap()

    override fun getHeaders(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()

        // Because these entries are set first, a supplied pair named Accept or Content-Type
        // overwrites them.
        params["Accept"] = "application/json"
        params["Content-Type"] = "application/json/api"

        // Both strings must be non-empty; a pair with an empty name or an empty value is dropped.
        if ((dataName0.length>0)and(dataVal0.length>0))
        {
            params[dataName0] = dataVal0
        }

        if ((dataName1.length>0)and(dataVal1.length>0))
        {
            params[dataName1] = dataVal1
        }

        if ((dataName2.length>0)and(dataVal2.length>0))
        {
            params[dataName2] = dataVal2
        }

        if ((dataName3.length>0)and(dataVal3.length>0))
        {
            params[dataName3] = dataVal3
        }


        // Logs the complete header map, values included, on every call.
        Loged(params.toString())

        return params
    }
}
