/*
 * Volley string request for chat updates that puts up to four caller-supplied name/value pairs
 * into the HTTP headers and sends no form parameters. Volley calls getHeaders when it builds the
 * request, and each call makes a new map from the constructor values, fixed entries first.
 */
package com.calnozo.bibi

import android.app.Activity

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class ChatUpdateRequest(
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
    method: Int,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(method, url, listener, errorListener) {

    override fun getParams(): Map<String, String> = HashMap()

    override fun getHeaders(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()

        params["Accept"] = "application/json"
        params["Content-Type"] = "application/json/api"

        // A pair is added only if both its name and its value are non-empty, so a pair with an
        // empty value is skipped.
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

        // Slots are checked from 0 to 3, so a repeated name keeps the later value.
        if ((dataName3.length>0)and(dataVal3.length>0))
        {
            params[dataName3] = dataVal3
        }

        Loged(params.toString())

        return params
    }
}
