/*
 * Accepts the detected city as the profile region: stores it locally, sets shared global flags,
 * sends it through BaseFunction.Transfer, then restarts MainActivity.
 */
package com.calnozo.bibi

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import com.calnozo.bibi.SpecialFun.toServerText

class LocationYesListener(
    private val activity: Activity,
    private val context: Context,
    private val gpsSity:String
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        // toServerText is applied here and again in the Transfer call, so the local and server
        // copies match.
        WriteCommand(activity, "Profile_Region", gpsSity.toServerText());

        TMP_SET_MAIN_SITY_READY = true
        TMP_SET_MAIN_SITY_STR = gpsSity
        TMP_SET_MAIN_SITY = false
        ANOTUPD = true

        TMP_SITY_NAME_UPDATE = 1

        GET_SEARCH_FROM_REQUEST = 2
        Loged("TMP_SITY_NAME_UPDATE = $TMP_SITY_NAME_UPDATE")

        // The arguments are an action, a command, then name/value pairs for session id, IMEI,
        // phone and region.
        BaseFunction().Transfer(
            activity,
            context,
            "run",
            "setprofileregion",
            "SESSIONID",
            ReadCommand(activity, "SESSIONID"),
            "IMEI",
            GetMyImei(activity),
            "PHONE",
            ReadCommand(activity, "User_Phone"),
            "REGION",
            gpsSity.toServerText()

        )

        val intent = Intent(activity, MainActivity::class.java)
        HTTPS_SHLUZ_DOWNLOAD_FLAG = 1
        // Finishing first and then starting MainActivity replaces this screen instead of stacking
        // a new one on top of it.
        activity.finish()
        activity.startActivity(intent)

    }
}
