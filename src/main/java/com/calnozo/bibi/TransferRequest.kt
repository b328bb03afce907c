/*
 * Volley string request for general transfers that carries up to twenty caller-supplied name/value
 * pairs as HTTP headers, with an empty form-parameter map. Volley calls getHeaders when it
 * prepares the request. The map is built fresh from the constructor values on each call: first two
 * fixed entries, then pairs in index order 0 to 19. Success and failure go to the listener and
 * errorListener passed through to StringRequest.
 */
package com.calnozo.bibi

import android.app.Activity

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/**
 * Slots that are not needed can be filled with empty strings, since getHeaders skips any pair with
 * an empty name or value.
 */
class TransferRequest(
    private val baseFunction: BaseFunction,
    private val dataName0:String,
    private val dataVal0:String,
    private val dataName1:String,
    private val dataVal1:String,
    private val dataName2:String,
    private val dataVal2:String,
    private val dataName3:String,
    private val dataVal3:String,
    private val dataName4:String,
    private val dataVal4:String,
    private val dataName5:String,
    private val dataVal5:String,
    private val dataName6:String,
    private val dataVal6:String,
    private val dataName7:String,
    private val dataVal7:String,
    private val dataName8:String,
    private val dataVal8:String,
    private val dataName9:String,
    private val dataVal9:String,
    private val dataName10:String,
    private val dataVal10:String,
    private val dataName11:String,
    private val dataVal11:String,
    private val dataName12:String,
    private val dataVal12:String,
    private val dataName13:String,
    private val dataVal13:String,
    private val dataName14:String,
    private val dataVal14:String,
    private val dataName15:String,
    private val dataVal15:String,
    private val dataName16:String,
    private val dataVal16:String,
    private val dataName17:String,
    private val dataVal17:String,
    private val dataName18:String,
    private val dataVal18:String,
    private val dataName19:String,
    private val dataVal19:String,
    private val serverUrlPost:String,
    private val requestQueue: RequestQueue,

    private val action:String,
    private val activity: Activity,
    method: Int,
    url: String,
    listener: Response.Listener<String>,

    errorListener: Response.ErrorListener
) : StringRequest(method, url, listener, errorListener) {

    // No form fields are sent; all data travels in the headers.
    override fun getParams(): Map<String, String> = HashMap()

    override fun getHeaders(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()

        // The fixed entries go in first, so a caller pair named Accept or Content-Type replaces
        // them.
        params["Accept"] = "application/json"
        params["Content-Type"] = "application/json/api"

        // Example: name "SESSIONID" with value "abc" adds that header, while the same name with an
        // empty value adds nothing.
        if ((dataName0.length>0)and(dataVal0.length>0))
        {
            params[dataName0] = dataVal0
        }

        // Checks run in slot order, so if two slots share a name, the value from the higher slot
        // wins.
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

        if ((dataName4.length>0)and(dataVal4.length>0))
        {
            params[dataName4] = dataVal4
        }

        if ((dataName5.length>0)and(dataVal5.length>0))
        {
            params[dataName5] = dataVal5
        }

        if ((dataName6.length>0)and(dataVal6.length>0))
        {
            params[dataName6] = dataVal6
        }

        if ((dataName7.length>0)and(dataVal7.length>0))
        {
            params[dataName7] = dataVal7
        }

        if ((dataName8.length>0)and(dataVal8.length>0))
        {
            params[dataName8] = dataVal8
        }

        // Here `and` is Kotlin's infix Boolean and, which evaluates both length checks every time.
        if ((dataName9.length>0)and(dataVal9.length>0))
        {
            params[dataName9] = dataVal9
        }

        if ((dataName10.length>0)and(dataVal10.length>0))
        {
            params[dataName10] = dataVal10
        }

        if ((dataName11.length>0)and(dataVal11.length>0))
        {
            params[dataName11] = dataVal11
        }

        if ((dataName12.length>0)and(dataVal12.length>0))
        {
            params[dataName12] = dataVal12
        }

        if ((dataName13.length>0)and(dataVal13.length>0))
        {
            params[dataName13] = dataVal13
        }

        // Keys in this map are case-sensitive, so "Region" and "REGION" become two separate
        // entries.
        if ((dataName14.length>0)and(dataVal14.length>0))
        {
            params[dataName14] = dataVal14
        }

        if ((dataName15.length>0)and(dataVal15.length>0))
        {
            params[dataName15] = dataVal15
        }

        if ((dataName16.length>0)and(dataVal16.length>0))
        {
            params[dataName16] = dataVal16
        }

        if ((dataName17.length>0)and(dataVal17.length>0))
        {
            params[dataName17] = dataVal17
        }

        if ((dataName18.length>0)and(dataVal18.length>0))
        {
            params[dataName18] = dataVal18
        }

        // Slot 19 is the last one, so the map holds at most 22 entries: the two fixed ones plus
        // twenty pairs.
        if ((dataName19.length>0)and(dataVal19.length>0))
        {
            params[dataName19] = dataVal19
        }

        // The whole map, values included, is logged each time Volley asks for the headers.
        Loged(params.toString())

        // The mutable HashMap is returned as a Map, and Volley adds its entries to the outgoing
        // request headers.
        return params
    }
}
