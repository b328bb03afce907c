/*
 * Screen for paying to promote a listing, where the user sets either a place number or an amount
 * and the screen asks the gateway for the other value. The up/down buttons set num, and typing in
 * the amount field sets amm. A background loop sees these flags, sends one lookup at a time and
 * writes the answer into the other field. The confirm and stop buttons each send a request and
 * start a thread that waits for its SUCCESS or FAIL. The global HTTPS_SHLUZ_DATA_SELECT,
 * HTTPS_SHLUZ_DOWNLOAD_FLAG and HTTPS_SHLUZ_DATA_empty act as a shared channel that carries one
 * request at a time.
 */
package com.calnozo.bibi

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calnozo.bibi.Loaders.Get_adv_LOADER
import com.calnozo.bibi.Loaders.Set_adv_pay
import com.calnozo.bibi.Loaders.Set_adv_pay_stop
import com.calnozo.bibi.SpecialFun.call_waiter
import kotlinx.android.synthetic.main.activity_adspay.*

class adspay : AppCompatActivity() {
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }


    // Set to 1 when the place changes, which asks the loop to look up the amount for that place.
    // It is cleared when that answer is applied or when an amount lookup is sent.
    @Volatile var num: Int = 0
    // Set to 1 only by amount edits made while the field is enabled, which asks the loop to look
    // up the place for that amount.
    @Volatile var amm: Int = 0
    // Set to 1 only by the close button; the recalculation loop ends on it or when the screen
    // finishes.
    @Volatile var fin: Int = 0
    var tmp_VIPC: Int = 0





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adspay)


        // Prefills the amount as the stored value plus 10, so "40" becomes "50".
        if(VIEW_INFO_ADVPAY.length>0)
        {
            ammount.setText((VIEW_INFO_ADVPAY.toInt()+10).toString())
        }

        // The stop-promotion button shows only when VIEW_INFO_PAY_CANCEL is 1.
        if(VIEW_INFO_PAY_CANCEL==1)
        {
        button_fail.visibility = View.VISIBLE
        }else{
            button_fail.visibility = View.GONE
        }

        // fin ends the recalculation loop, and the cancel flag is reset before leaving for the
        // profile.
        close_btnpay.setOnClickListener {
            fin = 1
            VIEW_INFO_PAY_CANCEL = 0
            val homeScreen = Intent(this, ProfileActivity::class.java)
            finish()
            startActivity(homeScreen)
        }
        button_fail.setOnClickListener {
            call_waiter(this,"show", "Немного времени..")
            // 3 keeps the recalculation loop from asking or taking an answer until this one is in.
            HTTPS_SHLUZ_DATA_SELECT = 3
            Set_adv_pay_stop(this, VIEW_INFO_NUM_REK, "0")
            // Wait for the single gateway response, then report it
            val myThread = Thread {
                // Polls every 100 ms and takes the flag by zeroing it, so the same answer is not
                // read twice.
                while (true) {
                    Thread.sleep(100)
                    if (HTTPS_SHLUZ_DOWNLOAD_FLAG > 0) {
                        HTTPS_SHLUZ_DOWNLOAD_FLAG = 0
                        if (HTTPS_SHLUZ_DATA_empty == "SUCCESS") {
                            runOnUiThread {
                                call_waiter(this)
                                showToast(this, "Объявление больше не рекламируется!")
                                val homeScreen = Intent(this, ProfileActivity::class.java)
                                finish()
                                startActivity(homeScreen)
                            }
                        }
                        if (HTTPS_SHLUZ_DATA_empty == "FAIL") {
                            runOnUiThread {
                                call_waiter(this)
                                showToast(this, "Операция не выполнена")
                            }
                        }
                        // Any other text is a place or amount lookup's late answer.
                        if (HTTPS_SHLUZ_DATA_empty == "SUCCESS" || HTTPS_SHLUZ_DATA_empty == "FAIL") {
                            // Setting 0 lets the recalculation loop send lookups again. This
                            // thread ends only on SUCCESS or FAIL.
                            HTTPS_SHLUZ_DATA_SELECT = 0
                            break
                        }
                    }
                }
            }
            myThread.start()

        }
        up_btnpay.setOnClickListener {
            // The place never drops below 1, and a press at "1" is ignored. For example, "3"
            // becomes "2".
            if (mesto_num.text.toString() != "1") {
                mesto_num.setText((mesto_num.text.toString().toInt() - 1).toString())
                num = 1
            }
        }

        down_btnpay.setOnClickListener {
            // Increasing has no upper limit.
            mesto_num.setText((mesto_num.text.toString().toInt() + 1).toString())
            num = 1
        }

        button_success.setOnClickListener {
            // Empty or non-numeric text counts as 0, so anything below 50 only shows the
            // minimum-price toast. For example, "49" is refused and "50" is sent.
            if ((ammount.text.toString().toIntOrNull() ?: 0)>49) {
                call_waiter(this,"show", "Немного времени..")
                // 3 keeps the recalculation loop from asking or taking an answer until this one is in.
                HTTPS_SHLUZ_DATA_SELECT = 3
                Set_adv_pay(
                    this,
                    VIEW_INFO_NUM_REK,
                    ammount.text.toString()
                )

                // Wait for the single gateway response, then report it
                val myThread = Thread {
                    while (true) {
                        Thread.sleep(100)
                        if (HTTPS_SHLUZ_DOWNLOAD_FLAG > 0) {
                            HTTPS_SHLUZ_DOWNLOAD_FLAG = 0
                            if (HTTPS_SHLUZ_DATA_empty == "SUCCESS") {
                                runOnUiThread {
                                    call_waiter(this)
                                    showToast(this, "Объявление успешно поднято!")
                                    val homeScreen = Intent(this, ProfileActivity::class.java)
                                    finish()
                                    startActivity(homeScreen)
                                }
                            }
                            if (HTTPS_SHLUZ_DATA_empty == "FAIL") {
                                runOnUiThread {
                                    call_waiter(this)
                                    showToast(this, "На счете недостаточно средств")
                                }
                            }
                            // Any other text is a place or amount lookup's late answer.
                            if (HTTPS_SHLUZ_DATA_empty == "SUCCESS" || HTTPS_SHLUZ_DATA_empty == "FAIL") {
                                HTTPS_SHLUZ_DATA_SELECT = 0
                                break
                            }
                        }
                    }
                }
                myThread.start()
            }else {
                showToast(this, "Минамальная стоиомсть рекламного объявления 50₽")
            }
        }




        ammount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The loop disables the field while it writes an answer, so its own setText does
                // not set amm and start a new lookup.
                if(ammount.isEnabled) {
                    amm = 1
                }
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })




        // Recalculates amount from place or place from amount until the screen is closed
        val myThread = Thread {

            while (true) {
                // With nothing to do it polls every 500 ms, and with a pending change every 100
                // ms.
                if(num==0 && amm==0){
                    Thread.sleep(500)
                } else {
                    Thread.sleep(100)
                    // Each pass runs on the UI thread because it reads and writes views and the
                    // shared gateway flags.
                    runOnUiThread {

                        // A lookup is sent only when no request is pending. A place change wins:
                        // amm is cleared, SELECT 1 marks that an amount is awaited, and the
                        // download flag is zeroed.
                        if (num > 0 && HTTPS_SHLUZ_DATA_SELECT==0) {
                            amm = 0

                            Get_adv_LOADER(this, "num", mesto_num.text.toString())
                            prog_num.visibility = View.GONE
                            prog_amm.visibility = View.VISIBLE
                            HTTPS_SHLUZ_DATA_SELECT = 1
                            HTTPS_SHLUZ_DOWNLOAD_FLAG=0
                        }


                        // This is skipped in the same pass when a place lookup was just sent,
                        // because SELECT is no longer 0. An empty amount sends nothing, but amm
                        // stays 1, so it is tried again on each pass.
                        if (amm>0 && HTTPS_SHLUZ_DATA_SELECT==0) {
                            if(ammount.text.toString().length>0) {
                                num = 0
                                Get_adv_LOADER(this, "amm", ammount.text.toString())
                                prog_num.visibility = View.VISIBLE
                                prog_amm.visibility = View.GONE
                                HTTPS_SHLUZ_DATA_SELECT = 2
                                HTTPS_SHLUZ_DOWNLOAD_FLAG = 0
                            }
                        }


                        // The pending SELECT decides where an answer goes: 1 goes to the amount
                        // field and 2 to the place field. A value of 3 is left untouched here for
                        // the button threads.
                        if (HTTPS_SHLUZ_DOWNLOAD_FLAG > 0) {
                            if(HTTPS_SHLUZ_DATA_SELECT==1){
                                HTTPS_SHLUZ_DATA_SELECT = 0
                                HTTPS_SHLUZ_DOWNLOAD_FLAG=0
                                // Disabling the field around setText keeps the watcher from
                                // treating the answer as a user edit. Without this, the two fields
                                // would keep triggering each other.
                                ammount.isEnabled = false
                                ammount.setText(HTTPS_SHLUZ_DATA_empty)
                                ammount.isEnabled = true
                                prog_num.visibility = View.GONE
                                prog_amm.visibility = View.GONE
                                num = 0
                                amm = 0
                            }
                            if(HTTPS_SHLUZ_DATA_SELECT==2){
                                HTTPS_SHLUZ_DATA_SELECT = 0
                                HTTPS_SHLUZ_DOWNLOAD_FLAG=0
                                // mesto_num has no text watcher, so writing the answer here starts
                                // no new lookup.
                                mesto_num.setText(HTTPS_SHLUZ_DATA_empty)
                                prog_num.visibility = View.GONE
                                prog_amm.visibility = View.GONE
                                num = 0
                                amm = 0
                            }
                        }


                    }
                }

                // Checked after every pass, so the loop also stops once a button thread calls
                // finish().
                if(fin==1 || isFinishing){ break }
            }



        }
        myThread.start()
    // Starting with amm at 1 makes the loop look up the place for the prefilled amount.
    amm=1
    }
}
