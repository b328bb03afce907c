package com.calnozo.bibi

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.Time
import android.util.Base64
import android.util.Patterns
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.calnozo.bibi.Loaders.Get_chat_list_opponent_LOADER
import com.calnozo.bibi.SpecialFun.fromClientText
import com.calnozo.bibi.SpecialFun.fromServerText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

/**
 * Shared by every createNotification call; each call overwrites both.
 */
private var mNotificationManager: NotificationManager? = null
private var mBuilder : NotificationCompat.Builder? = null

/**
 * "text" shares only the label. "text/jpg" downloads the image first and shares it with the label.
 * Any other Type does nothing.
 */
fun otherSend(context: Context, ImageURL: String, TextLabel: String, Type: String = "text/jpg") {
    if (Type == "text") {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, TextLabel)
        context.startActivity(Intent.createChooser(sendIntent, "Отправить..."))
    }
    if (Type == "text/jpg") {
        try {
            val uri = Uri.parse(ImageURL)
            Glide.with(context).asBitmap().load(uri).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The bitmap is saved into the cache and shared through the FileProvider
                    val cachePath = File(context.cacheDir, "images")
                    cachePath.mkdirs()
                    // Only one shared image exists at a time. Each share deletes and rewrites
                    // cache/images/image.jpg, so a later share replaces an earlier file.
                    if (File(cachePath, "image.jpg").delete()) {
                        Loged("image.jpg файл удален")
                    } else {
                        Loged("Файла image.jpg не обнаружено")
                    }
                    val stream = FileOutputStream("$cachePath/image.jpg")
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.close()
                    val imagePath = File(context.cacheDir, "images")
                    val newFile = File(imagePath, "image.jpg")
                    // The authority must match the one the FileProvider is declared with, and the
                    // images folder must be among its shared paths.
                    val contentUri = FileProvider.getUriForFile(context.applicationContext,
                            "com.calnozo.bibi.fileprovider", newFile)
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "image/*"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, TextLabel)
                    context.startActivity(Intent.createChooser(shareIntent, "Отправить..."))
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        } catch (e: ActivityNotFoundException) {
            Loged(e.toString())
        }
    }
}

fun showToast (activity: Context, toast: String){
    Toast.makeText(activity, toast, Toast.LENGTH_LONG).show()
}

/**
 * "read" returns the value stored under method, falling back to the current INIT_DATA_FOR_REQUEST,
 * and also stores it there. "write" returns 0. "SNACKNEWS" only raises the flag and is never
 * persisted.
 */
fun init_new(activity: Activity, method: String, command: String, data: String? = null): Any? {
    val InitNewRead : (prefs: SharedPreferences, method: String) ->  String? = { prefs, method ->
        INIT_DATA_FOR_REQUEST = prefs.getString(method, INIT_DATA_FOR_REQUEST).toString()
        Loged("INIT_DATA_FOR_REQUEST read = ${INIT_DATA_FOR_REQUEST}")
        INIT_DATA_FOR_REQUEST
    }

    val InitNewWrite : (prefs: SharedPreferences, method: String, value: String?) -> String? = { prefs, method, value ->
        if (method == "SNACKNEWS") { SNACKNEWS = true
        } else {
        Loged("INIT_DATA_FOR_REQUEST write (${method} = ${value})")
        // For null data the global becomes the text "null", while putString with null removes the
        // stored key.
        INIT_DATA_FOR_REQUEST = value.toString()
        val editor= prefs.edit()
        editor.putString(method, value).apply()
      }
        INIT_DATA_FOR_REQUEST
    }

    // Renaming this preference file loses every stored value.
    val sharedPref = "Init_new_0000000921"
    val getSharedPref = activity.getSharedPreferences(sharedPref, Context.MODE_PRIVATE)
    return when (command) {
        "read" -> InitNewRead(getSharedPref, method)
        "write" -> {
            InitNewWrite(getSharedPref, method, data)
            0
        }
        else -> 0
    }
}

/**
 * 1 shows the check mark; any other value shows the gone variant.
 */
fun ImageView.setCheck(image: Int) {
    if (image == 1) GlideApp.with(this).load(R.drawable.ic_check).error(R.drawable.no_image).into(this)
    else GlideApp.with(this).load(R.drawable.ic_check_gone).error(R.drawable.no_image).into(this)
}

/**
 * parc other than "0" always treats image as a full URL. Otherwise comand "1" loads an avatar, and
 * any other comand loads a photo, either by name or by full URL. Example photo URL:
 * png=abc.png&shtamp=30&prc=0.5&prca=0 after the png_get.php prefix.
 */
fun ImageView.LoadImage(image: String, comand: String, parc: String = "0", shtamp: String = "30", pers: String = "0.5", percAuto: String = "0") {
      val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

      val circularProgressDrawable = CircularProgressDrawable(context)
      circularProgressDrawable.strokeWidth = 5f
      circularProgressDrawable.centerRadius = 30f
      circularProgressDrawable.start()

    // "1" when the image is already a full http address
    val tested = if (image.length > 4) {
        val test = image.substring(0,4)
        when  {
          test == "http" -> { Loged("Tested -> OK")
                          "1"}
          else -> "0"
        }
    }  else { "0" }

    if (parc == "0") {
      when (comand) {
        "1" -> {
           // Avatars always request prc=0.5 and ignore pers, percAuto and the placeholder.
           GlideApp.with(this)
          .load("${ADRESS_LOAD_T}action/png_get.php?action=ava&png=${image}&prc=0.5")
          .error(R.drawable.no_image)
          .into(this)
        }
        else -> {
                if (tested == "0")
                        GlideApp.with(this)
                              .load("${ADRESS_LOAD_T}action/png_get.php?action=photo&png=${image}&shtamp=${shtamp}&prc=${pers}&prca=$percAuto")
                              .transition(DrawableTransitionOptions.withCrossFade(factory))
                              .centerCrop()
                              .diskCacheStrategy(DiskCacheStrategy.ALL)
                              .placeholder(circularProgressDrawable)
                              .error(R.drawable.no_image)
                              .into(this) else
                        GlideApp.with(this)
                                .load("${image}&prc=${pers}&prca=$percAuto")
                                .transition(DrawableTransitionOptions.withCrossFade(factory))
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(circularProgressDrawable)
                                .error(R.drawable.no_image)
                                .into(this)
        }
      }
    } else {
         GlideApp.with(this)
            .load("${image}&prc=${pers}&prca=$percAuto")
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(circularProgressDrawable)
            .error(R.drawable.no_image)
            .into(this)
    }
}

/**
 * Channel ids and display names are fixed per informator; "upbalance" uses its own id but reuses
 * the contracts display name.
 */
fun Notif_cr(context: Context, informator: String, addstr: String = "", txtMessage: String = ""){
    if (informator == "SMS") { createNotification(context, "Новое сообщение", if (txtMessage.length > 0) fromServerText(txtMessage) else "У Вас новое сообщение", "1010", "bibipSMS", "chat") }
    if (informator == "Request") { createNotification(context, "Уведомление", "У Вас новый запрос", "1100", "bibipRequest", "request") }
    if (informator == "Contracts") { createNotification(context, "Уведомление", "У Вас новый контракт", "1001", "bibipContracts", "contract") }
    if (informator == "upbalance") { createNotification(context, "Уведомление", "Баланс пополнен +${addstr}", "1110", "bibipContracts", "contract") }
}

fun createNotification(context: Context, title: String?, message: String?,
                                id: String, chanel_name: String?, req_act_name: String? = ""){
    val resultIntent = Intent(context, MainActivity::class.java)
      // CHAT_UPDATE_WORK is set to "work" when the notification is built, not when it is tapped.
      // Every non-chat notification opens ProfileActivity.
      val intent = if (req_act_name.equals("chat")) {
          CHAT_UPDATE_WORK = "work"
          Intent(context, full_chats::class.java)
      } else Intent(context, ProfileActivity::class.java)
      // CLEAR_TOP with SINGLE_TOP reuses an open instance of the target activity instead of
      // stacking a new one.
      intent.addFlags((Intent.FLAG_ACTIVITY_CLEAR_TOP) or (Intent.FLAG_ACTIVITY_SINGLE_TOP))
      // With request code 0 and FLAG_UPDATE_CURRENT, a PendingIntent for the same target activity
      // is reused and updated rather than added.
      val resultPendingIntent = PendingIntent.getActivity(context, 0, intent,
          PendingIntent.FLAG_UPDATE_CURRENT);

    mBuilder = NotificationCompat.Builder(context.applicationContext)
    mBuilder!!.setSmallIcon(R.mipmap.ic_launcher_round)
    val bm = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
    mBuilder!!.setLargeIcon(bm)
    mBuilder!!.setContentTitle(title)
        .setContentText(message)
        .setAutoCancel(true)
        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        .setContentIntent(resultPendingIntent)
    mNotificationManager = context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Channels exist only on API 26 and above. Creating a channel that already exists keeps its
    // first importance, lights and vibration settings.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_HIGH
          // The user-visible name of the channel.
          // Create a notification and set the notification channel.

          val channel = NotificationChannel(id,chanel_name , importance).apply {
                  enableLights(true)
                  lightColor = Color.RED
                  enableVibration(true)
                  // The pattern alternates wait and vibrate in milliseconds, starting with a 100
                  // ms wait. The whole pattern lasts 2800 ms.
                  vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

        }
        mBuilder!!.setChannelId(id)
        mNotificationManager!!.createNotificationChannel(channel)
    }

    // The notification id is always 0, so each new notification replaces the one still showing.
    // The id parameter names only the channel, not the notification.
    mNotificationManager!!.notify(0, mBuilder!!.build())
}


/**
 * Both log functions have empty bodies, so a log call costs only the evaluation of its argument. A
 * call placed inside the argument, such as error.printStackTrace(), still runs.
 */
fun Loged(LogText: String){ }
fun DBG(LogText: String){ }

/**
 * NO_WRAP keeps the result on one line. A null file returns "0". The whole file is read into
 * memory.
 */
fun convertToBase64(attachment: File?): String {

    if (attachment != null) {
      val btarray = attachment.readBytes()
      val base64txt = Base64.encodeToString(btarray, Base64.NO_WRAP)
      return base64txt
    } else {
       return "0"
    }
}

/******** Blok funszii REQUEST **********/

fun HTTPS_GET(context: Context, ADR: String) {
    // Despite its name, this sends a POST. Each call creates its own queue and stops it in either
    // callback, so the queue serves only this one request; the other request functions follow the
    // same pattern.
    val requestQueue = Volley.newRequestQueue(context)
    var contentType = "application/json"
    val stringRequestpost = object : StringRequest(Request.Method.POST, ADR, Response.Listener<String> { response ->
        requestQueue.stop()
        // The response body becomes the prefix that every other request URL and every LoadImage
        // address is built on.
        ADRESS_LOAD_T = response
    }, Response.ErrorListener { error ->
        requestQueue.stop()
    }) {
        override fun getBodyContentType(): String {
            return contentType
        }
    }
    requestQueue.add(stringRequestpost)
    // This flag is cleared as soon as the request is queued, before ADRESS_LOAD_T has been
    // replaced by the response.
    ADRESS_LOAD_Work = false
}

fun HTTPS_SHLUZ(activity: Activity, context: Context, API: String, FUNC: String,
                HashName_Arr: Array<String>, HashVolume_Arr: Array<String>, lowmode: Int = 0): String {
    HTTPS_SHLUZ_DOWNLOAD_FLAG = 0
    val requestQueue = Volley.newRequestQueue(context)
    var url = "${ADRESS_LOAD_T}bibip/hcrdata.php?${API}.${FUNC}"
    var contentType = "application/json"
    // Modes 1 and 2 switch both the path and the content type; any other value uses hcrdata.php.
    if (lowmode == 1 || lowmode == 2) {
        url = "${ADRESS_LOAD_T}bibip/?${API}.${FUNC}"
        contentType = "application/json/api"
    }
    val stringRequestpost = object : StringRequest(Request.Method.POST, url, Response.Listener<String> { response ->
        requestQueue.stop()
        Loged("Принят пакет -> $response")
        HTTPS_SHLUZ_DOWNLOAD_FLAG = 1
        when (lowmode) {
            // Mode 1 keeps the text before the first {"resp. Example: abc{"response":1} gives
            // "abc". With no match, the whole response is kept.
            1 -> HTTPS_SHLUZ_DATA_empty = response.split("{\"resp")[0]
            2 -> {
                Loged("RESPONSE FROM GEO -> $response")
                // Mode 2 keeps the text before the first "{".
                HTTPS_SHLUZ_DATA = response.split("{")[0]
            }
            else -> HTTPS_SHLUZ_DATA = response
        }
    }, Response.ErrorListener { error ->
        Loged(error.toString())
        requestQueue.stop()
    }) {
        override fun getBodyContentType(): String {
            return contentType
        }

        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            val params: MutableMap<String, String> = HashMap()
            // Header names and values are paired by index, so HashVolume_Arr must be at least as
            // long as HashName_Arr. A repeated name keeps its last value.
            for (i in HashName_Arr.indices) {
                params[HashName_Arr[i]] = HashVolume_Arr[i]
            }
            return params
        }
    }
    requestQueue.add(stringRequestpost)
    // The request runs asynchronously, so this returns whatever HTTPS_SHLUZ_DATA held from an
    // earlier response. The new result arrives later in HTTPS_SHLUZ_DATA or
    // HTTPS_SHLUZ_DATA_empty, and HTTPS_SHLUZ_DOWNLOAD_FLAG is then set to 1. On a network error
    // the flag stays 0.
    return HTTPS_SHLUZ_DATA
}

fun MainListGetter(activity: Activity, context: Context, Addr: String, Action: String,
                      DataName_0: String = "", DataVal_0: String = "", DataName_1: String = "", DataVal_1: String = "",
                      DataName_2: String = "", DataVal_2: String = ""){
    // WAIT_DOWNLOADS returns to 0 only when a response arrives; an error leaves it at 1.
    WAIT_DOWNLOADS = 1
    val queue = Volley.newRequestQueue(context)
    val strAddr = "${ADRESS_LOAD_T}bibip/?${Addr}.${Action}"
    // Method 1 is Volley's POST.
    val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, strAddr, Response.Listener<String> { response ->
        Loged(response)
        WAIT_DOWNLOADS = 0
        queue.stop()

            try {
                val resp = JSONObject(response)
                val obj = resp.getString("response")

                // The "response" value is checked as text first, so "FAIL" reaches
                // Error_Session_test. The getJSONObject below then throws and is caught.
                Error_Session_test(activity, obj, "MainListGetter")

                val jObject = resp.getJSONObject("response")
                val chatAnswer = jObject.getString("ANSWER")
                val chatCode = jObject.getString("CODE")

                // Code 11 marks the list as finished with no entries counted.
                if (chatCode == "11") {
                    FULL_CHATS_STATUS = 1
                    FULL_CHATS_COUNTER = 0
                    }

                if (chatAnswer == "CFL" && chatCode == "91") {
                    val listsText = jObject.getString("LISTS")
                    val lists =  JSONObject(listsText)
                    val chats = lists.getJSONObject("response")

                    chatMainList.clear()
                    FULL_CHATS_COUNTER = jObject.getString("ListCount").toInt()
                    // The counter grows for every missing entry, so the bound is re-read on each pass;
                    // the walk ends after the highest index present in the list
                    var lastIndex = -1
                    for (key in chats.keys()) {
                        val keyIndex = key.toIntOrNull()
                        if (keyIndex != null && keyIndex > lastIndex) lastIndex = keyIndex
                    }
                    // Example: ListCount 3 with keys "0", "2" and "3". Index 1 is missing, so the
                    // counter becomes 4, and entries 0, 2 and 3 are added before index 4 ends the
                    // walk.
                    var index = 0
                    while (index < FULL_CHATS_COUNTER && index <= lastIndex) {
                    // isNull is true both for a missing key and for a JSON null value, so either
                    // case extends the counter.
                    if (!chats.isNull(index.toString())) {
                       val chatJson = chats.getString(index.toString())
                       val chat = JSONObject(chatJson)
                       // The UTF-8 round trip leaves well-formed text unchanged; an unpaired
                       // surrogate comes back as a replacement character.
                       val chatTxt = StandardCharsets.UTF_8.decode(Charset.forName("UTF-8").encode(chat.getString("message"))).toString()
                       chatMainList.add(BaseFunction.ChatMainClass(chat.getString("id"),
                               chatTxt,
                               chat.getString("sender_status"), chat.getString("sender_name"), chat.getString("sender_uniqid"), null,
                               chat.getString("timeshtamp")))
                    } else {
                        Loged("SENDER -> FAIL STATUS")
                        FULL_CHATS_COUNTER += 1
                    }
                    index++
                    }

                    FULL_CHATS_STATUS = 1
                }
                if (chatAnswer == "EMPTY" && chatCode == "91") {
                    // 99999 marks an empty list, as opposed to 1 for a filled one.
                    FULL_CHATS_STATUS = 99999
                    Loged("Нет сообщений")
                }

            } catch (e: JSONException) {
                Loged("Ошибки ${Action}: ${e.toString()}")
            }
    }, Response.ErrorListener { error ->
        Loged(error.printStackTrace().toString())
        Loged(error.toString())
        queue.stop()
    }
       ) {
        //This is for Headers If You Needed
        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            val params: MutableMap<String, String> = HashMap()
            // POINT and FIO are sent only when both are set, then reset to "0", so the next
            // request omits them.
            if (Action == "importcontractfull") {
            if (IMPORTCONTRACTFULL_FIO != "0" && IMPORTCONTRACTFULL_POINT != "0") {
            params["importcontractfull.session"] = DataName_0
            params["importcontractfull.unicid"] = DataName_1
            params["importcontractfull.contract"] = DataName_2
            params["importcontractfull.point"] = IMPORTCONTRACTFULL_POINT
            params["importcontractfull.fio"] = IMPORTCONTRACTFULL_FIO
            IMPORTCONTRACTFULL_FIO = "0"
            IMPORTCONTRACTFULL_POINT = "0"
            } else { params["importcontractfull.session"] = DataName_0
                     params["importcontractfull.unicid"] = DataName_1
                     params["importcontractfull.contract"] = DataName_2
            }
            }
            if (Action == "CFL") {
                params[DataName_0] = DataVal_0
                params[DataName_1] = DataVal_1
            }
            Loged(strAddr)
            return params;
        }
    }

    Loged("${stringRequest.toString()}")
    queue.add(stringRequest)
}

/*Функции для запроса без ответа*/
fun HTTP_AQ(activity: Activity, context: Context, answer: Boolean, Addr: String, Action: String,
            DataName_0: String = "", DataVal_0: String = "", DataName_1: String = "", DataVal_1: String = "",
            DataName_2: String = "", DataVal_2: String = ""){
    // Cleared first, so a caller polling SIMPLE_answer does not read the previous call's answer.
    SIMPLE_answer = ""
    val queue = Volley.newRequestQueue(context)
    val strAddr = "${ADRESS_LOAD_T}bibip/?${Addr}.${Action}"
    val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, strAddr, Response.Listener<String> { response ->
        Loged(response)
        // WAIT_SIMPLE codes: 1 for a response received but not parsed, 0 for a parsed response, 3
        // for "Parameters error", and 2 for a JSON or network failure.
        WAIT_SIMPLE = 1
        queue.stop()
        if (Action == "importcontractaddinfo") { FULL_client_fio = ""; FULL_client_phone = "" }
        if (answer == true) {
            try {
                val response0 = JSONObject(response)
                val obj = response0.getJSONObject("response")
                 WAIT_SIMPLE = 0

                // When MESSAGE is absent, ERRORMES is cleared, so an earlier call's error is not reused.
                try {
                    ERRORMES = obj.getString("MESSAGE")
                } catch (e_json: JSONException) {
                    ERRORMES = ""
                }

                if (ERRORMES == "Parameters error") { WAIT_SIMPLE = 3
                                                      Loged("Ошибки ${Action}: ${ERRORMES.toString()}")}
                else {
                // If STATUS is not OK or USER matches none of the three branches, WAIT_SIMPLE is
                // already 0 while SIMPLE_answer stays "".
                when {
                  obj.getString("STATUS") == "OK" -> {
                      when {
                          obj.getString("USER") == "UserExsist" -> {
                              SIMPLE_answer = "UserExsist"
                              SIMPLE_code = obj.getString("CODE")
                              WAIT_SIMPLE = 0
                              Loged("Завершение")
                          }
                        //Запрос за паролем
                        obj.getString("USER") == "UserExsistGetPass" -> {
                            SMSHASH_TEST = obj.getString("SMSHA")
                            SIMPLE_answer = "UserExsistGetPass"
                            SIMPLE_code = "000"
                            WAIT_SIMPLE = 0
                            Loged("Завершение")
                        }
                        obj.getString("USER") == "NotExsist" -> {
                              SIMPLE_answer = "NotExsist"
                              SIMPLE_code = "0000"
                              WAIT_SIMPLE = 0
                              Loged("Завершение")
                          }
                      }
                  }
               }
            }

            } catch (e: JSONException) {
                WAIT_SIMPLE = 2
                Loged("Ошибки ${Action}: ${e.toString()}")
            }
        }
    }, Response.ErrorListener { error ->
        Loged(error.printStackTrace().toString())
        WAIT_SIMPLE = 2
        Loged(error.toString())
        queue.stop()
        if (Action == "importcontractaddinfo") { FULL_client_fio = ""; FULL_client_phone = "" }
    }
        /*POST Section*/

            ) {
        //This is for Headers If You Needed
        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            val params: MutableMap<String, String> = HashMap()
            if (Action == "ffme") {
                params[DataName_0] = DataVal_0
                params[DataName_1] = DataVal_1
            }
            if (Action == "login") {
                params["login.phone"] = DataName_0
                params["login.token"] = DataVal_0
                // Building the login headers also stores the token in GCM_token.
                GCM_token = DataVal_0
             }
            if (Action == "annl") {
                params["annl.api"] = TOKEN_SERVICE
                params["annl.session"] = SESSION_ID_REQUEST
            }
            if (Action == "regin") {
                // The full form is sent only while both temporary ids are "0". Otherwise the ids
                // are sent once with "0" fields and then cleared.
                if (CRINCID_TMP == "0" && CRINCID_UL_TMP == "0") {
                    params["regin.fio"] = DataName_0
                    params["regin.org"] = DataVal_0
                    params["regin.postname"] = postadress
                    params["regin.postst"] = str_postindex
                    params["regin.email"] = mailadress
                    params["regin.imei"] = "${IMEI_PHONE}:${GET_IMEI_TMP}"
                    params["regin.cinc"] = "0"
                    params["regin.cincul"] = "0"
                } else {
                params["regin.fio"] = "0"
                params["regin.org"] = "0"
                params["regin.postname"] = "0"
                params["regin.postst"] = "0"
                params["regin.email"] = "0"
                params["regin.imei"] = "0"
                params["regin.cinc"] = CRINCID_TMP
                params["regin.cincul"] = CRINCID_UL_TMP
                CRINCID_TMP = "0"
                CRINCID_UL_TMP = "0"
                }
            }


            if (Action == "logout") {
              params["logout.phone"] = DataName_0
              params["logout.token"] = DataVal_0
              params["logout.session"] = DataName_1
              params["logout.api"] = DataVal_1
            }
            if (Action == "login2f") {
                params["login2f.phone"] = DataName_0
                params["login2f.passw"] = DataVal_0
                params["login2f.token"] = DataName_1
                params["login2f.cinc"] = "0"
                // Example: DataName_2 "42" sends "CID_42".
                params["login2f.append"] = "CID_${DataName_2}"
            }
            if (Action == "login2fnew") {
                params["login2fnew.phone"] = DataName_0
                params["login2fnew.passw"] = DataVal_0
                params["login2fnew.token"] = DataName_1
                params["login2fnew.cinc"] = DataName_2
            }
            if (Action == "ssmail") {
                params["ssmail.email"] = DataName_0
             }
            if (Action == "generate_passw") {
                params["generate_passw.phone"] = DataName_0
                params["generate_passw.token"] = DataVal_0
                params["generate_passw.pin"] = DataName_1
                params["generate_passw.session"] = DataName_2
            }

            if (Action == "importcontract") {
                params["importcontract.folder"] = "0"
                params["importcontract.session"] = SESSION_ID_REQUEST
                params["importcontract.api"] = DataName_0
            }


            if (Action == "importcontract2f") {
                params["importcontract2f.cinc"] = DataName_1
                params["importcontract2f.tin"] = DataName_0
                params["importcontract2f.point"] = DataVal_0
                params["importcontract2f.confirm"] = DataVal_1
                params["importcontract2f.session"] = SESSION_ID_REQUEST
            }

            if (Action == "importcontractscout") {
                params["importcontractscout.session"] = SESSION_ID_REQUEST
                params["importcontractscout.uniqid"] = UNIQ_ID_REQUEST
            }

            if (Action == "importcontractaddinfo") {
                // FIO and phone together gate every personal field. Both are cleared once the
                // answer or the failure is in, so a later call sends "0"s, while Volley's retry of
                // this one still sends them. Only free-text fields pass through
                // fromClientText.
                if (FULL_client_fio != "" && FULL_client_phone != "") {
                  params["importcontractaddinfo.fio"] = fromClientText(FULL_client_fio.trim())
                params["importcontractaddinfo.phone"] = FULL_client_phone.trim()
                } else {
                params["importcontractaddinfo.fio"] = "0"
                params["importcontractaddinfo.phone"] = "0"
                }

                if (FULL_client_fio != "" && FULL_client_phone != "") {
                params["importcontractaddinfo.service"] = FULL_client_service.toString()
                params["importcontractaddinfo.address"] = fromClientText(FULL_client_address.trim())
                params["importcontractaddinfo.programmname"] = FULL_programm_modem_name.toString()
                params["importcontractaddinfo.macmodem"] = FULL_programm_modem_mac.toString()
                } else {
                params["importcontractaddinfo.service"] = "0"
                params["importcontractaddinfo.address"] = "0"
                params["importcontractaddinfo.programmname"] = "0"
                params["importcontractaddinfo.macmodem"] = "0"
                }

                params["importcontractaddinfo.session"] = SESSION_ID_REQUEST
                params["importcontractaddinfo.uniqid"] = UNIQ_ID_REQUEST
                params["importcontractaddinfo.master"] = QrRequstImgTmpName
            }




            if (Action == "importcontractmopscout" || Action == "importcontractmops" || Action == "importcontractscoutgetin" ||
                Action == "importcontractdone") {
                // These four actions share one header shape, with lac and cid always empty.
                params["${Action}.session"] = DataName_0
                params["${Action}.uniqid"] = DataVal_0
                params["${Action}.lac"] = ""
                params["${Action}.cid"] = ""
            }

            if (Action == "importcontractscoutgetinc") {
                params["importcontractscoutgetinc.session"] = DataName_0
                params["importcontractscoutgetinc.uniqid"] = DataVal_0
                params["importcontractscoutgetinc.enc"] = 128.toString()
            }

            if (Action == "contract") {
                params["contract.session"] = DataName_0
                params["contract.unicid"] = DataVal_0
                params["contract.contract"] = DataName_1
                params["contract.folder"] = DataVal_1
            }

            if (Action == "adaptation") {
                params["adaptation.session"] = DataName_0
                params["adaptation.unicid"] = DataVal_0
                params["adaptation.command"] = DataName_1
                params["adaptation.av"] = DataVal_1
                params["adaptation.enc"] = 128.toString()
            }


            if (Action == "connection") {
                params["connection.session"] = DataName_0
                params["connection.unicid"] = DataVal_0
                params["connection.folder"] = DataName_1
                params["connection.point"] = DataVal_1
                params["connection.trp"] = DataName_2
            }

            if (Action == "profile") {
                params["profile.session"] = DataName_0
            }

            if (Action == "getter") {
                params["getter.session"] = DataName_0
                params["getter.unicid"] = DataVal_0
                params["getter.dir"] = DataName_1
                params["getter.contract"] = DataVal_1

                when (DataName_1) {
                  "UPCONTRACTINFO" -> {
                    params["getter.CELLID"] = DataName_2
                    params["getter.CELLLAC"] = DataVal_2
                    params["getter.CELLPLACE"] = fromClientText(CELLPLACE)
                    params["getter.CELLBALANS"] = CELLBALANS
                    // Place and balance are sent once and then reset to "0".
                    CELLPLACE = "0"
                    CELLBALANS = "0"
                  }
               }
            }

            if (Action == "setter") {
                Loged(DataName_0)
                Loged(DataVal_0)
                Loged(DataName_1)
                Loged(DataVal_1)
                Loged(DataName_2)
                Loged(DataVal_2)

                params["setter.session"] = DataName_0
                params["setter.unicid"] = DataVal_0
                params["setter.dir"] = DataName_1
                params["setter.contract"] = DataVal_1
                params["setter.point"] = DataName_2


                // Both when blocks on DataName_1 run in turn. Their values do not overlap, so at
                // most one branch of each applies.
                when (DataName_1) {
                    "ACTIVATEPROGRAMM" -> {
                     Loged("Запускаю установку нового оборудования (${DataName_2})(${DataVal_2})")
                    params["setter.NAME"] = fromClientText(DataName_2)
                    params["setter.MAC"] = DataVal_2
                    }

                    "CHANGEPROGRAMM" -> {
                        Loged("Запускаю замену оборудования")
                        params["setter.CHANGEPROGRAMMPDP"] = ""
                        params["setter.CHANGEPROGRAMMCHANEL"] = "0"
                        params["setter.NAME"] = fromClientText(DataName_2)
                        params["setter.MAC"] = DataVal_2
                    }

                    "CHANGEMODEM" -> {
                        Loged("Запускаю замену оборудования")

                        val CHANNEL_TMP = CHANGEMODEMTEST  //проверка CHANGEMODEMTEST
                        // CHANGEMODEMTEST "0" forces PDP and channel to "2"; any other value sends
                        // "" and "0".
                        if (CHANNEL_TMP == "0") {
                        params["setter.CHANGEMODEMPDP"] = "2" //Костыль которые жестко включает канал
                        params["setter.CHANGEMODEMCHANEL"] = "2" } else {

                        Loged("Запрос на подтверждение номера")

                        params["setter.CHANGEMODEMPDP"] = ""
                        params["setter.CHANGEMODEMCHANEL"] = "0"
                        }

                        params["setter.NAME"] = fromClientText(DataName_2)
                        params["setter.MAC"] = DataVal_2
                    }

                   "RECONDREQUESTNACTIVE" -> {
                    // нулевые данные запрос на активацию
                   }

                   "GETCHANELUSE" -> {
                     //Получить принудительно потребление канала
                   }

                    "GETINIT" -> {
                      //Получаю текущие значения по минутам
                      if (DataName_2 == "LISTCELLCHECK") { //Лист подключенных сотрудников для выбора геопозиции
                          params["setter.LISTCELLCHECK"] = DataVal_2
                      }
                    }
                }

                when (DataName_1) {
                   "COLLECTEND" -> {
                    params["setter.CELLID"] = DataName_2
                    params["setter.CELLLAC"] = DataVal_2
                   }

                   "COLLECTSTART" -> {
                    params["setter.CELLID"] = DataName_2
                    params["setter.CELLLAC"] = DataVal_2
                   }

                   "PAY" -> { //Компонента для взаимодействия с данными по оплатам
                       params["setter.PAY"] = DataName_2
                       params["setter.IDCHECK"] = DataVal_2
                       // IDBILL starts empty here; the PAY block below may overwrite it, so the
                       // order matters.
                       params["setter.IDBILL"] = ""

                    }

                    "GETPRICEOFF" -> { //НЕ ИСПОЛЬЗУЕТСЯ???
                   }
               }

                if (DataName_1 == "PAY") { //Компонента для взаимодействия с данными по оплатам

                if (DataName_2 == "CREATE") {
                    params["setter.IDBILL"] = DataVal_2
                }

                //1
                if (DataName_2 == "createtransfer") {
                    params["setter.SUM"] = DataVal_2
                    params["setter.IDBILL"] = DataName_2
                    params["setter.IDCHECK"] = DataVal_2
                }
                //2
                if (DataName_2 == "CHECKBILLOP") {
                    params["setter.CHECKOPERATION"] = "createtransfer" //createtransfer или createdemo
                    params["setter.IDCHECK"] = DataVal_2
                    params["setter.IDBILL"] = DataName_2
                    params["setter.SUM"] = DataVal_2
                    params["setter.PAYLATER"] = DataVal_2
                    params["setter.LATERDAY"] = DataVal_2
                    params["setter.PAYTYPE"] = DataVal_2 //masterpass или qiwy
                }


                //3
                    if (DataName_2 == "100") {
                        params["setter.BILLOPERATION"] = DataVal_2
                        params["setter.IDGROUP"] = DataName_2
                    }
                //4
                if (DataName_2 == "100") {
                    params["setter.CHECKOPERATION"] = DataVal_2
                    params["setter.INNUM"] = DataName_2
                    params["setter.ABONENTFIO"] = DataVal_2
                }

                } else {   //РАСПРЕДЕЛЕНЫ ПО ШИФРАМ

                // Action is "setter" here, so this writes the same setter.session key set above.
                params["${Action}.session"] = DataName_0


                when (DataName_1) {
                    "NAMEPOINT" -> {
                        if (DataName_2 != "") {
                            params["setter.NAMEPOINT"] = fromClientText(DataName_2)
                            Loged("Сохраняем имя точки -> $DataName_2")
                        }
                    }

                    "PRICECHANGE" -> {
                        if (DataName_2 != "") {
                            params["setter.PRICECHANGE"] = fromClientText(DataName_2)
                            params["setter.BETWEENANDIPCELL"] = DataVal_2
                            Loged("Сохраняем тариф смены -> $DataName_2")
                        }
                    }

                    //Пин код для активации
                    "GETPINSBER" -> {
                        params["setter.GETPINSBER"] = DataName_2
                        Loged("Сохраняем РИО для запроса pin smsberu (${DataVal_2}) = ${DataName_2}")
                    }

                    //Координаты
                    "LOCATION" -> {
                        params["setter.LOCATION"] = DataName_2
                        Loged("Сохраняем координаты -> $DataName_2")
                    }

                    //ПИН КОД для активации
                    "EXECITING" -> {
                        params["setter.EXECITING"] = DataName_2
                        Loged("EXECEXP = ${DataVal_2}% DATA2 = $DataName_2")

                    }

                    "CLOSING" -> {
                        // запрос на закрытие
                        Loged("Запрос на закрытие или сброс договора")
                    }


                    //Проверка потребления канала для выбора PDP
                    "GETCHANELTRAFFIC" -> {
                        params["setter.GETCHANELTRAFFIC"] = DataName_2

                        Loged("Запрос на проверку потребления канала ")
                    }

                    "TRAFFICPLAN" -> {
                        // NAMEPOINT, PRICECHANGE and TRAFFICPLAN send nothing for an empty
                        // DataName_2.
                        if (DataName_2 != "") {
                            params["setter.TRAFFICPLAN"] = DataName_2
                            Loged("Настройка тарифа ${DataName_2}")
                        }
                    }

                    //Уведомления от механики изменение режима работы по анкете
                    "ANKETA" -> {
                      params["setter.CHANGEPROGRAMMTEST"] = CHANGEPROGRAMMTEST
                      params["setter.CHANGEMODEMTEST"] = CHANGEMODEMTEST
                      params["setter.ANKETA"] = ANKETAREQUEST
                   }
                }
              }
             }

          return params;
        }
    }
    Loged("${stringRequest.toString()}")
    queue.add(stringRequest)
}

/*Функции для запроса с ответом */
fun Getter(activity: Activity, context: Context, answer: String, Addr: String, Action: String,
           DataName_0: String = "", DataVal_0: String = "", DataName_1: String = "", DataVal_1: String = "",
           DataName_2: String = "", DataVal_2: String = ""){
    WAIT_DOWNLOADS = 1
    val queue = Volley.newRequestQueue(context)
    val strAddr = "${ADRESS_LOAD_T}bibip/?${Addr}.${Action}"
    val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, strAddr, Response.Listener<String> { response ->
            Loged(response)
            WAIT_DOWNLOADS = 0
            queue.stop()
            if (answer == "yes") {
            try {
               val response0 = JSONObject(response)
               val obj = response0.getString("response")

                Error_Session_test(activity, obj, "GETTER")

               val jObject = response0.getJSONObject("response")
               var value: String = ""
               var valueAnswer: String = jObject.getString("ANSWER")
               var valueCode: String = jObject.getString("CODE")
               // MESSAGE is read only for code 111T; otherwise value stays "" and cannot match
               // "OK" below.
               if (jObject.getString("CODE") == "111T") {value = jObject.getString("MESSAGE")}
               if (valueCode == "11") { }
               if (valueAnswer == "FAIL" && valueCode == "111") { LOAD_ANKETA_FLAG = 2 }

               // An OK code 111 carries the questionnaire itself, which is checked below before
               // ANKETA_USER is written.
               if (valueAnswer == "OK" && valueCode == "111T" && value == "OK") {
                   WriteCommand(activity, "ANKETA_USER", "1")
                   showToast(activity, "Анкета заполнена")
               } else if (!(valueAnswer == "OK" && valueCode == "111")) { WriteCommand(activity, "ANKETA_USER", "0")
                        showToast(activity, "Анкета НЕ заполнена")}

               if (valueAnswer == "OK" && valueCode == "111") {

                   // Заполнение полей стэка анкеты

                   value =  jObject.getString("FIO")
                   TMP_FIO = fromServerText(value)
                   value =  jObject.getString("PASS")
                   TMP_PASS = value
                   value =  jObject.getString("PASSDATA")
                   TMP_PASSDATA = value
                   value =  jObject.getString("PASSREG")
                   TMP_PASSREG = fromServerText(value)
                   value =  jObject.getString("KEMVYD")
                   TMP_KEMVYD = fromServerText(value)
                   value =  jObject.getString("BORNDATE")
                   TMP_BORNDATE = value

                   // Minimum lengths: passport date, registration and birth date need 8
                   // characters, passport 10, issuer and FIO 5. For example, "01.02.2003" has 10
                   // characters and passes.
                   if (TMP_PASSDATA.length < 8 || TMP_PASSREG.length < 8 || TMP_PASS.length < 10
                           || TMP_KEMVYD.length < 5 || TMP_BORNDATE.length < 8 || TMP_FIO.length < 5) {
                       WriteCommand(activity, "ANKETA_USER", "0")
                   } else { WriteCommand(activity, "ANKETA_USER", "1") }

                   // Only image names longer than 2 characters are shown, each into its own slot
                   // from 1 to 5.
                   if (jObject.getString("IMAGE_1").length > 2) {
                   BaseFunction().let { it.photo_visible(activity, jObject.getString("IMAGE_1"), "1", "", 3) }}
                   if (jObject.getString("IMAGE_2").length > 2) {
                   BaseFunction().let { it.photo_visible(activity, jObject.getString("IMAGE_2"), "2", "", 3) }}
                   if (jObject.getString("IMAGE_3").length > 2) {
                   BaseFunction().let { it.photo_visible(activity, jObject.getString("IMAGE_3"), "3", "", 3) }}
                   if (jObject.getString("IMAGE_4").length > 2) {
                   BaseFunction().let { it.photo_visible(activity, jObject.getString("IMAGE_4"), "4", "", 3) }}
                   if (jObject.getString("IMAGE_5").length > 2) {
                   BaseFunction().let { it.photo_visible(activity, jObject.getString("IMAGE_5"), "5", "", 3) }}

                   LOAD_ANKETA_FLAG = 1
               }

               if (valueAnswer == "EMPTY" && valueCode == "91") {
                  FULL_CHATS_STATUS = 99999
                  Loged("Нет данных")
              }

           } catch (e: JSONException) {
               Loged("Ошибки ${Action}: ${e.toString()}")
           }
         }
        }, Response.ErrorListener { error ->
            Loged(error.printStackTrace().toString())
            Loged(error.toString())
            queue.stop()
        }
         /*POST Section*/
       ) {
        //This is for Headers If You Needed
        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            val params: MutableMap<String, String> = HashMap()
            if (Action == "importcontract") {
                params["getter.folder"] = "0"
                params["getter.session"] = DataName_0
                params["getter.api"] = TOKEN_SERVICE
            }

            if (Action == "getter") {
                params["getter.unicid"] = DataName_0
                // Splits at the first "_": "77_123" sends province "77" and code "123". Without a
                // "_", both headers get the whole string.
                params["getter.province"] = DataName_1.substringBefore("_")
                params["getter.code"] = DataName_1.substringAfter("_")
                params["getter.phone"] = CLIENT_PHONE_CALL
                params["getter.session"] = DataName_2
            }

            if (Action == "contract") {
                params["contract.session"] = DataName_0
                params["contract.unicid"] = DataVal_0
                params["contract.contract"] = DataName_1
            }

            if (Action == "NKTDT" || Action == "KILL" || Action == "DtesN") {
                params[DataName_0] = DataVal_0
                params[DataName_1] = DataVal_1
            }
            if (Action == "KILL") {
                params[DataName_2] = DataVal_2
            }

        return params;
      }
    }
    Loged("${stringRequest.toString()}")
    queue.add(stringRequest)
}

fun get_init_server(activity: Activity){
    val WAIT_DOWNLOAD_THREAD = 1
    WAIT_DOWNLOADS = WAIT_DOWNLOAD_THREAD
    val queue = Volley.newRequestQueue(activity)
    var strAddr = "${ADRESS_LOAD_T}bibip/?run.initnew"

    val stringRequest = object : StringRequest(Request.Method.POST, strAddr, Response.Listener<String> { response ->
        Loged(response)
        WAIT_DOWNLOADS = 0
        queue.stop()
        try {
            val resp = JSONObject(response)
            val obj = resp.getString("response")

            Error_Session_test(activity, obj, "get_init_server")

            val response = resp.getString("response")

            // "FAIL", "null" or an empty answer skips every counter; Error_Session_test has already
            // handled it above.
            if (response != "FAIL" && response != "null" && response.isNotEmpty()) {

            // Expects at least three colon-separated fields: the chat count, the request or
            // contract count, and the balance. Example: "5::12.5" gives 5, an empty second field
            // that the checks below turn into "0", and 12.5.
            val initNews = response.split(":").toTypedArray()

            if (initNews[0].isEmpty()) { initNews[0] = "0" }
            if (initNews[1].isEmpty()) { initNews[1] = "0" }
            if (initNews[2].isEmpty()) { initNews[2] = "0" }

            if (initNews[0].toInt() > 0) {
             // Only a rise above SMS_INIT_CALL reloads the chat list. The notification is posted
             // only while CHAT_UPDATE_WORK is "pause" or "stop".
             if (initNews[0].toInt() > SMS_INIT_CALL.toInt()) {
               Get_chat_list_opponent_LOADER(activity, "yes")
               SMS_INIT_CALL = initNews[0]
               Loged("CHAT_UPDATE_CALL (0100) = ${CHAT_UPDATE_CALL}")
               CHAT_UPDATE_CALL = "1"
               Loged("CHAT_UPDATE_CALL (0100) = ${CHAT_UPDATE_CALL}")
               if (CHAT_UPDATE_WORK == "pause" || CHAT_UPDATE_WORK == "stop") { Notif_cr(activity, "SMS") }
             }
            }


            if (initNews[1].toInt() > 0) {
                // Place 1 treats the second field as a request count. The next block reads the
                // same field as a contract count for place 0.
                if (BaseFunction().Init_User_place(activity) == 1) {
                    if (initNews[1].toInt() > INFORM_REQUEST_STATUS) {
                        INFORM_REQUEST_STATUS = initNews[1].toInt()
                        if (REQUEST_UPDATE_WORK == 0) { Notif_cr(activity, "Request") }
                    }
                }
            }

            if (initNews[1].toInt() > 0) {
               //создаю счетчик контрактов
               if (BaseFunction().Init_User_place(activity) == 0) {
               if (initNews[1].toInt() > INFORM_REQUEST_STATUS) {
                 // ReadCommand returns "" for a key never written, so "0" is stored first to keep
                 // the toInt below from throwing.
                 if (ReadCommand(activity, "CONTRACTSINFO").isEmpty())
                     WriteCommand(activity, "CONTRACTSINFO", "0")
                 // The stored count survives restarts. A count equal to it updates the counters
                 // without a notification; any other count is stored and notifies.
                 if (ReadCommand(activity, "CONTRACTSINFO").toInt() == initNews[1].toInt()) {
                  INFORM_REQUEST_STATUS = initNews[1].toInt()
                  FULL_CONTRACTS_COUNTER = INFORM_REQUEST_STATUS
                 } else {
                 INFORM_REQUEST_STATUS = initNews[1].toInt()
                 FULL_CONTRACTS_COUNTER = INFORM_REQUEST_STATUS

                 WriteCommand(activity, "CONTRACTSINFO", FULL_CONTRACTS_COUNTER.toString())
                 if (REQUEST_UPDATE_WORK == 0) { Notif_cr(activity, "Contracts") }
                 }
                 }
                }
            }

            if (initNews[2].toFloat() > 0) {
                if (initNews[2].toFloat() > BALANCEACT) {
                 // Example: BALANCEACT 100 and a polled 150.5 with FIRST_LOAD 1 posts "Баланс
                 // пополнен +50.5". With FIRST_LOAD still 0, the rise only updates BALANCEACT.
                 if (FIRST_LOAD > 0) {  //Только после 1 загрузки
                  val topUp = (initNews[2].toFloat() - BALANCEACT)
                    Notif_cr(activity, "upbalance", topUp.toString())
                 }
                  BALANCEACT = initNews[2].toFloat()
                } else {
                // FIRST_LOAD becomes 1 only when a polled positive balance is not above
                // BALANCEACT, and it is never reset here.
                FIRST_LOAD = 1
                BALANCEACT = initNews[2].toFloat()
                }
            }

            }

        } catch (e: JSONException) {
            Loged("Ошибки get_init_server: ${e.toString()}")
        }
    }, Response.ErrorListener { error ->
        WAIT_DOWNLOADS = 0
        queue.stop()
    } ) {
        //This is for Headers If You Needed
        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            val params: MutableMap<String, String> = HashMap()
            params["run"] = "0"
            return params;
          }
    }
     queue.add(stringRequest)
}

fun AccessPermiss(activity: Activity, context: Context) {
    // Once all four flags are 1, PermissAll stays 1 and later calls skip the checks.
    if (PermissAll == 0) {

            // Проверка на READ_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(context,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                // Each missing permission requests all four again, so one call can issue up to
                // four identical requests.
                requestPerms(activity)
            } else { perm_4 = 1 }
            // Проверка на CAMERA
            if (ContextCompat.checkSelfPermission(context,
                                android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                requestPerms(activity)
            } else { perm_1 = 1 }

            // Проверка на READ_PHONE_STATE
            if (ContextCompat.checkSelfPermission(context,
                                android.Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
                requestPerms(activity)
            } else { perm_2 = 1 }

            // Проверка на ACCESS_FINE_LOCATION
            if (ContextCompat.checkSelfPermission(context,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPerms(activity)
            } else { perm_3 = 1 }

            Loged("Param 1 ${perm_1}")
            Loged("Param 2 ${perm_2}")
            Loged("Param 3 ${perm_3}")
            Loged("Param 4 ${perm_4}")

            if (perm_1 != 1 || perm_2 != 1 || perm_3 != 1 || perm_4 != 1 ) {
              PermissAll = 0
            } else {
              PermissAll = 1
              perm_1 = 1
              perm_2 = 1
              perm_3 = 1
              perm_4 = 1
          }
     }
  }

fun requestPerms(context: Activity) {
  val PERMISSIONS = arrayOf(
      android.Manifest.permission.CAMERA,
      android.Manifest.permission.READ_PHONE_STATE,
      android.Manifest.permission.ACCESS_FINE_LOCATION,
      android.Manifest.permission.READ_EXTERNAL_STORAGE
  )
  // Request for runtime permissions
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
     ActivityCompat.requestPermissions(context,
             PERMISSIONS,
             199)
    }
}


fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) { false
         } else { android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
}

fun isValidPhone(target: CharSequence?): Boolean {
     return if (TextUtils.isEmpty(target)) { false
      } else {
        android.util.Patterns.PHONE.matcher(target).matches()
      }
}

// Expects a date written as dd.MM.yyyy
fun CharSequence?.isValidDate(): Boolean { val target = this
    // Day 1–31, month 1–12, year 1941 to the current year; days are not checked against the
    // month, so 31.02 passes. A missing or non-numeric part counts as 0, which no range takes. A
    // null target throws.
    if (target?.length!! < 10) return false
    val dateParts = target?.split(".")?.map { it.toIntOrNull() ?: 0 }?.plus(listOf(0, 0))
    if (dateParts?.get(0)?.toInt()!! > 0 && dateParts?.get(0)?.toInt()!! <= 31) {
        if (dateParts?.get(1)?.toInt()!! > 0 && dateParts?.get(1)?.toInt()!! <= 12) {
            if (dateParts?.get(2)?.toInt()!! > 1940 && dateParts?.get(2)?.toInt()!! <= Calendar.getInstance().get(Calendar.YEAR)) return true
            Loged("Err->4")
            return false
        }
        Loged("Err->3")
        return false
    }
    Loged("Err->2")
    return false
}

fun asTime(time: String): String? {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z")
    val outputFormat = SimpleDateFormat("dd MMM HH:mm")
    var convertedDate: String? = null
    try {
        // Parses with the offset in the input and prints in the device time zone, with month names
        // in the default locale. Returns null when parsing fails.
        outputFormat.timeZone = TimeZone.getTimeZone(Time.getCurrentTimezone().toString())
        convertedDate = outputFormat.format(inputFormat.parse(time))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return convertedDate
}

fun String.asPayTime(): String? {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val outputFormat = SimpleDateFormat("dd MMM HH:mm")
    var convertedDate: String? = null
    try {
        val tz = TimeZone.getDefault()
        val tzName = tz.getDisplayName(false, TimeZone.SHORT).toString()
        Loged("TimeZone   " + tzName + " Timezon id :: " + tz.id)
        // Input and output both use the default zone, so the time of day passes through unchanged.
        outputFormat.timeZone = TimeZone.getTimeZone(tz.id)
        convertedDate = outputFormat.format(inputFormat.parse(this))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return convertedDate
}

fun Error_Session_test(activity: Activity, ERROR: String, Initial: String){
    // "null" is also caught, as that is the text getString gives for a JSON null. Any match clears
    // the session and raises the stop flags.
    if (ERROR == "FAIL" || ERROR == "null" ||ERROR.isEmpty()) {
    Loged("Ошибка запроса в ${Initial}")
    BaseFunction().Init_User_Fail(activity)
    SESSION_ID_REQUEST = ""
    UNIQ_ID_REQUEST = ""
    ERROR_SESSION = 1
    ERROR_SESSION_STOP_WHILE_1 = 1

    ALL_DOWNLOAD_CLOSE = 1
    // This informator matches no branch in Notif_cr, so no notification is posted.
    Notif_cr(activity, "Запрос не выполнен")
   }
  }

fun GetImei(telephonyManager: TelephonyManager, activity: Activity): String {
    val imei: String
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
            == PackageManager.PERMISSION_GRANTED) {
        // From API 29 on, ANDROID_ID is used; below that, deviceId, falling back to ANDROID_ID
        // when it is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imei = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            val mTelephony = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            imei = if (mTelephony.deviceId != null) {
                mTelephony.deviceId
            } else {
                Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            }
        }
    } else {
        // Without READ_PHONE_STATE the result is "".
        imei = ""
    }
    return imei
}

fun GetMyImei(activity: Activity): String {
    return GetImei(activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager, activity)
}

fun unicodeToString(charValue: CharArray): String {
    var emojiText: String
    // The characters are copied into a String unchanged.
    val value = String(charValue)
    emojiText = value
  return emojiText
}

//Запись пути активации по папкам
fun WriteCommand(activity: Activity, CommandName: String, CommandStatus: String){
    Loged("Запись команды: ${CommandName}($CommandStatus)")
    // WriteCommand and ReadCommand must share this file name.
    val sharedPref = "Commands_0000000921"
    val editor = activity.getSharedPreferences(sharedPref, Context.MODE_PRIVATE).edit()
    editor.putString(CommandName, CommandStatus)
    editor.apply()
}

//Чтение пути активации по папкам
fun ReadCommand(activity: Activity, CommandName: String): String{
    val sharedPref = "Commands_0000000921"
    var readCommand = ""
    try {
        val prefAll = activity.getSharedPreferences(sharedPref, Context.MODE_PRIVATE)
        // A missing key returns "", which callers check before converting to a number.
        readCommand = prefAll.getString(CommandName, readCommand).toString()
    } catch (e: JSONException) {}
    return readCommand
}
