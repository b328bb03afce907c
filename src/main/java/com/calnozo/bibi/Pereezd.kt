/*
 * A screen that looks up a user's Farpost listings by login and sends the chosen ones on through
 * BaseFunction.Transfer. The search dialog and the transfer button each reset FULL_PARC_STATUS to
 * 0 before their Transfer call, then start a thread that polls it until it turns nonzero and
 * switches back to the UI thread to act on the result. BUTTONSET is shared between the UI handlers
 * and the background loops: 1 enables the selection loop that shows or hides the transfer button,
 * and 2 stops it. onPause sets BUTTONSET to 2 and closes the screen.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class Pereezd : AppCompatActivity() {
    /**
     * Screen state read by the background loops: 0 before each search, 1 once the listing list is
     * shown, 2 when they must stop.
     */
    @Volatile var BUTTONSET = 0
    /**
     * With "show" this sets the loader text, starts the actwaiter animation on imageView3 and
     * makes loader1 visible. Any other action, including the default empty one, only hides
     * loader1. The method touches views, so callers on worker threads wrap it in runOnUiThread.
     */
    fun call_waiter_new(activity: Activity, action:String="", text:String="") {
        if (action=="show") {
            findViewById<TextView>(R.id.loader_text).setText(text)
            val animation = AnimationUtils.loadAnimation(activity, R.anim.actwaiter)
            findViewById<ImageView>(R.id.imageView3).startAnimation(animation)
            findViewById<ConstraintLayout>(R.id.loader1).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.loader1).visibility = View.GONE
        }
    }
    /**
     * Setting 2 stops the transfer wait loop and the selection loop. Finishing means that leaving
     * the screen closes it rather than pausing it.
     */
    override fun onPause() {super.onPause();BUTTONSET=2;this.finish();}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_pereezd)
        findViewById<ImageView>(R.id.close_pereezd).setOnClickListener(object:
            View.OnClickListener{override fun onClick(v:View){this@Pereezd.finish()}})

        findViewById<Button>(R.id.button_perezd).setOnClickListener(object: View.OnClickListener{override fun onClick(v:View) {
            // joinToString uses its default ", " separator, so the flags [1, 0, 1] are sent as "1,
            // 0, 1" in DATA2, next to the login in DATA1.
            val arrAT = ARRAYparc.joinToString()
            call_waiter_new(this@Pereezd, "show", "Загружаю объявления...")
            // The reset must come before Transfer, because the wait loop below runs only while the
            // status is 0. A leftover nonzero value would end the wait at once.
            FULL_PARC_STATUS = 0
            val base_1 = BaseFunction()
            base_1.Transfer(
                this@Pereezd,
                this@Pereezd,
                "parc",
                "getfarpostselect",
                "SESSIONID", ReadCommand(this@Pereezd, "SESSIONID"),
                "IMEI", GetMyImei(this@Pereezd),
                "DATA1", PARC_Name,
                "DATA2", arrAT, path = "revers/"
            )
            // Wait for the server answer; stop silently once the screen is left
            Thread(Runnable {
                while (FULL_PARC_STATUS == 0) {
                    if(BUTTONSET==2) return@Runnable
                    Thread.sleep(500)
                    Loged("Загрузка парс 2")
                }
                // Any nonzero status is treated as done: the loader is hidden, the screen closes
                // and a toast is shown, whatever the value.
                runOnUiThread(object : Runnable {
                    override fun run() {
                        call_waiter_new(this@Pereezd)
                        this@Pereezd.finish()
                        showToast(this@Pereezd,
                            "Объявления загружены")
                    }
                })
            }).start()
        }})
        findViewById<ImageView>(R.id.image_far).setOnClickListener(object:
            View.OnClickListener {
            override fun onClick(v: View) {
                // A "not found" left 2, which would end the selection loop below at once.
                BUTTONSET = 0
                val builder = AlertDialog.Builder(v.context)
                builder.setMessage("Введите ваш Логин в системе Farpost. Регистр букв имеет значение")
                builder.setCancelable(false)
                val input = EditText(v.context)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                input.setLayoutParams(lp)
                builder.setView(input)
                builder.setIcon(R.drawable.ic_send)
                builder.setPositiveButton("OK",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            // The login is kept exactly as typed, case included, in PARC_Name. The
                            // transfer button later sends it again as DATA1.
                            PARC_Name = input.text.toString()
                            call_waiter_new(this@Pereezd, "show", "Ищу Ваши объявления...")
                            FULL_PARC_STATUS = 0
                            val ba =BaseFunction()
                            ba.Transfer(this@Pereezd,this@Pereezd,"parc","getfarpost",
                                "SESSIONID", ReadCommand(this@Pereezd,"SESSIONID"),
                                "IMEI", GetMyImei(this@Pereezd),
                                "DATA1",  PARC_Name, path = "revers/")
                            // This thread polls FULL_PARC_STATUS every 500 ms until it is nonzero.
                            // Unlike the transfer wait, it does not check BUTTONSET.
                            Thread(Runnable {
                                while (FULL_PARC_STATUS == 0) {
                                    Thread.sleep(500)
                                    Loged("Загрузка парс")
                                }
                                // Status 99999 only hides the loader. No list and no message are
                                // shown, and image_far stays visible so the search can be run
                                // again.
                                if (FULL_PARC_STATUS == 99999) {
                                    runOnUiThread(object : Runnable {
                                        override fun run() {
                                            call_waiter_new(this@Pereezd)
                                        }
                                    })

                                } else {
                                    // Any other nonzero status is cleared to 0 here.
                                    // FULL_PARC_COUNTER then decides between showing the list and
                                    // the "not found" branch.
                                    FULL_PARC_STATUS = 0
                                    if (FULL_PARC_COUNTER > 0) {
                                        runOnUiThread(object : Runnable {
                                            override fun run() {
                                                ARRAYparcFirst=0
                                                findViewById<ImageView>(R.id.image_far).visibility=View.GONE
                                                findViewById<Button>(R.id.button_perezd).visibility=View.GONE
                                                // The search icon and the transfer button are
                                                // hidden, and the list is bound to parcMainList.
                                                // After this the button comes back only through the
                                                // selection loop.
                                                val pav = findViewById<RecyclerView>(R.id.ParFarViewer)
                                                pav.visibility = View.VISIBLE
                                                pav.adapter = PercAdapter(parcMainList)
                                                pav.layoutManager = LinearLayoutManager(this@Pereezd)
                                                call_waiter_new(this@Pereezd)
                                                // BUTTONSET is set last, after the adapter is
                                                // attached, so the selection loop starts counting
                                                // only once the list exists.
                                                BUTTONSET=1
                                            }
                                        })



                                    } else {
                                        runOnUiThread(object : Runnable {
                                            override fun run() {
                                                // Setting 2 ends the selection loop that was started
                                                // for this dialog. The reset at the top of the click
                                                // handler readies the next attempt.
                                                BUTTONSET=2
                                                call_waiter_new(this@Pereezd)
                                                showToast(this@Pereezd,
                                                    "Объявления не найдены")

                                            }
                                        })

                                    }
                                }

                            }).start()
                        }
                    })

                // Cancel only closes the dialog. The selection loop below is started on every tap
                // of the icon, whichever button is pressed.
                builder.setNegativeButton("Отменить",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {

                        }
                    }).show()
                // Show the transfer button only while at least one listing is selected
                Thread(object: Runnable{override fun run(){while (true){ if(BUTTONSET==1&& FULL_PARC_COUNTER>0) {
                // ARRAYparcAction works as a one-shot flag. It is cleared before the recount is
                // posted, so each time it is set to 1 gives exactly one recount.
                if(ARRAYparcAction==1){
                    ARRAYparcAction=0
                    runOnUiThread(object : Runnable{override fun run(){
                        var anySelected=0
                        // The button is shown if any entry equals 1. For example, [0, 1, 0] shows
                        // it and [0, 0, 0] hides it.
                        ARRAYparc.forEach { if(it==1){anySelected=1} }
                        if(anySelected==1){
                            findViewById<Button>(R.id.button_perezd).visibility=View.VISIBLE
                        } else {
                            findViewById<Button>(R.id.button_perezd).visibility=View.GONE
                        }

                    }})

                }
                // The 200 ms pause happens only while the list is active and FULL_PARC_COUNTER is
                // above 0.
                Thread.sleep(200)}
                // BUTTONSET reaches 2 either from onPause or from a search that found no listings.
                if(BUTTONSET==2 ){break} }
                }}).start()
            }
        })


    }
}
