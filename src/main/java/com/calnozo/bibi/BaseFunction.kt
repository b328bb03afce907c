/*
 * Talks to the server through Volley POST requests and turns each answer into app state. Every
 * request method builds its own queue and an address of the form ADRESS_LOAD_T + path +
 * "?type.action". Each success listener stops that queue and passes the raw text through answer,
 * which unwraps the "response" object or yields an empty one. Transfer then hands the result to
 * answerTransfer, which dispatches on the action name, maps LISTS entries with items and post, and
 * sets what the waiting screen reads. ChatUpdate and ObjavUpdate feed their adapters directly
 * instead. WAIT_DOWNLOADS is raised by Transfer and both photo uploads, and cleared in their
 * success listeners.
 */
package com.calnozo.bibi

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.calnozo.bibi.Loaders.Get_chat_list_opponent_LOADER

import kotlin.jvm.internal.Ref

import org.json.JSONException
import org.json.JSONObject

/**
 * Requests to the server and the stored login. Keeps no state of its own: every answer lands in the
 * globals of VarsPub.kt or in the stored commands (WriteCommand), which the screens poll.
 */
class BaseFunction {

    /**
     * Built by ChatUpdate from each LISTS entry; a key missing from the entry gives an empty
     * string, as optString does.
     */
    data class ChatClass(val id: String, val message: String, val sender: String, val timeshtamp: String)
    data class ChatMainClass(val id: String, val message: String, val sender_status: String, val sender_name: String,
                             val sender_uniqid: String, val sender_image: String?, val timeshtamp: String)
    /**
     * Built for FINDRENTERDOCS from each LISTS entry, reading keys spelled like the fields.
     */
    data class DocsClass(val IDP: String, val FIO: String, val PASS: String, val PASSDATA: String)
    /**
     * Built for FEEDBACK from each LISTS entry, reading keys spelled like the fields.
     */
    data class FeedbackClass(val DCR: String, val SR1: String, val SR2: String, val SR3: String, val TF4: String)
    /**
     * Built for getfarpost from each LISTS entry, reading keys spelled like the fields.
     */
    data class ParcMainClass(val markamodel: String, val price: String, val discr: String, val photo: String)
    /**
     * Built for FINDMYPAYS and FINDALLPAYS from each LISTS entry.
     */
    data class myPaysClass(val payM: String, val rentData: String, val dName: String, val payAmmount: String, val payTime: String)
    /**
     * Built for the four contract and request list actions, which all share listRequest.
     */
    data class myRequestClass(val id: String, val sid: String, val markaModel: String, val year: String, val ammount: String,
                              val dayHour: String, val mainPhoto: String, val answer: String, val result: String, val rUID: String)
    class REQUESTClass
    /**
     * Built only by post(), which reads one key per field with the same spelling, so a renamed
     * field needs the same change there.
     */
    data class PostClass(val ID_All_base: String, val uniqID: String, val user: String, val markaModel: String, val year: String,
                         val ammount: String, val dayHour: String, val discription: String, val options: String,
                         val agregators: String, val region: String, val mainPhoto: String, val adv: String,
                         val feedbacks: String, val feedstat: String, val shows: String, val views: String,
                         val blocked: String, val valid: String, val adversPay: String, val adversM: String, val rented: String,
                         val photo_1: String, val photo_2: String, val photo_3: String, val photo_4: String, val photo_5: String,
                         val photo_6: String, val photo_7: String, val photo_8: String, val photo_9: String, val photo_10: String,
                         val photo_11: String, val photo_12: String, val photo_13: String, val photo_14: String, val photo_15: String)

    /**
     * Sends "type.action" with the pairs as headers. The answer is handled in answerTransfer; the
     * returned list is filled there (getpostinfo, getprofileAdvers), so it is empty on return.
     */
    fun Transfer(activity: Activity, context: Context, type: String, action: String,
                 dataName0: String = "", dataVal0: String = "", dataName1: String = "", dataVal1: String = "",
                 dataName2: String = "", dataVal2: String = "", dataName3: String = "", dataVal3: String = "",
                 dataName4: String = "", dataVal4: String = "", dataName5: String = "", dataVal5: String = "",
                 dataName6: String = "", dataVal6: String = "", dataName7: String = "", dataVal7: String = "",
                 dataName8: String = "", dataVal8: String = "", dataName9: String = "", dataVal9: String = "",
                 dataName10: String = "", dataVal10: String = "", dataName11: String = "", dataVal11: String = "",
                 dataName12: String = "", dataVal12: String = "", dataName13: String = "", dataVal13: String = "",
                 dataName14: String = "", dataVal14: String = "", dataName15: String = "", dataVal15: String = "",
                 dataName16: String = "", dataVal16: String = "", dataName17: String = "", dataVal17: String = "",
                 dataName18: String = "", dataVal18: String = "", dataName19: String = "", dataVal19: String = "",
                 path: String = "bibip/"): List<PostClass> {
        // Returned before the answer arrives and filled later by the listener, so the caller must
        // keep this reference and read it once its flag changes.
        val postList = ArrayList<PostClass>()
        // Cleared only in the success listener below.
        WAIT_DOWNLOADS = 1
        // A new queue for each call; it serves this one request and is stopped when the answer
        // comes in.
        val queue = Volley.newRequestQueue(context)
        // For example, type "run", action "login" and the default path give ADRESS_LOAD_T +
        // "bibip/?run.login". The same action string is the key answerTransfer dispatches on.
        val strAddr = "${ADRESS_LOAD_T}${path}?${type}.${action}"
        val errorListener = TransferErrorListener(queue)
        // strAddr appears twice: once among TransferRequest's own arguments and once as the
        // request address.
        queue.add(TransferRequest(this, dataName0, dataVal0, dataName1, dataVal1, dataName2, dataVal2, dataName3, dataVal3,
            dataName4, dataVal4, dataName5, dataVal5, dataName6, dataVal6, dataName7, dataVal7, dataName8, dataVal8,
            dataName9, dataVal9, dataName10, dataVal10, dataName11, dataVal11, dataName12, dataVal12, dataName13, dataVal13,
            dataName14, dataVal14, dataName15, dataVal15, dataName16, dataVal16, dataName17, dataVal17, dataName18, dataVal18,
            dataName19, dataVal19, strAddr, queue, action, activity, Request.Method.POST, strAddr,
            Response.Listener<String> { response ->
                WAIT_DOWNLOADS = 0
                // The queue has no other request to serve once its only answer has arrived.
                queue.stop()
                // answer yields an empty object for any text it cannot read, so answerTransfer
                // then sees CODE "" and takes each action's failure branch.
                answerTransfer(activity, action, answer(activity, response, action), postList)
            },
            // A failed request gives the waiting screen its error value, then the usual cleanup.
            Response.ErrorListener { error ->
                answerTransfer(activity, action, JSONObject(), postList)
                // answerTransfer runs first, so the screen's failure value is set before the
                // shared error handling.
                errorListener.onErrorResponse(error)
            }))
        // Still empty here; see the comment above Transfer.
        return postList
    }

    /**
     * Sets the flag, command or list that the caller of each action polls. CODE "1" is success; an
     * empty answer (refused session, bad answer, network error) takes the error value.
     */
    private fun answerTransfer(activity: Activity, action: String, j: JSONObject, postList: ArrayList<PostClass>) {
        // An empty object or a missing CODE gives "", which never counts as success.
        val code = j.optString("CODE")
        val ok = code == "1"
        // An action with no branch here changes nothing, so a screen waiting on it never sees a
        // result.
        when (action) {
            "login" -> {
                if (ok) {
                    // Kept both in globals for this run and in the stored commands, where
                    // Init_User reads them on the next start.
                    SESSION_ID_REQUEST = j.optString("SESSIONID")
                    UNIQ_ID_REQUEST = j.optString("UNIQID")
                    // Any value other than "1", including a missing one, counts as no
                    // questionnaire.
                    ANKETA_USER = if (j.optString("ANKETA") == "1") 1 else 0
                    ERROR_SESSION = 0
                    WriteCommand(activity, "SESSIONID", SESSION_ID_REQUEST)
                    WriteCommand(activity, "UNIQID", UNIQ_ID_REQUEST)
                    WriteCommand(activity, "ANKETA_USER", ANKETA_USER.toString())
                    // Profile_ORG feeds Init_User_data and Init_User_place; Profile_ORG_new feeds
                    // init_New_User.
                    WriteCommand(activity, "Profile_ORG", j.optString("ORG"))
                    WriteCommand(activity, "Profile_ORG_new", j.optString("NEWUSER"))
                    storeProfile(activity, j)
                }
                // Written on every answer: "1" success, "3" only for CODE "3", and "2" for any
                // other code, including the empty one from a failure.
                WriteCommand(activity, "Login", if (ok) "1" else if (code == "3") "3" else "2")
            }
            // LoginActivity waits on RegWatcher, registr on the "Registration" command.
            "reg" -> if (activity is LoginActivity) {
                // For example, CODE "1" gives 2, "5" gives 5, "3" gives 4, and "" or anything else
                // gives 3.
                RegWatcher = when (code) { "1" -> 2; "5" -> 5; "3" -> 4; else -> 3 }
            } else {
                // CODE "5" also counts as success here, unlike in most other branches.
                WriteCommand(activity, "Registration", when (code) { "1", "5" -> "1"; "3" -> "3"; else -> "2" })
            }
            "setprofileregion" -> TMP_SET_REGION_FUNC = 1
            "sendchatmessage" -> if (ok) Get_chat_list_opponent_LOADER(activity, "yes")
            "getpostinfo" -> {
                if (ok) {
                    // For this action the advert sits at the top level of the answer, not inside
                    // LISTS.
                    postList.add(post(j))
                    TMP_OBJAV_STATUS_REQUEST = j.optString("STATUSREQUEST")
                }
                // "9" marks failure for PostLoader, where most other commands use "2".
                WriteCommand(activity, "PostLoader", if (ok) "1" else "9")
            }
            "saveadv", "editadv" -> if (ok) {
                // The saved advert holds the draft's photos now, so the draft is gone.
                if (action == "saveadv") for (n in 1..15) WriteCommand(activity, "MassPhoto_$n", "")
                // On failure neither action writes Objav_save, so the screen keeps the value it
                // had. The cleared slots are the MassPhoto_N draft entries that
                // makeConnectionCreate_photo writes for action "SendPh".
                WriteCommand(activity, "Objav_save", "1")
            }
            "SAVERENTERDOCS", "SAVEDRIVERFORM" -> {
                // Only the driver form marks the questionnaire as filled; both actions report
                // through SAVE_FLAG.
                if (ok && action == "SAVEDRIVERFORM") {
                    ANKETA_USER = 1
                    WriteCommand(activity, "ANKETA_USER", "1")
                }
                SAVE_FLAG = if (ok) 1 else 2
            }
            "FINDRENTERDOCS" -> {
                // Replaced only on success; after a failure the previous list stays in place.
                if (ok) docsRequest = items(j).mapTo(ArrayList<DocsClass>()) {
                    DocsClass(it.optString("IDP"), it.optString("FIO"), it.optString("PASS"), it.optString("PASSDATA"))
                }
                // CODE "3" gets its own value, 3, apart from general failure, 2.
                LOAD_FLAG = when (code) { "1" -> 1; "3" -> 3; else -> 2 }
            }
            "CRCONTRACT" -> {
                // On failure the previous link stays in TMP_DOCS_LINK.
                if (ok) TMP_DOCS_LINK = j.optString("DOCLINK")
                LOAD_FLAG = if (ok) 1 else 2
            }
            // The callers know no other value than 1.
            "setIDsuccess", "setIDcancel" -> REQUEST_SEND_STATUS = 1
            "getIDRequest" -> {
                // The request's details are copied into the TMP_RQST_ globals only on success.
                if (ok) requestData(j)
                REQUEST_ID_LOAD = if (ok) 1 else 2
            }
            "CreateRequest" -> REQUEST_SEND_STATUS = when (code) { "1" -> 1; "3" -> 3; else -> 2 }
            "ContractAccept" -> REQUEST_SEND_STATUS = if (ok) 1 else 2
            "getDriverContracts", "getMyContracts", "getDriverRequest", "getprofileRequest" -> {
                if (ok) {
                    // All four actions write this one list, so the answer that arrives last wins.
                    listRequest = items(j).mapTo(ArrayList<myRequestClass>()) {
                        myRequestClass(it.optString("id"), it.optString("sid"), it.optString("markaModel"), it.optString("year"),
                            it.optString("ammount"), it.optString("dayHour"), it.optString("mainPhoto"), it.optString("answer"),
                            it.optString("result"), it.optString("rUID"))
                    }
                    // optInt gives 0 when CONTRACTS is missing.
                    if (action == "getprofileRequest") FULL_CONTRACTS_COUNTER = j.optInt("CONTRACTS")
                }
                REQUEST_LOAD = if (ok) 1 else 2
            }
            "getprofileAdvers" -> {
                if (ok) {
                    // Appends into the list Transfer already returned, so the caller's reference
                    // sees the adverts.
                    items(j).mapTo(postList) { post(it) }
                    TMP_REQUEST = j.optInt("REQUESTS")
                    TMP_CONTRACTS = j.optInt("CONTRACTS")
                }
                profileGetMyPosts = if (ok) 1 else 2
            }
            "getprofile" -> {
                // Unlike setprofile and login, this leaves Profile_ORG untouched.
                if (ok) storeProfile(activity, j)
                WriteCommand(activity, "EditProfileGet", if (ok) "1" else "2")
            }
            "setprofile" -> {
                if (ok) {
                    // The answer carries the saved profile, so the stored copy follows the server.
                    storeProfile(activity, j)
                    WriteCommand(activity, "Profile_ORG", j.optString("ORG"))
                }
                WriteCommand(activity, "EditProfile", if (ok) "1" else "2")
            }
            "FINDMYPAYS", "FINDALLPAYS" -> {
                if (ok) {
                    // Phone, DID and DL go to the CONTRACT_DETAIL_ globals only when the list
                    // loads.
                    paysRequest = items(j).mapTo(ArrayList<myPaysClass>()) {
                        myPaysClass(it.optString("payM"), it.optString("rentData"), it.optString("dName"),
                            it.optString("payAmmount"), it.optString("payTime"))
                    }
                    CONTRACT_DETAIL_PHONE = j.optString("PHONE")
                    CONTRACT_DETAIL_DID = j.optString("DID")
                    CONTRACT_DETAIL_DL = j.optString("DL")
                }
                LOAD_FLAG = if (ok) 1 else 2
            }
            "LOSERENT", "SETPAY", "SETFEEDBACK" -> LOAD_FLAG = if (ok) 1 else 2
            "FEEDBACK" -> {
                // Replaced only on success, like docsRequest.
                if (ok) feedRequest = items(j).mapTo(ArrayList<FeedbackClass>()) {
                    FeedbackClass(it.optString("DCR"), it.optString("SR1"), it.optString("SR2"), it.optString("SR3"), it.optString("TF4"))
                }
                // CODE "3" again keeps its own value, 3.
                LOAD_FLAG = when (code) { "1" -> 1; "3" -> 3; else -> 2 }
            }
            "setpromo" -> showToast(activity, if (ok) "Промо-код активирован" else "Промо-код не принят")
            "getfarpost" -> {
                if (ok) {
                    // The list is rebuilt from the answer, and the counter and marker array follow
                    // its size.
                    parcMainList = items(j).mapTo(ArrayList<ParcMainClass>()) {
                        ParcMainClass(it.optString("markamodel"), it.optString("price"), it.optString("discr"), it.optString("photo"))
                    }
                    FULL_PARC_COUNTER = parcMainList.size
                    // One zero per advert; for example, 3 entries give [0, 0, 0].
                    ARRAYparc = Array<Int?>(FULL_PARC_COUNTER) { 0 }
                }
                // 99999 is the failure value the caller checks for here.
                FULL_PARC_STATUS = if (ok) 1 else 99999
            }
            "getfarpostselect" -> FULL_PARC_STATUS = 1
        }
    }

    /**
     * Shared by login, getprofile and setprofile; a missing key is stored as an empty string.
     */
    private fun storeProfile(activity: Activity, j: JSONObject) {
        WriteCommand(activity, "Profile_UserName", j.optString("USERNAME"))
        WriteCommand(activity, "Profile_Email", j.optString("EMAIL"))
        WriteCommand(activity, "Profile_Region", j.optString("REGION"))
        WriteCommand(activity, "Profile_Balance", j.optString("BALANCE"))
    }

    /**
     * Copies one request's car photos, document photos and driver data into the TMP_RQST_ globals;
     * a missing key leaves "".
     */
    private fun requestData(j: JSONObject) {
        TMP_RQST_Photo_car_1 = j.optString("Photo_car_1")
        TMP_RQST_Photo_car_2 = j.optString("Photo_car_2")
        TMP_RQST_Photo_car_3 = j.optString("Photo_car_3")
        TMP_RQST_Photo_car_4 = j.optString("Photo_car_4")
        TMP_RQST_Photo_car_5 = j.optString("Photo_car_5")
        TMP_RQST_Photo_car_6 = j.optString("Photo_car_6")
        TMP_RQST_Photo_car_7 = j.optString("Photo_car_7")
        TMP_RQST_Photo_car_8 = j.optString("Photo_car_8")
        TMP_RQST_Photo_car_9 = j.optString("Photo_car_9")
        TMP_RQST_Photo_car_10 = j.optString("Photo_car_10")
        TMP_RQST_Photo_car_11 = j.optString("Photo_car_11")
        TMP_RQST_Photo_car_12 = j.optString("Photo_car_12")
        TMP_RQST_Photo_car_13 = j.optString("Photo_car_13")
        TMP_RQST_Photo_car_14 = j.optString("Photo_car_14")
        TMP_RQST_Photo_car_15 = j.optString("Photo_car_15")
        TMP_RQST_Photo_docs_1 = j.optString("Photo_docs_1")
        TMP_RQST_Photo_docs_2 = j.optString("Photo_docs_2")
        TMP_RQST_Photo_docs_3 = j.optString("Photo_docs_3")
        TMP_RQST_Photo_docs_4 = j.optString("Photo_docs_4")
        TMP_RQST_Photo_docs_5 = j.optString("Photo_docs_5")
        TMP_RQST_MarkaModel = j.optString("MarkaModel")
        TMP_RQST_Year = j.optString("Year")
        TMP_RQST_DayHour = j.optString("DayHour")
        TMP_RQST_Ammount = j.optString("Ammount")
        TMP_RQST_User_REG = j.optString("User_REG")
        TMP_RQST_User_BORN = j.optString("User_BORN")
        TMP_RQST_User_FIO = j.optString("User_FIO")
        TMP_RQST_Phone = j.optString("Phone")
        TMP_RQST_DriverFeeds = j.optString("DriverFeeds")
        TMP_RQST_DriverFeeds_NUM = j.optString("DriverFeeds_NUM")
        TMP_RQST_DriverID = j.optString("DriverID")
        TMP_RQST_DriverLogin = j.optString("DriverLogin")
    }

    /**
     * Used for getpostinfo, where the answer itself is the advert, and for getprofileAdvers and
     * ObjavUpdate, where each LISTS entry is one.
     */
    private fun post(p: JSONObject) = with(p) {
        PostClass(optString("ID_All_base"), optString("uniqID"), optString("user"), optString("markaModel"), optString("year"),
            optString("ammount"), optString("dayHour"), optString("discription"), optString("options"),
            optString("agregators"), optString("region"), optString("mainPhoto"), optString("adv"),
            optString("feedbacks"), optString("feedstat"), optString("shows"), optString("views"),
            optString("blocked"), optString("valid"), optString("adversPay"), optString("adversM"), optString("rented"),
            optString("photo_1"), optString("photo_2"), optString("photo_3"), optString("photo_4"), optString("photo_5"),
            optString("photo_6"), optString("photo_7"), optString("photo_8"), optString("photo_9"), optString("photo_10"),
            optString("photo_11"), optString("photo_12"), optString("photo_13"), optString("photo_14"), optString("photo_15"))
    }

    // Entries "0" .. ListCount-1 of the answer's LISTS; a missing entry is skipped.
    private fun items(j: JSONObject): List<JSONObject> {
        // Without LISTS every list action gets an empty list, the same as a failed answer.
        val lists = j.optJSONObject("LISTS") ?: return listOf()
        // For example, ListCount 3 with LISTS holding "0" and "2" gives two entries. Keys at or
        // above ListCount are ignored, and a missing ListCount reads as 0.
        return (0 until j.optInt("ListCount")).mapNotNull { lists.optJSONObject(it.toString()) }
    }

    /**
     * Reads {"response": {...}}. A refused session ("FAIL") goes through Error_Session_test; then, as
     * for any answer that is not an object, an empty object comes back.
     */
    private fun answer(activity: Activity, response: String, action: String): JSONObject {
        // The raw text is logged before anything can fail.
        Loged(response)
        try {
            val resp = JSONObject(response)
            // getString throws when "response" is absent, so that answer skips Error_Session_test
            // and falls to the empty object.
            Error_Session_test(activity, resp.getString("response"), action)
            // A string value such as "FAIL" makes this throw, which is how a refused session ends
            // up as an empty object.
            return resp.getJSONObject("response")
        } catch (e: JSONException) {
            Loged("Ошибки ${action}: ${e.toString()}")
        }
        // Reached only through the catch, so the caller never gets null.
        return JSONObject()
    }

    /**
     * Asks for the last messages of the open chat and adds them to its adapter, when the chat screen
     * has one. WAIT_DOWNLOADS stays untouched: ChatUpdateErrorListener does not reset it.
     */
    fun ChatUpdate(activity: Activity, context: Context, type: String, action: String,
                   dataName0: String = "", dataVal0: String = "", dataName1: String = "", dataVal1: String = "",
                   dataName2: String = "", dataVal2: String = "", dataName3: String = "", dataVal3: String = "") {
        // The path is fixed to "bibip/", unlike Transfer's.
        val queue = Volley.newRequestQueue(context)
        val strAddr = "${ADRESS_LOAD_T}bibip/?${type}.${action}"
        val errorListener = ChatUpdateErrorListener(queue)
        queue.add(ChatUpdateRequest(this, dataName0, dataVal0, dataName1, dataVal1, dataName2, dataVal2, dataName3, dataVal3,
            strAddr, queue, activity, action, Request.Method.POST, strAddr,
            Response.Listener<String> { response ->
                queue.stop()
                val j = answer(activity, response, action)
                // The adapter is only touched once the chat screen has marked it ready with 1.
                if (varChatAdapterInit == 1) {
                    for (m in items(j)) {
                        // Each message goes in with the shared chatUpdateCallback.
                        varChatAdapter.addItem(ChatClass(m.optString("id"), m.optString("message"), m.optString("sender"),
                            m.optString("timeshtamp")), chatUpdateCallback)
                    }
                }
                // Set even for an empty answer, which leaves "".
                OPPONENT_CHAT_STATUS = j.optString("ONLINE")
                // Runs on both paths, so the spinner stops and CHAT_UPDATE_CALL is set even when
                // the request fails.
                chatUpdated()
            },
            Response.ErrorListener { error ->
                chatUpdated()
                errorListener.onErrorResponse(error)
            }))
    }

    private fun chatUpdated() {
        // Read by the code that waits on the next chat refresh.
        CHAT_UPDATE_CALL = "1"
        // The refresh view is touched only when SWIPE_REFRESH_Initialized() reports it ready.
        if (SWIPE_REFRESH_Initialized()) SWIPE_REFRESH.isRefreshing = false
    }

    /**
     * Asks for the first OBJAVCOUNT adverts and appends the new ones to the feed. An empty answer
     * ends the loading (ALL_DOWNLOAD_CLOSE) instead of OBJAV_UPDATE_CALL, which with an empty feed
     * would send the user to sign-in.
     */
    fun ObjavUpdate(activity: Activity, context: Context, type: String, action: String,
                    dataName0: String = "", dataVal0: String = "", dataName1: String = "", dataVal1: String = "",
                    dataName2: String = "", dataVal2: String = "", dataName3: String = "", dataVal3: String = "") {
        val queue = Volley.newRequestQueue(context)
        val strAddr = "${ADRESS_LOAD_T}bibip/?${type}.${action}"
        val errorListener = ObjavUpdateErrorListener(queue)
        queue.add(ObjavUpdateRequest(this, dataName0, dataVal0, dataName1, dataVal1, dataName2, dataVal2, dataName3, dataVal3,
            strAddr, queue, activity, action, context, Request.Method.POST, strAddr,
            Response.Listener<String> { response ->
                queue.stop()
                // An unreadable answer gives an empty list here, which takes the
                // ALL_DOWNLOAD_CLOSE path below.
                val posts = items(answer(activity, response, action))
                // The count and the last added entry are shared with objavUpdateCallback through
                // these holders; for example, 5 entries with 2 already cached give a count of 3.
                val counter = Ref.IntRef()
                val item = Ref.ObjectRef<JSONObject>()
                for (p in posts) {
                    // A next page repeats the adverts shown before, whose counters may have changed.
                    if (listObjavCash.any { it.ID_All_base == p.optString("ID_All_base") }) continue
                    counter.element++
                    item.element = p
                    varObjavAdapter.addItemObjav(post(p), objavUpdateCallback(counter, item))
                }
                // An answer whose entries were all already cached still counts as non-empty here.
                if (posts.isNotEmpty()) OBJAV_UPDATE_CALL = 1 else ALL_DOWNLOAD_CLOSE = 1
                // MainActivity's threads start once and keep the first feed screen, so the screen
                // that asked shows its own "nobody" block.
                if (listObjavCash.isEmpty()) activity.findViewById<View>(R.id.nobodyselect)?.visibility = View.VISIBLE
                // Cleared on both paths, like ALL_DOWNLOAD_CLOSE on failure.
                OBJAV_DOWNLOAD_CALL = 0
            },
            Response.ErrorListener { error ->
                ALL_DOWNLOAD_CLOSE = 1
                OBJAV_DOWNLOAD_CALL = 0
                errorListener.onErrorResponse(error)
            }))
    }

    /**
     * Shows photo `image` in slot `slot`: target 1 AddActivity (add_photo_N, the tag holds the photo
     * name), 2 object_view_enter (add_photo_N_view), 3 AddDriverActivity (add_photo_N_driver); for
     * 2 and 3 the tag holds the image address, which addToSet "1" also appends to PhotoSetImport.
     * An empty name leaves the slot as it is.
     */
    fun photo_visible(activity: Activity, image: String, slot: String, mode: String, target: Int, addToSet: String = "") {
        // This lets callers pass any stored name, blank slots included.
        if (image.isEmpty()) return
        // Any target other than 2 or 3 uses no suffix, like target 1.
        val suffix = when (target) { 2 -> "_view"; 3 -> "_driver"; else -> "" }
        // For example, slot "4" with target 2 looks up the view id add_photo_4_view.
        val stage = activity.findViewById<ImageView>(
            activity.resources.getIdentifier("add_photo_$slot$suffix", "id", activity.packageName))
        // For example, image "abc" gives ADRESS_LOAD_T +
        // "action/png_get.php?action=photo&png=abc&shtamp=10".
        val src_image = ADRESS_LOAD_T + "action/png_get.php?action=photo&png=" + image + "&shtamp=10"
        // When loading fails, Glide shows R.drawable.no_image in its place.
        GlideApp.with(activity)
            .load(src_image)
            .error(R.drawable.no_image)
            .into(stage)
        stage.visibility = View.VISIBLE
        // Target 1 keeps the bare name, the form the MassPhoto_N draft stores.
        stage.tag = if (target == 1) image else src_image
        // Each call with "1" appends, so showing the same photo twice lists it twice.
        if (addToSet == "1") PhotoSetImport = PhotoSetImport + src_image
    }

    // Signed in while a session id is stored; it also brings back the user's own id.
    fun Init_User(activity: Activity): Boolean {
        // Any stored id shorter than 5 characters counts as signed out, including the empty one
        // Init_User_Fail writes.
        if (ReadCommand(activity, "SESSIONID").length < 5) return false
        // Restores the user's own id into the global that login also fills.
        UNIQ_ID_REQUEST = ReadCommand(activity, "UNIQID")
        return true
    }

    // Forgets the session (may run on a worker thread), so Init_User sends the user to sign-in.
    fun Init_User_Fail(activity: Activity) {
        // Only the session id is cleared; UNIQID and the profile entries stay stored.
        WriteCommand(activity, "SESSIONID", "")
    }

    // The role is known: "0" looking for a car, "1" renting one out.
    fun Init_User_data(activity: Activity): Boolean {
        // Any other value, including an unset one, means no role has been chosen.
        val org = ReadCommand(activity, "Profile_ORG")
        return org == "0" || org == "1"
    }

    /**
     * Returns 1 only for "1"; "0" and an unset value both give 0.
     */
    fun Init_User_place(activity: Activity): Int = if (ReadCommand(activity, "Profile_ORG") == "1") 1 else 0

    // Set by login for an account that has not chosen its role yet; choise clears it.
    fun init_New_User(activity: Activity): Boolean = ReadCommand(activity, "Profile_ORG_new") == "1"

    /**
     * Built from the stored UNIQID rather than UNIQ_ID_REQUEST.
     */
    fun getAvatarLink(activity: Activity): String =
        "${ADRESS_LOAD_T}action/png_get.php?action=ava&png=${ReadCommand(activity, "UNIQID")}&prc=0.5"

    /**
     * Uploads a photo for slot numberOf: switchValue 0 an advert photo (AddActivity), 1 a driver's
     * document photo (AddDriverActivity). The answer names the stored photo, which the slot shows;
     * a new advert's photos are kept in the draft (MassPhoto_N).
     */
    fun makeConnectionCreate_photo(activity: Activity, context: Context, image: String, imei: String, action: String,
                                   numberOf: String, scale: String, switchValue: Int = 0) {
        // Cleared in the success listener; the error path goes to CreatePhotoErrorListener.
        WAIT_DOWNLOADS = 1
        val queue = Volley.newRequestQueue(context)
        queue.add(CreatePhotoRequest(this, action, image, imei, scale, numberOf, activity, switchValue, Request.Method.POST,
            "${ADRESS_LOAD_T}bibip/?run.CreatePhoto",
            Response.Listener<String> { response ->
                WAIT_DOWNLOADS = 0
                queue.stop()
                // An empty name means the server did not store the photo, or the answer was
                // unreadable.
                val name = answer(activity, response, "CreatePhoto").optString("IMAGE")
                // switchValue picks the screen's progress bar: 1 for the driver screen, anything
                // else for the advert screen.
                activity.findViewById<ProgressBar>(if (switchValue == 1) R.id.ProgRegSavePhoto_driver else R.id.ProgRegSavePhoto)
                    .visibility = View.GONE
                if (name.isEmpty()) {
                    // Shown for an upload the server answered without a photo name.
                    showToast(activity, "Загрузка не удалась, повторите")
                } else if (switchValue == 1) {
                    // Driver document photos are only shown, not kept in the draft.
                    photo_visible(activity, name, numberOf, "", 3)
                } else {
                    // Only action "SendPh" records the draft slot, which a successful saveadv
                    // later clears.
                    if (action == "SendPh") WriteCommand(activity, "MassPhoto_$numberOf", name)
                    // Target 1 keeps the bare name in the tag, matching what the draft stores.
                    photo_visible(activity, name, numberOf, "", 1)
                }
            }, CreatePhotoErrorListener(activity)))
    }

    // Uploads the avatar; editProfile waits on the "ImgLoader" command: "1" done, "9" failed.
    fun makeConnectionRequest(activity: Activity, context: Context, image: String, imei: String, action: String, scale: String) {
        // Cleared in the success listener only; the error path writes "9" instead.
        WAIT_DOWNLOADS = 1
        val queue = Volley.newRequestQueue(context)
        val errorListener = MyPhotoErrorListener(activity)
        queue.add(MyPhotoRequest(this, image, imei, action, scale, activity, Request.Method.POST,
            "${ADRESS_LOAD_T}bibip/?run.MyPhoto",
            Response.Listener<String> { response ->
                WAIT_DOWNLOADS = 0
                queue.stop()
                // Success needs CODE "1"; an unreadable answer counts as failure.
                val ok = answer(activity, response, "MyPhoto").optString("CODE") == "1"
                WriteCommand(activity, "ImgLoader", if (ok) "1" else "9")
            },
            Response.ErrorListener { error ->
                queue.stop()
                // The failure value is written before the shared error handling runs.
                WriteCommand(activity, "ImgLoader", "9")
                errorListener.onErrorResponse(error)
            }))
    }
}
