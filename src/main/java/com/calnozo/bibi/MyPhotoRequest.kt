/*
 * Sends a profile photo as a Volley string request. getParams puts the image, IMEI, action, scale
 * and current session id into the form body, along with the fixed image_name "MyPhoto".
 */
package com.calnozo.bibi

import android.app.Activity
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class MyPhotoRequest (private val function: BaseFunction, private val image: String, private val imei: String,private val action: String,private val scale: String,private val activity: Activity, method: Int, url: String,listener: Response.Listener<String>,  errorListener: Response.ErrorListener) : StringRequest(method, url, listener, errorListener) {

        override fun getParams(): Map<String, String> {
            var map: HashMap<String, String> = HashMap()
            map.put("IMAGE", image)
            map.put("image_name", "MyPhoto")
            map.put("loadimg", "set")
            map.put("IMEI", imei)
            map.put("Action", action)
            // The scale goes under the key "ScaleR" here, while CreatePhotoRequest uses "Scale".
            map.put("ScaleR", scale)
            // The session id is read when the body is built, not when the request is constructed.
            map.put("SESSIONID", ReadCommand(activity, "SESSIONID"))
            map.put("Accept", "application/json")
            map.put("Content-Type", "application/json/image")



            return map
        }

}
