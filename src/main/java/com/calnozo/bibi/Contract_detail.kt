/*
 * Shows one contract: it loads its payments into PaysViewer and offers chat, messenger, support
 * and, for one role, contract-ending actions. CONTRACT_ACTION picks the flow: 1 sends FINDMYPAYS,
 * and 0 sends FINDALLPAYS and reveals the end-work button. Each request goes through
 * BaseFunction.Transfer. A background thread then polls the shared LOAD_FLAG every 500 ms until it
 * leaves 0, and handles the result on the UI thread: 1 means success, 2 shows an error toast.
 * LOAD_FLAG is set to 0 before every Transfer so that a value left by an earlier request is not
 * read as this one's answer.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnozo.bibi.SpecialFun.Interaction
import com.calnozo.bibi.SpecialFun.call_waiter
import kotlinx.android.synthetic.main.activity_contract_detail.*

// Текущий экран договора
/**
 * Lateinit. Reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var activiti_pay: Activity

class contract_detail : AppCompatActivity() {
    override fun onUserInteraction() {
        super.onUserInteraction()
        Interaction()
    }
fun find_my_pays() {
    
    // Reset before sending; the polling loop below relies on 0 meaning "no answer yet".
    LOAD_FLAG = 0
    var request = BaseFunction()
            request.Transfer(this,
                this,
                "run",
                "FINDMYPAYS",
                "SESSIONID", SESSION_ID_REQUEST,
                "IMEI", GetMyImei(this),
                "IDR", VIEW_CONTRACT_NUM)
    // The loop ends on any non-zero flag, but only 1 and 2 change the screen.
    val thread = Thread {
        while(LOAD_FLAG==0){ Loged("Ожидание ответа")
            Thread.sleep(500) } // Блокируем поток на 500 мс
        runOnUiThread {
            if(LOAD_FLAG==1) {
                // call_waiter is called without "show", unlike the show call in onCreate.
                call_waiter(this)

                    PaysViewer.also {
                        // Binds the shared paysRequest list, which onCreate cleared before the
                        // request.
                        it.adapter = PaysVAdapter(paysRequest)
                        PaysViewer.layoutManager = LinearLayoutManager(this)
                    }


            }
            if(LOAD_FLAG==2) {
                call_waiter(this)
                showToast(this,"Ошибка сохранения данных")
            }
        }
    }
    thread.start()
        
    }
    fun find_all_pays() {

        LOAD_FLAG = 0
        var request = BaseFunction()
        request.Transfer(this,
                this,
                "run",
                "FINDALLPAYS",
                "SESSIONID", SESSION_ID_REQUEST,
                "IMEI", GetMyImei(this),
                "IDR", VIEW_CONTRACT_NUM)
        val thread = Thread {
            while(LOAD_FLAG==0){
                Loged("Ожидание ответа")
                Thread.sleep(500)} // Блокируем поток на 500 мс
            runOnUiThread {
                if(LOAD_FLAG==1) {
                    call_waiter(this)

                        // Unlike find_my_pays, this path also puts CONTRACT_DETAIL_PHONE into
                        // phone_get_to.
                        PaysViewer.also {
                            it.adapter = PaysVAdapter(paysRequest)
                            PaysViewer.layoutManager = LinearLayoutManager(this)
                            Loged("Сохранен номер 2 " + CONTRACT_DETAIL_PHONE)
                            phone_get_to.text=CONTRACT_DETAIL_PHONE
                        }



                }
                if(LOAD_FLAG==2) {
                    call_waiter(this)
                    showToast(this,"Ошибка сохранения данных")
                }
            }
        }
        thread.start()

    }

//Запрос оценки на водителя
    fun ShowDialog(){
        // Builds a rating dialog; the chosen value is only printed, and both buttons just close
        // the dialog.
        var build = AlertDialog.Builder(this)

        var layout = LinearLayout(this)

        var rating = RatingBar(this)
        rating.layoutParams = LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Four stars with stepSize 1 allow only whole ratings from 0 to 4.
        rating.numStars = 4
        rating.stepSize = 1f
        layout.addView(rating)
        build.setIcon(android.R.drawable.btn_star_big_on)
        build.setTitle("Add Rating: ")
        build.setView(layout)
        rating.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rate, fromUser ->
                println("Rated val:$rate")
            }
        build.setPositiveButton(
            android.R.string.ok,
            DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            .setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        build.create()
        build.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_contract_detail)
        // Stores this screen in the top-level activiti_pay so code outside the activity can reach
        // it.
        activiti_pay=this
        paysRequest.clear()
        call_waiter(this,"show","Загрузка ..")

        // If CONTRACT_ACTION is neither 0 nor 1, no payment request is sent.
        if(CONTRACT_ACTION == 1){
            driver_info_view.text = "Контакты арендодателя"
            find_my_pays()}


        if(CONTRACT_ACTION == 0) {
            endworkset.visibility = View.VISIBLE
            driver_info_view.text = "Контакты водителя"
            find_all_pays()}


        close_img_contract.setOnClickListener{finish()}

        whatsapp_get.setOnClickListener(View.OnClickListener {
            // The messenger link is the fixed prefix plus CONTRACT_DETAIL_PHONE as stored, opened
            // with ACTION_VIEW and a "new_window" extra.
            var phone = "https://wa.me/"+CONTRACT_DETAIL_PHONE
            val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(phone))

            val bundle = Bundle()
            bundle.putBoolean("new_window", true)
            launchBrowser.putExtras(bundle)
            startActivity(launchBrowser)
        })

        chat_get.setOnClickListener{view->
            val intent = Intent(view!!.context, ChatActivity::class.java)
            // Chat opens with the contract's counterpart: CONTRACT_DETAIL_DID as uniq id and
            // CONTRACT_DETAIL_DL as login.
            CHAT_OPPONENT_UNIQ_ID = CONTRACT_DETAIL_DID
            CHAT_OPPONENT_LOGIN = CONTRACT_DETAIL_DL
            view!!.context.startActivity(intent) }

        support_get.setOnClickListener{view->
            val intent = Intent(view!!.context, ChatActivity::class.java)
            // Support chat uses fixed opponent id and login constants instead of contract data.
            CHAT_OPPONENT_UNIQ_ID = "2bebae4c5200614e4ae404a02cfa75b9"
            CHAT_OPPONENT_LOGIN = "^S^U^P^P^O^R^T"
            view!!.context.startActivity(intent) }

        endworkset.setOnClickListener{view->
            val builder = android.app.AlertDialog.Builder(view!!.context)
            builder.setTitle("Расторжение договора")
            builder.setMessage("После расторжения договора, Вы сможете оставить комментарий и оценить качество работы с водителем")
            builder.setIcon(android.R.drawable.ic_menu_agenda)
            builder.setCancelable(false)
            builder.setPositiveButton("Расторгнуть") { dialog, which ->
                call_waiter(this,"show","Расторжение договора")
                // LOSERENT ends the contract; on success this screen closes and DriverWorks opens
                // with feedsTarget set to 0.
                LOAD_FLAG = 0
                var request = BaseFunction()
                request.Transfer(this,
                    this,
                    "run",
                    "LOSERENT",
                    "SESSIONID", SESSION_ID_REQUEST,
                    "IMEI", GetMyImei(this),
                    "IDR", VIEW_CONTRACT_NUM)
                val thread = Thread {
                    while(LOAD_FLAG==0){ Loged("Ожидание ответа")
                        Thread.sleep(500) } // Блокируем поток на 500 мс
                    runOnUiThread {
                        if(LOAD_FLAG==1) {
                            call_waiter(this)
                            finish()
                            val intent = Intent(this, DriverWorks::class.java)
                            feedsTarget = 0
                            startActivity(intent)
                        }
                        if(LOAD_FLAG==2) {
                            call_waiter(this)
                            showToast(this,"Ошибка сохранения данных")
                        }
                    }
                }
                thread.start()
                }
            // The cancel button does nothing beyond closing the dialog.
            builder.setNegativeButton("Отменить") { dialog, which ->   }
            builder.show() }
    }
}
