/*
 * Home screen that shows a list of listings for a chosen city and keeps several background loops
 * running for it. onCreate settles the server address, checks permissions once, fills the city
 * label and the list, and checks login through BaseFunction. A logged-in user with complete data
 * gets the first load and four loops: a first-load watcher, a server poll, a paged downloader and
 * a session watch. Each loop starts only when its global one-shot flag is true. The loops and the
 * UI talk only through shared top-level variables such as OBJAV_UPDATE_CALL, OBJAV_DOWNLOAD_CALL,
 * ALL_DOWNLOAD_CLOSE, FON_MODE and ERROR_SESSION. A downward scroll near the list's end sets
 * OBJAV_DOWNLOAD_CALL to 1, and the downloader loop picks that up.
 */
package com.calnozo.bibi

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calnozo.bibi.Chat.ObjavAdapter
import com.calnozo.bibi.Loaders.Get_objav_list_opponent_LOADER
import com.calnozo.bibi.Loaders.Get_search_list_opponent_LOADER
import com.calnozo.bibi.Loaders.get_geo_data
import com.calnozo.bibi.SpecialFun.Interaction
import com.calnozo.bibi.SpecialFun.fromServerText
import com.calnozo.bibi.SpecialFun.toServerText

import java.lang.Thread.sleep

class MainActivity : BaseActivity(0) {
    var CounterBlock: Int = 0
    /**
     * The scroll listener reads this field, so it must be the manager that initRecyclerView
     * actually attaches to the list.
     */
    private var mLayoutManager = LinearLayoutManager(this)

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key event is passed on to Interaction() after the platform's own
        // handling.
        Interaction()
    }

    /**
     * Binds the shared varObjavmRecyclerView and varObjavAdapter to the shared listObjavCash.
     * onCreate replaces that list with an empty ArrayList just before calling this, so the screen
     * always starts with no items.
     */
    private fun initRecyclerView() {
        // A fresh manager is made here, after setContentView, and stored in the field that the
        // scroll listener later queries.
        mLayoutManager = LinearLayoutManager(this)
        varObjavmRecyclerView = findViewById(R.id.MainViewer)
        varObjavAdapter = ObjavAdapter()
        varObjavAdapter.setList(listObjavCash)
        varObjavmRecyclerView.adapter = varObjavAdapter
        varObjavmRecyclerView.layoutManager = mLayoutManager
    }

    /**
     * Once per start (SplashActivity writes GPS_on_start "1") the city of the last known location
     * is asked for, and GetLocationMainRunnable offers it. Without the location permission or a
     * known location nothing is asked.
     */
    private fun getLocation() {
        // "0" is written before any early return, so the location is asked for at most once per
        // "1", even when permission or location is missing.
        WriteCommand(this, "GPS_on_start", "0")
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The network provider's fix is preferred, with the GPS provider as fallback; when both
        // return null the method ends without asking for anything.
        val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            ?: locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: return
        val latLon = listOf(location.latitude.toString(), location.longitude.toString())
        get_geo_data(this, location.latitude.toString(), location.longitude.toString())
        // The runnable gets the coordinates as a two-item list, latitude first, and runs on a new
        // thread off the main thread.
        Thread(GetLocationMainRunnable(latLon, this, this)).start()
    }

    override fun onStop() {
        super.onStop()
        // The server-poll loop reads this value. A 1 cuts its foreground wait short and switches
        // it to the slower stopped-mode timing.
        ACTIVITY_STATUS = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        // An address shorter than 5 characters counts as unset, and the stored "Server" value is
        // used instead.
        if (ADRESS_LOAD_T.length < 5) {
            ADRESS_LOAD_T = ReadCommand(this, "Server")
            Loged("** Проверка сервера: Автоназначение => $ADRESS_LOAD_T **")
        } else {
            Loged("** Проверка сервера: Назначен хост => $ADRESS_LOAD_T **")
        }
        if (START_TEST) {
            // The flag is cleared first, so only the first MainActivity creation that finds it
            // true runs the permission check.
            START_TEST = false
            Loged("** Проверка разрешений **")
            WIDTH_DISP =
                Resources.getSystem().getDisplayMetrics().widthPixels.toString()

            AccessPermiss(this, this)
            // With permissions refused, the user goes to LoginActivity with the stored phone and
            // password, or with empty strings if no phone is stored. The return is needed because
            // finish() does not stop the rest of onCreate from running.
            if (PermissAll == 0) {
                Loged("** ПОЛЬЗОВАТЕЛЬ НЕ ВЫДАЛ РАЗРЕШЕНИЯ **")
                var i = Intent(this, LoginActivity::class.java)
                val readphone = ReadCommand(this, "User_Phone")
                if (readphone.isNotEmpty()) {
                    i.putExtra("Phone", ReadCommand(this, "User_Phone"))
                    i.putExtra("Password", ReadCommand(this, "User_Password"))
                } else {
                    i.putExtra("Phone", "")
                    i.putExtra("Password", "")
                }
                TMP_START_MAIN_sity_change_START = false
                finish()
                startActivity(i)
                return
            }
        }
        Loged("** Проверка авторизации **")
        // Resets the list cache and the chat flags, and sets FON_MODE to 0; the loops started
        // below only keep running while FON_MODE holds that value.
        listObjavCash = ArrayList()
        SMS_INIT_CALL = "0"
        CHAT_UPDATE_CALL = "0"
        CHAT_UPDATE_WORK = "stop"
        Loged("Работаем с переменной загрузки->$GET_SEARCH_FROM_REQUEST")
        FON_MODE = 0

        var set_str = "Выбор города"
        // A city just picked elsewhere is used once and the flag is consumed. Names shorter than 3
        // characters fall back to the default label, e.g. "Ab" becomes "Выбор города".
        if (TMP_VSP_serach_or_view) {
            TMP_VSP_serach_or_view = false
            if (TMP_SET_MAIN_SITY_STR.length < 3) {
                TMP_SET_MAIN_SITY_STR = "Выбор города"
            }
            findViewById<TextView>(R.id.sity_message).text = TMP_SET_MAIN_SITY_STR
            findViewById<TextView>(R.id.nobody_text_sity).text =
                "В городе " + TMP_SET_MAIN_SITY_STR
        } else {
            // Without a fresh pick, the stored profile region is decoded with fromServerText and
            // used only when it has 3 or more characters.
            val regUserReq20 = fromServerText(ReadCommand(this, "Profile_Region")).toString()
            if (regUserReq20.length >= 3) set_str = regUserReq20
            findViewById<TextView>(R.id.sity_message).text = set_str
            findViewById<TextView>(R.id.nobody_text_sity).text = "В городе " + set_str
        }
        initRecyclerView()
        if (CLOSED_ACTIVITY_STATUS) {
            CLOSED_ACTIVITY.finish()
        }
        if (!TMP_START_MAIN_sity_change_START) {
            TMP_START_MAIN_sity_change_START = true
        }
        // Tapping the city block hands the current label to sity_check through globals, marks that
        // the main city is being set and that MainActivity asked for it.
        findViewById<ConstraintLayout>(R.id.sity_block).setOnClickListener {
            val sity_message = findViewById<TextView>(R.id.sity_message)
            TMP_SITY_NAME = sity_message.text.toString()
            TMP_SET_MAIN_SITY = true
            TMP_SET_ACTIVITY = "MAINACTIVITY"
            startActivity(
                Intent(
                    this,
                    sity_check::class.java
                )
            )
            TMP_START_MAIN_sity_change_START = false
        }
        // A false result from Init_User sends the user to LoginActivity at the end of this if.
        if (BaseFunction().Init_User(this)) {
            Loged(ReadCommand(this, "User_Phone"))
            Loged("** Авторизован **")
            var deeplink_array: List<String>
            // A deep link such as "link=123" is split on "=", so VIEW_INFO_NUM becomes "123" and
            // object_view_enter opens. The data is cleared afterwards so the same link is not
            // opened again on the next creation.
            if (deepLinksData.length > 5) {
                Loged("** DeepLink = " + deepLinksData + " **")
                deeplink_array = deepLinksData.split("=")
                Loged("** DeepLink Data: " + deeplink_array[0] + " **")
                if (deeplink_array[0] == "link") {
                    Loged("** link = " + deeplink_array[1] + " **")
                    VIEW_INFO_NUM = deeplink_array[1]
                    startActivity(
                        Intent(this, object_view_enter::class.java)
                    )
                    deepLinksData = ""
                }
            }
            SESSION_ID_REQUEST = ReadCommand(this, "SESSIONID")
            val anketauser = ReadCommand(this, "ANKETA_USER")
            if (anketauser.isNotEmpty()) {
                // An empty stored value gives 0; anything else is parsed as an integer.
                ANKETA_USER = (anketauser).toInt()
            } else {
                ANKETA_USER = 0
            }
            // A new user is sent to choise and this activity finishes.
            if (BaseFunction().init_New_User(this)) {
                startActivity(
                    Intent(
                        this,
                        choise::class.java
                    )
                )
                TMP_START_MAIN_sity_change_START = false
                finish()
            }
            // When Init_User_data returns false, the user is sent to choise instead, by the else
            // branch below.
            if (BaseFunction().Init_User_data(this)) {
                if (ReadCommand(this, "GPS_on_start") == "1") getLocation()
                OBJAV_UPDATE_CALL = 0
                OBJAV_LOADER_POST_COUNT_LAST = 0
                // With an empty list, the first load is chosen by GET_SEARCH_FROM_REQUEST: 1 runs
                // the search loader, 2 loads listings for TMP_SET_MAIN_SITY_STR after
                // toServerText, and any other value runs the plain loader. A non-empty list sets
                // OBJAV_UPDATE_CALL to 1, so the watcher below ends on its first pass.
                if (listObjavCash.size == 0) {
                    if (PROGRESSVIS == 1) {
                        val PostsBar = findViewById<ProgressBar>(R.id.PostsBar)
                        PostsBar.visibility = View.VISIBLE
                    }
                    val nobodyLyout = findViewById<ConstraintLayout>(R.id.nobodyselect)
                    nobodyLyout.visibility = View.GONE
                    if (GET_SEARCH_FROM_REQUEST == 1) {
                        Get_search_list_opponent_LOADER(this)
                    } else if (GET_SEARCH_FROM_REQUEST == 2) {
                        Get_objav_list_opponent_LOADER(
                            this,
                            toServerText(TMP_SET_MAIN_SITY_STR)
                        )
                    } else {
                        Get_objav_list_opponent_LOADER(this)
                    }
                } else {
                    OBJAV_UPDATE_CALL = 1
                }
                // Watcher for the first load. While OBJAV_UPDATE_CALL is 0 it waits in 500 ms
                // steps, or 5000 ms when ACTIVITY_TIMER is 10. Once the value is 1 or 2, it hides
                // the progress bar on the UI thread and opens LoginActivity if the list is still
                // empty. It then resets the value to 0 and ends.
                if (ADVUPDT) {
                    ADVUPDT = false
                    val advThread = Thread {
                        while (FON_MODE != 1) {
                            if (OBJAV_UPDATE_CALL == 0) {
                                if (ACTIVITY_TIMER == 10) {
                                    sleep(5000)
                                } else {
                                    sleep(500)
                                }
                            } else if ((OBJAV_UPDATE_CALL == 1) || (OBJAV_UPDATE_CALL == 2) || (listObjavCash.size > 0)) {
                                runOnUiThread {
                                    val PostsBar = findViewById<ProgressBar>(R.id.PostsBar)
                                    PostsBar.visibility = View.GONE
                                    PROGRESSVIS = 0
                                    if (listObjavCash.size == 0 || listObjavCash.isEmpty()) {
                                        startActivity(
                                            Intent(
                                                this,
                                                LoginActivity::class.java
                                            )
                                        )
                                        TMP_START_MAIN_sity_change_START = false
                                        finish()
                                    }
                                }
                                Loged("Таймер -> $INIT_TIMER")
                                OBJAV_UPDATE_CALL = 0
                                break
                            }
                        }
                    }
                    advThread.start()
                } else {
                    Loged("ПОПЫТКА ПОВТОРНОГО ЗАПУСКА ADVUPDT")
                }
                if (CHATUPD) {
                    CHATUPD = false
                    // Server poll loop. It ends only when ERROR_SESSION_STOP_WHILE_1 is 1, and
                    // resets that value to 0 so the next loop started is not stopped at once.
                    // While WAIT_DOWNLOADS is non-zero it only checks again every 300 ms.
                    val chatThread = Thread {
                        while (true) {
                            if (ERROR_SESSION_STOP_WHILE_1 == 1) {
                                ERROR_SESSION_STOP_WHILE_1 = 0
                                break
                            }
                            if (WAIT_DOWNLOADS == 0) {
                                get_init_server(this)
                                // Only ACTIVITY_TIMER values of exactly 20, 15 and 10 change the
                                // interval, to 2000, 3000 and 5000 ms. Any other value keeps the
                                // previous interval.
                                if (ACTIVITY_TIMER == 20) {
                                    CHAT_REQUEST_LOAD_TIMER = 2000
                                }
                                if (ACTIVITY_TIMER == 15) {
                                    CHAT_REQUEST_LOAD_TIMER = 3000
                                }
                                if (ACTIVITY_TIMER == 10) {
                                    CHAT_REQUEST_LOAD_TIMER = 5000
                                }
                                // In the foreground, the loop sleeps ACTIVITY_SLEEP_TIME intervals
                                // before calling get_init_server again. If the activity stops
                                // meanwhile, the wait breaks off and the interval drops to 1000
                                // ms.
                                if (ACTIVITY_STATUS != 1) {
                                    for (it in 0 until ACTIVITY_SLEEP_TIME) {
                                        sleep(CHAT_REQUEST_LOAD_TIMER)
                                        if (ACTIVITY_STATUS == 1) {
                                            CHAT_REQUEST_LOAD_TIMER = 1000
                                            break
                                        }
                                    }
                                } else {
                                    // When stopped, each pass takes the interval in seconds off
                                    // ACTIVITY_TIMER, with a floor of 10. Example: at 17 with 1000
                                    // ms, the timer goes 17, 16, then 15, which sets 3000 ms. Next
                                    // it goes 15 to 12, then 12 to 9, which is raised to 10. From
                                    // then on the interval stays at 5000 ms.
                                    sleep(CHAT_REQUEST_LOAD_TIMER)
                                    ACTIVITY_TIMER = (ACTIVITY_TIMER - (CHAT_REQUEST_LOAD_TIMER / 1000)).toInt()
                                    if (ACTIVITY_TIMER < 10) {
                                        ACTIVITY_TIMER = 10
                                    }
                                }
                            } else {
                                sleep(300)
                            }
                        }
                    }
                    chatThread.start()
                } else {
                    Loged("ПОПЫТКА ПОВТОРНОГО ЗАПУСКА CHATUPD")
                }
                if (ANOTUPD) {
                    ANOTUPD = false
                    // Paged downloader loop. It runs while FON_MODE is 0 and stays idle in 500 ms
                    // steps until OBJAV_DOWNLOAD_CALL becomes 1. It picks the loader by the same
                    // GET_SEARCH_FROM_REQUEST rule as the first load, and hides the progress bar
                    // before every mode except 2.
                    val anotThread = Thread {
                        while (true) {
                            if (FON_MODE != 0) {
                                break
                            } else {
                                if (WAIT_DOWNLOADS == 0) {
                                    if (OBJAV_DOWNLOAD_CALL == 1) {
                                        // Setting 2 before the request keeps this loop from calling
                                        // the loader again, because only the value 1 triggers a load;
                                        // the answer sets it back to 0. Until then, the loop waits in
                                        // 500 ms steps.
                                        OBJAV_DOWNLOAD_CALL = 2
                                        Loged("GET_SEARCH_FROM_REQUEST = $GET_SEARCH_FROM_REQUEST")
                                        val nobodyLyout =
                                            findViewById<ConstraintLayout>(R.id.nobodyselect)
                                        nobodyLyout.visibility = View.GONE
                                        if (GET_SEARCH_FROM_REQUEST == 1) {
                                            runOnUiThread {
                                                val PostsBar =
                                                    findViewById<ProgressBar>(R.id.PostsBar)
                                                PostsBar.visibility = View.GONE
                                                PROGRESSVIS = 0
                                            }
                                            Get_search_list_opponent_LOADER(this)
                                        } else if (GET_SEARCH_FROM_REQUEST == 2) {
                                            Get_objav_list_opponent_LOADER(
                                                this,
                                                toServerText(TMP_SET_MAIN_SITY_STR)
                                            )
                                        } else {
                                            runOnUiThread {
                                                val PostsBar =
                                                    findViewById<ProgressBar>(R.id.PostsBar)
                                                PostsBar.visibility = View.GONE
                                                PROGRESSVIS = 0
                                            }
                                            Get_objav_list_opponent_LOADER(this)
                                        }
                                    } else {
                                        sleep(500)
                                    }
                                }
                                // ALL_DOWNLOAD_CLOSE set to 1 ends this loop. On the UI thread the
                                // flag is reset, the progress bar is hidden, and the empty-result
                                // placeholder is shown when the list has no items.
                                if (ALL_DOWNLOAD_CLOSE == 1) {
                                    runOnUiThread {
                                        ALL_DOWNLOAD_CLOSE = 0
                                        val PostsBar = findViewById<ProgressBar>(R.id.PostsBar)
                                        PostsBar.visibility = View.GONE
                                        if (listObjavCash.size == 0) {
                                            val nobodyLyout =
                                                findViewById<ConstraintLayout>(R.id.nobodyselect)
                                            if (nobodyLyout.visibility == View.GONE) {
                                                nobodyLyout.visibility = View.VISIBLE
                                            }
                                        }
                                        PROGRESSVIS = 0
                                    }
                                    break
                                }
                            }
                        }
                    }
                    anotThread.start()
                } else {
                    Loged("ПОПЫТКА ПОВТОРНОГО ЗАПУСКА ANOTUPD")
                }
                if (SESSVAL) {
                    SESSVAL = false
                    // Session watch loop. Every 3 s it checks whether ERROR_SESSION is 1; if so,
                    // it resets the value, opens LoginActivity and finishes this activity. It also
                    // ends on ALL_DOWNLOAD_CLOSE, resetting that flag and showing the placeholder
                    // for an empty list.
                    val sessVAL = Thread {
                        while (true) {
                            if (FON_MODE != 0) {
                                break
                            } else {
                                sleep(3000)
                                if (ERROR_SESSION == 1) {
                                    ERROR_SESSION = 0
                                    var i = Intent(this, LoginActivity::class.java)
                                    startActivity(i)
                                    TMP_START_MAIN_sity_change_START = false
                                    finish()
                                    break
                                } else if (ALL_DOWNLOAD_CLOSE == 1) {
                                    ALL_DOWNLOAD_CLOSE = 0
                                    if (listObjavCash.size == 0) runOnUiThread {
                                        val nobodyLyout =
                                            findViewById<ConstraintLayout>(R.id.nobodyselect)
                                        if (nobodyLyout.visibility == View.GONE) {
                                            nobodyLyout.visibility = View.VISIBLE
                                        }
                                    }
                                    break
                                }
                            }
                        }
                    }
                    sessVAL.start()
                } else {
                    Loged("ПОПЫТКА ПОВТОРНОГО ЗАПУСКА SESSVAL")
                }
            } else {
                startActivity(
                    Intent(
                        this,
                        choise::class.java
                    )
                )
                TMP_START_MAIN_sity_change_START = false
                finish()
            }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            TMP_START_MAIN_sity_change_STOP = true
            TMP_START_MAIN_sity_change_START = false
            finish()
        }
        // Runs on every path that reaches here, including the ones above that already called
        // finish().
        InstBottomNav()
        varObjavmRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can ask for the next portion.
                if (dy > 0) {
                    // Подгрузка следующей порции при приближении к концу списка
                    val lastVisisbleItemPosition =
                        mLayoutManager.findLastVisibleItemPosition()
                    // With 20 items, any last visible position of 16 or more asks for the next
                    // portion.
                    if (lastVisisbleItemPosition > (listObjavCash.size-5)) {
                        // Only an idle state of 0 is changed. A pending 1 or an in-flight 2 is
                        // left alone, so one portion is asked for at a time.
                        if (OBJAV_DOWNLOAD_CALL == 0) {
                            OBJAV_DOWNLOAD_CALL = 1
                        }
                    }
                }
            }
        })
    }
}
