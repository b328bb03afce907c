/*
 * Shows a city list through SityAdapter and, on a worker thread, watches shared global flags to
 * learn when a city was picked. When TMP_SITY_NAME_UPDATE is 1 and TMP_SET_MAIN_SITY_READY is set,
 * it saves the region under "Profile_Region" and sends it with the session, IMEI and phone through
 * BaseFunction().Transfer. It then waits for TMP_SET_REGION_FUNC to become 1 before opening
 * MainActivity. Without a ready city it closes itself instead. The watcher ends when
 * TMP_SET_REGION_FUNC is 3 and TMP_START_MAIN_sity_change_START is true.
 */
package com.calnozo.bibi

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calnozo.bibi.Chat.SityAdapter
import com.calnozo.bibi.SpecialFun.toServerText

class sity_check : AppCompatActivity() {

    /**
     * The list view, bound in onCreate.
     */
    lateinit var VarSitymRecyclerView: RecyclerView

    /**
     * Replaced in onCreate before it is attached to the list.
     */
    private var mLayoutManager =  LinearLayoutManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sity_check)

        // Clears a leftover 1 so the loop below reacts only to a selection made after this screen
        // opens.
        TMP_SITY_NAME_UPDATE = 0

        Loged("TMP_SET_ACTIVITY = $TMP_SET_ACTIVITY")

        // When TMP_SET_ACTIVITY is "MAINACTIVITY", closing starts MainActivity again and clears
        // the marker before finishing.
        findViewById<ImageView>(R.id.close_img_contract).setOnClickListener {
            if (TMP_SET_ACTIVITY == "MAINACTIVITY") {
                findViewById<RecyclerView>(R.id.SityViewer).isEnabled = true
                val intent = Intent(this, MainActivity::class.java)
                Loged("START ACTIVITY = $TMP_SET_ACTIVITY")
                startActivity(intent)
                TMP_SET_ACTIVITY = ""
            }
            finish()
        }

        mLayoutManager =  LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.SityViewer).isEnabled = true

        VarSitymRecyclerView = findViewById<View>(R.id.SityViewer) as RecyclerView

        val adapter = SityAdapter()

        VarSitymRecyclerView.adapter = adapter
        VarSitymRecyclerView.layoutManager = mLayoutManager

        Thread {

            // Sleeps 200 ms only in the idle branch. It leaves through a break, when the region state
            // is 3 and TMP_START_MAIN_sity_change_START is true, or when the screen was closed
            // without a choice.
            while (true) {
         // TMP_SET_REGION_FUNC = 1 - Регион изменен успешно
         // TMP_SET_REGION_FUNC = 2 - Смена региона пользователя

                when {
                    (TMP_SET_REGION_FUNC == 2 || TMP_SET_REGION_FUNC == 3) -> {
                        // In state 2, or in state 3 while the start flag is false, this branch
                        // does nothing and the loop repeats at once.
                        if (TMP_SET_REGION_FUNC == 3 && TMP_START_MAIN_sity_change_START) {
                            TMP_SET_REGION_FUNC = 0
                            runOnUiThread { findViewById<RecyclerView>(R.id.SityViewer).isEnabled = true }
                            TMP_SET_ACTIVITY = ""
                            break
                        }
                    }
                    TMP_SITY_NAME_UPDATE == 1 -> {
                        if (TMP_SET_MAIN_SITY_READY) {
                           // This block runs later on the UI thread; by then this thread has
                           // already set TMP_SITY_NAME_UPDATE to 2, so the same selection is not
                           // handled twice.
                           runOnUiThread {
                               findViewById<RecyclerView>(R.id.SityViewer).isEnabled = false
                               findViewById<ProgressBar>(R.id.sityProg1).visibility = View.VISIBLE

                               TMP_SET_MAIN_SITY_READY = false
                               WriteCommand(this, "Profile_Region", TMP_SET_MAIN_SITY_STR.toServerText()) // Сохраняем регион для Main ACtivity
                               BaseFunction().Transfer(this, this, "run", "setprofileregion", "SESSIONID", ReadCommand(this, "SESSIONID"), "IMEI", GetMyImei(this), "PHONE", ReadCommand(this, "User_Phone"), "REGION", TMP_SET_MAIN_SITY_STR.toServerText())
                               // Marks the request as sent; the inner wait ends only when
                               // TMP_SET_REGION_FUNC is set to 1 outside this file.
                               TMP_SET_REGION_FUNC = 2
                               Thread {
                                   // Ждем пока обновится регион
                                   while (TMP_SET_REGION_FUNC != 1) {
                                       Thread.sleep(200)
                                   }
                                   // Закрываем текущий ACTIVITY и переходим в MAIN
                                   runOnUiThread {
                                       // Records this activity and sets its status flag before
                                       // opening MainActivity; setting state 3 then lets the outer
                                       // loop stop once the start flag is true.
                                       CLOSED_ACTIVITY = this
                                       CLOSED_ACTIVITY_STATUS = true
                                       val intent = Intent(this, MainActivity::class.java)
                                       startActivity(intent)
                                       TMP_SET_REGION_FUNC = 3
                                   }
                               }.start()
                            }
                            TMP_SITY_NAME_UPDATE = 2
                            Loged("TMP_SITY_NAME_UPDATE = $TMP_SITY_NAME_UPDATE")
                        } else {
                            // With no ready city, marks the selection as handled, sets state 3 and
                            // closes the screen.
                            TMP_SITY_NAME_UPDATE = 2
                            TMP_SET_REGION_FUNC = 3
                            finish()
                        }
                    }
                    else -> { if (isFinishing) break; Thread.sleep(200) }
                }
            }


        }.start()

    }
}
