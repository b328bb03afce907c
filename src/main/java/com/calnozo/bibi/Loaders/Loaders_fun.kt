/*
 * Builds and sends server requests that each carry the session id and IMEI. Most helpers pair a
 * names array with a values array, matched by index, and pass both to HTTPS_SHLUZ. Those helpers
 * return HTTPS_SHLUZ_DATA as it stands once that call returns. The other helpers pass name/value
 * arguments straight to Getter, MainListGetter or BaseFunction. List loaders work out how many
 * items to request from the size of the cached lists and keep that count in globals.
 */
package com.calnozo.bibi.Loaders

import android.app.Activity

import com.calnozo.bibi.BaseFunction
import com.calnozo.bibi.GetMyImei
import com.calnozo.bibi.Getter
import com.calnozo.bibi.HTTPS_SHLUZ
import com.calnozo.bibi.HTTPS_SHLUZ_DATA
import com.calnozo.bibi.INIT_GEN_KEY
import com.calnozo.bibi.INIT_TIMER
import com.calnozo.bibi.Loged
import com.calnozo.bibi.MainListGetter
import com.calnozo.bibi.ReadCommand
import com.calnozo.bibi.SESSION_ID_REQUEST
import com.calnozo.bibi.CHAT_LOADER_POST_COUNT
import com.calnozo.bibi.CHAT_OPPONENT_UNIQ_ID
import com.calnozo.bibi.listMessageCash
import com.calnozo.bibi.listObjavCash
import com.calnozo.bibi.OBJAV_LOADER_POST_COUNT
import com.calnozo.bibi.OBJAV_LOADER_POST_COUNT_LAST
import com.calnozo.bibi.SITY_SEARCH_ARRAY
import com.calnozo.bibi.MARKA_MODEL_SEARCH_ARRAY
import com.calnozo.bibi.AMMOUNT_SEARCH_ARRAY
import com.calnozo.bibi.YEARS_SEARCH_ARRAY
import com.calnozo.bibi.OPTION_SEARCH_ARRAY
import com.calnozo.bibi.AGREGATORS_SEARCH_ARRAY
import com.calnozo.bibi.SpecialFun.md5

/**
 * Sends the names SESSIONID, IMEI, DATA1 and DATA2 with the values session id, IMEI, initVar and
 * initVal under the command setAdvPay. Both arrays must grow in the same order, because a name and
 * its value are matched by position.
 */
fun Set_adv_pay(thisActivity: Activity, initVar: String, initVal: String): String {
    INIT_TIMER = 0
    var initVarS = start_init_http_array_name()
    var initValS = start_init_http_array_value(thisActivity)
    initVarS += "DATA1"
    initVarS += "DATA2"
    initValS += initVar
    initValS += initVal
    HTTPS_SHLUZ(thisActivity, thisActivity,"run","setAdvPay", initVarS, initValS,1)
    return HTTPS_SHLUZ_DATA
}

/**
 * Same request shape as Set_adv_pay, with the command setAdvPayStop.
 */
fun Set_adv_pay_stop(thisActivity: Activity, initVar: String, initVal: String): String {
    INIT_TIMER = 0
    var initVarS = start_init_http_array_name()
    var initValS = start_init_http_array_value(thisActivity)
    initVarS += "DATA1"
    initVarS += "DATA2"
    initValS += initVar
    initValS += initVal
    HTTPS_SHLUZ(thisActivity, thisActivity,"run","setAdvPayStop", initVarS, initValS,1)
    return HTTPS_SHLUZ_DATA
}

/**
 * Same request shape as Set_adv_pay, with the command showeradvers.
 */
fun Set_adv_show(thisActivity: Activity,initVar: String, initVal: String): String {
    INIT_TIMER = 0
    var initVarS = start_init_http_array_name()
    var initValS = start_init_http_array_value(thisActivity)
    initVarS += "DATA1"
    initVarS += "DATA2"
    initValS += initVar
    initValS += initVal
    HTTPS_SHLUZ(thisActivity, thisActivity,"run","showeradvers", initVarS, initValS,1)
    return HTTPS_SHLUZ_DATA
}
/**
 * Same request shape as Set_adv_pay, with the command initAdvStatus.
 */
fun Get_adv_LOADER(thisActivity: Activity,initVar: String, initVal: String): String {
    INIT_TIMER = 0
    var initVarS = start_init_http_array_name()
    var initValS = start_init_http_array_value(thisActivity)
    initVarS += "DATA1"
    initVarS += "DATA2"
    initValS += initVar
    initValS += initVal
    HTTPS_SHLUZ(thisActivity, thisActivity,"run","initAdvStatus", initVarS, initValS,1)
    return HTTPS_SHLUZ_DATA
}
/**
 * Only the key "SESSION_ID_REQUEST" is handled, and any other key returns "". A cached id shorter
 * than 5 characters counts as not loaded: "" or "abcd" leads to a read of the stored SESSIONID,
 * and the result is not written back here.
 */
fun getMe(thisActivity: Activity, who: String): String {
    when (who) {
        "SESSION_ID_REQUEST" -> {
            if (SESSION_ID_REQUEST.length < 5)
                return ReadCommand(thisActivity,"SESSIONID")
            return SESSION_ID_REQUEST
        }
    }
    return ""
}
fun Get_chat_list_LOADER(thisActivity: Activity) {
    // The global is refreshed first so the request carries the stored id even if the in-memory one
    // was empty.
    SESSION_ID_REQUEST = getMe(thisActivity,"SESSION_ID_REQUEST")
    MainListGetter(thisActivity, thisActivity, "run", "CFL","SESSIONID",
        SESSION_ID_REQUEST,"IMEI", GetMyImei(thisActivity))
}

fun Kill_Anketa_Data_LOADER(thisActivity: Activity,killname: String) {
    SESSION_ID_REQUEST = getMe(thisActivity,"SESSION_ID_REQUEST")
    Getter(thisActivity, thisActivity, "yes", "run", "KILL","SESSIONID",
        SESSION_ID_REQUEST,"IMEI", GetMyImei(thisActivity),"KILLNAME", killname)
}

fun Get_Anketa_Data_LOADER(thisActivity: Activity) {
    SESSION_ID_REQUEST = getMe(thisActivity,"SESSION_ID_REQUEST")
    Getter(thisActivity, thisActivity, "yes", "run", "NKTDT","SESSIONID",
        SESSION_ID_REQUEST,"IMEI", GetMyImei(thisActivity))
}

fun Get_Anketa_Test_LOADER(thisActivity: Activity) {
    SESSION_ID_REQUEST = getMe(thisActivity,"SESSION_ID_REQUEST")
    Getter(thisActivity, thisActivity, "yes", "run", "DtesN","SESSIONID",
        SESSION_ID_REQUEST,"IMEI", GetMyImei(thisActivity))
}
/**
 * Index 0 is SESSIONID and index 1 is IMEI, which matches the order of values from
 * start_init_http_array_value.
 */
fun start_init_http_array_name():Array<String> {
    var start_init_http = arrayOf<String> ()

    start_init_http+="SESSIONID"
    start_init_http+="IMEI"

    return start_init_http
}

fun start_init_http_array_value(thisActivity: Activity):Array<String> {
    // This also overwrites the global SESSION_ID_REQUEST as a side effect.
    SESSION_ID_REQUEST = getMe(thisActivity,"SESSION_ID_REQUEST")
    var start_init_http_res = arrayOf<String> ()
    start_init_http_res+=SESSION_ID_REQUEST
    start_init_http_res+=GetMyImei(thisActivity)
    return start_init_http_res
}
/**
 * Reads SESSION_ID_REQUEST without refreshing it, so it relies on a previous getMe call. The
 * result has the session id's length, and that id must not be longer than the md5 string of the
 * IMEI.
 */
fun getKEY(thisActivity: Activity): String {
    return LangS(SESSION_ID_REQUEST,md5(GetMyImei(thisActivity)))
}

// XORs each character of text with the character at the same index of that
fun LangS(text:String, that:String ):String {

    // Each character code is XORed with that[i] and turned back into a character: 'A' (65) xor 'B'
    // (66) gives code 3. An empty text yields "", and a that shorter than text makes the indexing
    // throw.
    val readK = "${text}".mapIndexed{i, it1 -> (it1.toInt().xor((that[i]).toInt()))}.joinToString("")
    { number -> number.toChar().toString() }

    return readK
}

fun get_pay_data(thisActivity: Activity):String{
    INIT_TIMER = 0
    // Only the first three characters of the key are used, because LangS stops at the length of
    // "GPD".
    INIT_GEN_KEY = LangS("GPD", getKEY(thisActivity))
    var initVar = start_init_http_array_name()
    var initVal = start_init_http_array_value(thisActivity)
    initVar+="DATA"
    initVal+=INIT_GEN_KEY
    // The generated key is sent as DATA under the command init.
    HTTPS_SHLUZ(thisActivity, thisActivity,"mTf","init", initVar, initVal)
    return HTTPS_SHLUZ_DATA
}

fun get_geo_data(thisActivity: Activity,Lat:String,Lon:String):String{
    INIT_TIMER = 0
    // The key is stored in INIT_GEN_KEY, while the request carries only Lat as DATA1 and Lon as
    // DATA2.
    INIT_GEN_KEY = LangS("GPD", getKEY(thisActivity))
    var initVar = start_init_http_array_name()
    var initVal = start_init_http_array_value(thisActivity)
    initVar+="DATA1"
    initVal+=Lat
    initVar+="DATA2"
    initVal+=Lon
    HTTPS_SHLUZ(thisActivity, thisActivity,"mTf","getadress", initVar, initVal,2)
    return HTTPS_SHLUZ_DATA
}

fun Get_chat_list_opponent_LOADER(thisActivity: Activity,newMessage:String = "no") {
    SESSION_ID_REQUEST = getMe(thisActivity,"SESSION_ID_REQUEST")
    // No request is sent unless an opponent id longer than 5 characters is set.
    if (CHAT_OPPONENT_UNIQ_ID.length > 5) {

        // Fewer than 10 cached messages requests 10, otherwise the cache size plus 5: 12 cached
        // requests 17. newMessage "yes" resets the count to 10.
        if (listMessageCash.size < 10) {
           CHAT_LOADER_POST_COUNT = 10
        }
        else{
            CHAT_LOADER_POST_COUNT = listMessageCash.size + 5
        }
        if (newMessage == "yes") {
            CHAT_LOADER_POST_COUNT = 10
        }

        Loged("ЗАПРОС ЧАТА - >")

        BaseFunction().ChatUpdate(thisActivity,thisActivity, "run", "getallchat","SESSIONID",
            SESSION_ID_REQUEST, "IMEI", GetMyImei(thisActivity), "TOMESS",
            CHAT_OPPONENT_UNIQ_ID,"CHATCOUNT",
            CHAT_LOADER_POST_COUNT.toString()
        )
    }


}

fun Get_search_list_opponent_LOADER(thisActivity: Activity) {

    SESSION_ID_REQUEST = getMe(thisActivity,"SESSION_ID_REQUEST")
        // Fewer than 5 cached items requests 5, otherwise the cache size plus 5: 20 cached
        // requests 25.
        if (listObjavCash.size < 5) {
            OBJAV_LOADER_POST_COUNT = 5
        }
        else{
            OBJAV_LOADER_POST_COUNT = listObjavCash.size + 5
        }

        // If the count equals the last one sent, nothing is requested, so a second call with 20
        // still cached is skipped. LAST is updated before the request is sent.
        if (OBJAV_LOADER_POST_COUNT == OBJAV_LOADER_POST_COUNT_LAST )
        {
            Loged("Отмена загрузки - > " + OBJAV_LOADER_POST_COUNT_LAST.toString() )

        }
        else
        {
            OBJAV_LOADER_POST_COUNT_LAST = OBJAV_LOADER_POST_COUNT
            Loged("Счетчик загрузок - > " + OBJAV_LOADER_POST_COUNT.toString() )
            // SEARCHDATA joins the six filter strings with "--" in a fixed order.
            BaseFunction().ObjavUpdate(thisActivity,thisActivity,"run","postssearch","SESSIONID",
                SESSION_ID_REQUEST,"IMEI", GetMyImei(thisActivity),"OBJAVCOUNT",
                OBJAV_LOADER_POST_COUNT.toString(),"SEARCHDATA",
                SITY_SEARCH_ARRAY + "--" + MARKA_MODEL_SEARCH_ARRAY + "--" +
                        AMMOUNT_SEARCH_ARRAY + "--" + YEARS_SEARCH_ARRAY + "--" +
                        OPTION_SEARCH_ARRAY + "--" + AGREGATORS_SEARCH_ARRAY)
        }


}

/**
 * Uses the same count rule as the search loader but has no repeat check, so every call sends a
 * request. vws is forwarded as VWS.
 */
fun Get_objav_list_opponent_LOADER(thisActivity: Activity,vws: String = "") {
    SESSION_ID_REQUEST = getMe(thisActivity,"SESSION_ID_REQUEST")
    if (listObjavCash.size < 5) {
        OBJAV_LOADER_POST_COUNT = 5
    }
    else{
        OBJAV_LOADER_POST_COUNT = listObjavCash.size + 5
    }

    Loged("Счетчик загрузок - > " + OBJAV_LOADER_POST_COUNT.toString() )
    BaseFunction().ObjavUpdate(thisActivity,thisActivity, "run", "posts", "SESSIONID",
        SESSION_ID_REQUEST, "IMEI", GetMyImei(thisActivity), "OBJAVCOUNT",
        OBJAV_LOADER_POST_COUNT.toString(),"VWS",vws)
}

public class loaders_fun {

}
