package com.calnozo.bibi

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.calnozo.bibi.Loaders.Get_chat_list_LOADER
import com.calnozo.bibi.SpecialFun.Interaction
import kotlinx.android.synthetic.main.activity_full_chats.*

class full_chats : BaseActivity(3) {



    override fun onUserInteraction() {
        // необходимо вызвать метод суперкласса
        super.onUserInteraction()
        Interaction()
    }

    fun call_waiter_new(activity: Activity,action:String="",text:String="") {
        if (action=="show") {
            loader_text.text = text
            val an = AnimationUtils.loadAnimation(activity, R.anim.actwaiter)
            imageView3.startAnimation(an)
            loader1.visibility = View.VISIBLE
            // While the waiter is shown, the toolbar and bottom navigation are hidden; any action
            // other than "show" brings them back.
            toolbar_chats.visibility = View.GONE
            bnve.visibility = View.GONE

        }
        else {
            toolbar_chats.visibility = View.VISIBLE
            bnve.visibility = View.VISIBLE
            loader1.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_chats)


        call_waiter_new(this,"show","Загружаю чаты ..")

        DBG("1")
        // Reset to 0 before the loader starts, so the waiting thread below waits for this load's
        // result and not one left from an earlier load.
        FULL_CHATS_STATUS=0
        DBG("1 - "+FULL_CHATS_STATUS)
        Get_chat_list_LOADER(this)

        close_img_chats.setOnClickListener {
            finish()
        }

        // CHATFUL_UDT is cleared while the waiting thread runs and set back to true when it ends,
        // so a second waiting thread is not started while one is running; that thread then shows
        // its result on this newer screen.
        FULL_CHATS_SCREEN = this
        if (CHATFUL_UDT) {
            CHATFUL_UDT = false

            // wait in the background until the chat list loader reports a result
            Thread(Runnable {
                DBG("1")

                // A status of 0 means the load is still running; this checks again every 500 ms
                // until the loader stores something else.
                while (FULL_CHATS_STATUS == 0) {
                    Thread.sleep(500)
                }

                with(FULL_CHATS_SCREEN!!) {

                // Status 99999 only hides the waiter; the chat list is not rebuilt.
                if (FULL_CHATS_STATUS == 99999) {
                    runOnUiThread {
                        call_waiter_new(this)
                    }
                   CHATFUL_UDT=true

                }
                else {



                    FULL_CHATS_STATUS=0
                    if (FULL_CHATS_COUNTER > 0) {
                        // View changes must run on the UI thread, not on this background thread.
                        runOnUiThread {
                            FullchatRecycler.adapter = ChatsAdapter(chatMainList)

                            // use a linear layout manager
                            FullchatRecycler.layoutManager = LinearLayoutManager(this)
                            call_waiter_new(this)
                        }
                    } else runOnUiThread { call_waiter_new(this) }

                    CHATFUL_UDT = true

                }
                }

            }).start()

        }
        InstBottomNav()

    }
}
