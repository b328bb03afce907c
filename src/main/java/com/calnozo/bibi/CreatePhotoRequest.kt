/*
 * Sends a photo upload as a Volley string request. getParams builds the form body from the
 * constructor values, adds fixed image_name and loadimg entries and reads the session id at send
 * time.
 */
package com.calnozo.bibi

import android.app.Activity
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class CreatePhotoRequest(private val function: BaseFunction, private val action: String, private val image: String, private val imei: String,private val scale: String, private val numberOf: String,private val activity: Activity, private val switchValue:Int, method: Int, url: String,listener: Response.Listener<String>,  errorListener: Response.ErrorListener) : StringRequest(method, url, listener, errorListener) {

        override fun getParams(): Map<String, String> {
            var map: HashMap<String, String> = HashMap()
            // ADVNUM is included only for the "edit" action and is taken from the global
            // ADVERS_NUMBER when the request is sent, not when it is built.
            if (action == "edit"){
                map.put("ADVNUM", ADVERS_NUMBER)
            }
            map.put("IMAGE", image)
            map.put("image_name", "CreatePhoto")
            map.put("loadimg", "set")
            map.put("IMEI", imei)
            map.put("Action", action)
            map.put("Scale", scale)
            map.put("NumberOf", numberOf)
            // The session id is read from storage each time the body is built, so it is not fixed
            // at construction.
            map.put("SESSIONID", ReadCommand(activity, "SESSIONID"))
            map.put("Accept", "application/json")
            map.put("Content-Type", "application/json/image")


            return map
        }

}
