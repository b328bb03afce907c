/*
 * Shows a chat with one opponent in a RecyclerView, sends messages to the server and pages in
 * older ones. onCreate resets the shared chat state (message list, page size, first-load flags),
 * builds the list and starts Get_chat_list_opponent_LOADER. If CHATACT_UDT allows it, onCreate
 * also starts a background thread that watches CHAT_UPDATE_CALL and CHAT_UPDATE_WORK. Lifecycle
 * callbacks write "work", "pause" or "stop" into CHAT_UPDATE_WORK; "pause" or "stop" ends that
 * thread and sets CHATACT_UDT back to true. Sending sets CHAT_UPDATE_CALL to "1", so the thread
 * refreshes the progress bar and online status on the UI thread. Scrolling up near the top, or
 * swipe-to-refresh, raises the page size by 10 and reloads.
 */
package com.calnozo.bibi

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.Chat.ChatAdapter
import com.calnozo.bibi.Loaders.Get_chat_list_opponent_LOADER
import com.calnozo.bibi.SpecialFun.Interaction
import com.calnozo.bibi.SpecialFun.fromServerText
import com.calnozo.bibi.SpecialFun.toServerText
import de.hdodenhof.circleimageview.CircleImageView

class ChatActivity : BaseActivity(3) {

    /**
     * Set only when the user starts dragging and cleared by DownLoad_Last_Message, so each drag
     * can request at most one page of older messages.
     */
    private var isItScroll = false
    /**
     * Replaced in initRecyclerView; the scroll listener reads this same field to find the first
     * visible row.
     */
    private var mLayoutManager = LinearLayoutManager(this)
    /**
     * Equals 1 until the polling thread's first UI update runs, which picks the first-start
     * branch.
     */
    var firstStart=1

    override fun onUserInteraction() {
        super.onUserInteraction()
        Interaction()
    }

    private fun initRecyclerView() {
            mLayoutManager = LinearLayoutManager(this)
            varChatmRecyclerView = findViewById<RecyclerView>(R.id.chatRecycler)
            varChatAdapter = ChatAdapter()
            varChatmRecyclerView.adapter = varChatAdapter
            varChatmRecyclerView.layoutManager = mLayoutManager

            // Orders messages by ascending id before the adapter gets them.
            chatList.sortBy{it.id}



        varChatAdapter.setList(chatList)
        // Records that the adapter has been created and attached.
        varChatAdapterInit = 1



        // chatisItScrollSmooth is true after sending and false after paging older messages, so
        // loading history does not jump the list to the bottom.
        if (chatisItScrollSmooth) {
            varChatmRecyclerView.smoothScrollToPosition(varChatAdapter.itemCount)
        }

    }

    override fun onPause() {
        super.onPause()
        // "pause" makes the polling thread leave both loops and exit; the activity is then
        // finished every time it leaves the foreground.
        CHAT_UPDATE_WORK="pause"

        finish()

    }

    override fun onStart() {
        super.onStart()
       CHAT_UPDATE_WORK="work"

    }
    override fun onStop() {
        super.onStop()
        CHAT_UPDATE_WORK="stop"


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        SWIPE_REFRESH=findViewById(R.id.Chat_Swipe)
        CHAT_UPDATE_WORK="work"

        chatList = ArrayList()

        // The first request asks for 10 messages; each older-history load adds 10 more.
        CHAT_LOADER_POST_COUNT = 10
        listMessageCash = ArrayList()
        CHAT_FIRST_LOAD=0
        firstStart=1

        initRecyclerView()

        Get_chat_list_opponent_LOADER(this)

        findViewById<CircleImageView>(R.id.toolbar_chat_image).LoadImage(CHAT_OPPONENT_UNIQ_ID, "1")
        findViewById<TextView>(R.id.ChatName).text = fromServerText( CHAT_OPPONENT_LOGIN)

        // AUTORELOAD CHAT--------------------
        if (CHATACT_UDT) {
            // Stays false while a polling thread runs, which keeps a second onCreate from starting
            // another one; each exit path sets it back to true.
            CHATACT_UDT = false
            Thread {
                // Blocks repeat posts: CHAT_UPDATE_CALL stays "1" until the posted block runs, and
                // stoper == 1 stops the loop from posting again before then.
                var stoper = 0
                while (true) {
                    if (CHAT_UPDATE_WORK == "work") {
                        while (true) {

                            if (CHAT_UPDATE_CALL == "1" && stoper == 0) {
                                stoper = 1
                                this.runOnUiThread {
                                    CHAT_UPDATE_CALL = "0"

                                    // On the first update SMS_INIT_CALL is cleared
                                    // unconditionally; on later updates it is cleared only once
                                    // messages exist.
                                    if (firstStart==1) {
                                        findViewById<ProgressBar>(R.id.progressChat).visibility =
                                            View.VISIBLE
                                        SMS_INIT_CALL = "0"
                                        Loged("SMS_INIT_CALL -> " + SMS_INIT_CALL)
                                    } else {
                                        findViewById<ProgressBar>(R.id.progressChat).visibility =
                                            View.GONE
                                        if (chatList.isNotEmpty()) {
                                            SMS_INIT_CALL = "0"
                                        }
                                    }
                                    firstStart = 0
                                    // Runs after either branch, so the bar ends up hidden at the
                                    // end of every update.
                                    findViewById<ProgressBar>(R.id.progressChat).visibility =
                                        View.GONE

                                    // Shows "в сети" (online) when the server status is "1" or the
                                    // opponent's login equals the fixed value below; otherwise "не
                                    // в сети".
                                    if (OPPONENT_CHAT_STATUS == "1") {
                                        findViewById<TextView>(R.id.ChatStatus).text = "в сети"
                                    } else if (CHAT_OPPONENT_LOGIN == "^S^U^P^P^O^R^T") {
                                        findViewById<TextView>(R.id.ChatStatus).text = "в сети"
                                    } else {
                                        findViewById<TextView>(R.id.ChatStatus).text = "не в сети"
                                    }

                                    stoper = 0
                                    return@runOnUiThread


                                }


                                // After posting the UI update the inner loop exits and the outer
                                // loop checks CHAT_UPDATE_WORK again.
                                Loged("Данные после ->")
                                CHATACT_UDT = true
                                break

                            }


                            // Leaving the inner loop on "stop" or "pause" lets the outer loop see
                            // the same state and end the thread.
                            if (CHAT_UPDATE_WORK == "stop") {
                                Loged("CHAT_UPDATE_CALL (0000) = " + CHAT_UPDATE_CALL)
                                CHATACT_UDT = true
                                break
                            }

                            if (CHAT_UPDATE_WORK == "pause") {
                                Loged("CHAT_UPDATE_CALL (0100) = " + CHAT_UPDATE_CALL)
                                CHATACT_UDT = true
                                break
                            }
                        }
                    } else if (CHAT_UPDATE_WORK == "stop") {
                        Loged("CHAT_UPDATE_CALL (0000) = " + CHAT_UPDATE_CALL)
                        CHATACT_UDT = true
                        break
                    } else if (CHAT_UPDATE_WORK == "pause") {
                        Loged("CHAT_UPDATE_CALL (0100) = " + CHAT_UPDATE_CALL)
                        CHATACT_UDT = true
                        break
                    }
                }
            }.start()
        }

        // next button plus, send message here
        findViewById<ImageView>(R.id.SendButton).setOnClickListener {
            // Makes the next list refresh scroll smoothly to the newest message.
            chatisItScrollSmooth = true
            // Posts the typed text, encoded by toServerText, with the session id, this device's
            // IMEI and the opponent's id.
            BaseFunction()
                .Transfer(this,this,"run","sendchatmessage","SESSIONID",SESSION_ID_REQUEST,"IMEI",GetMyImei(this),"TOMESS",CHAT_OPPONENT_UNIQ_ID,"CHATMESSAGE",toServerText(findViewById<EditText>(R.id.SendMessage).text.toString()))

            // Tells the polling thread to run a UI update.
            CHAT_UPDATE_CALL = "1"

            findViewById<EditText>(R.id.SendMessage).setText("")
            this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        }

        //ENABLE IT SCROLL
        varChatmRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy);

                //CALL TO LOAD OLD MESSAGE OF CHAT
                if (isItScroll && dy < 0 && mLayoutManager.findFirstVisibleItemPosition() < 3) {
                    DownLoad_Last_Message()
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isItScroll = true;
                }
            }
        })

        SWIPE_REFRESH.setOnRefreshListener {
            DownLoad_Last_Message()

        }

        this.InstBottomNav()


    }
    /**
     * Adds 10 to the requested message count and reloads, for example from 10 to 20. It also
     * clears the drag flag and turns off smooth scrolling so the list keeps its place.
     */
    private fun DownLoad_Last_Message(){
        isItScroll = false
        chatisItScrollSmooth = false

        //loadSomeMoreChat
        CHAT_LOADER_POST_COUNT = CHAT_LOADER_POST_COUNT + 10
        Get_chat_list_opponent_LOADER(this)
    }

}
