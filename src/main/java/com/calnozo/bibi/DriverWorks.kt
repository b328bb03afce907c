/*
 * Collects three star ratings and a free-text comment for the contract in VIEW_CONTRACT_NUM and
 * sends them as a SETFEEDBACK request. onCreate relabels the criteria from feedsTarget. The button
 * handler builds the payload, clears the shared LOAD_FLAG, calls BaseFunction.Transfer, then polls
 * LOAD_FLAG on a background thread. The result is handled back on the UI thread: 1 closes the
 * screen and marks the profile for refresh, and 2 shows an error toast.
 */
package com.calnozo.bibi

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calnozo.bibi.SpecialFun.call_waiter
import com.calnozo.bibi.SpecialFun.toServerText

class DriverWorks : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_driver_works)

        // feedsTarget 0 rates a driver and 1 rates a lessor; any other value keeps the label texts
        // from the layout.
        if (feedsTarget == 0) {
            findViewById<TextView>(R.id.textView3).text = "Оцените качество работы с водителем"
            findViewById<TextView>(R.id.textView4).text = "Своевременность платежей"
            findViewById<TextView>(R.id.textView5).text = "Аккуратность вождения"
            findViewById<TextView>(R.id.textView6).text = "Содержание авто в чистоте"
            }else if (feedsTarget == 1) {
            findViewById<TextView>(R.id.textView3).text = "Оцените качество работы с арендодателем"
            findViewById<TextView>(R.id.textView4).text = "Техническое состояние автомобиля"
            findViewById<TextView>(R.id.textView5).text = "Подача чистого авто"
            findViewById<TextView>(R.id.textView6).text = "Скорость оформления сделки"
        }

        val button_success: Button = findViewById(R.id.button_success)
        button_success.setOnClickListener { view->
            call_waiter(this, "show", "Сохраняю отзыв")
            var rate_1 = findViewById<RatingBar>(R.id.rating_1).rating.toString()
            var rate_2 = findViewById<RatingBar>(R.id.rating_2).rating.toString()
            var rate_3 = findViewById<RatingBar>(R.id.rating_3).rating.toString()
            var comment = findViewById<EditText>(R.id.comment)

            // Ratings come from Float.toString, so stars of 4, 3.5 and 5 give "4.0:3.5:5.0:"
            // followed by the converted comment.
            var total_feed =
                rate_1 + ":" + rate_2 + ":" + rate_3 + ":" + toServerText(comment.text.toString())

            // Reset before sending so that a value left from an earlier request cannot end the
            // wait below at once.
            LOAD_FLAG = 0
            var function = BaseFunction()
            function.Transfer(
                this, // контекст текущей активности
                this, // контекст ответа
                "run", // Тип запроса
                "SETFEEDBACK", // запрос результата выполнения
                "SESSIONID",
                SESSION_ID_REQUEST,
                "IMEI",
                GetMyImei(this),
                "IDR",
                VIEW_CONTRACT_NUM,
                "DATA1", total_feed
            )
            //РЕЗУЛЬТАТ ЗАПРОСА ----------------------------------------------------------------
            var threadREQ = Thread {
                // Checks every 500 ms, with no timeout, until LOAD_FLAG becomes nonzero.
                while (true) {
                    if (LOAD_FLAG == 0) {
                        Loged("Ожидание ответа")
                        Thread.sleep(500)
                    } else
                        break
                }

                // Views and finish() must be used on the UI thread; a nonzero value other than 1
                // or 2 ends the wait but leaves the waiter shown.
                runOnUiThread(java.lang.Runnable {
                    if (LOAD_FLAG == 1) {
                        call_waiter(this)
                        finish()
                        // finish() only schedules closing, so setting the flag after it still
                        // happens before any other activity resumes on this thread.
                        REFRESH_PROFILE_VIEW = 1
                    }

                    if (LOAD_FLAG == 2) {
                        call_waiter(this)
                        showToast(this, "Ошибка сохранения данных")
                    }
                })
            }
            threadREQ.start()
        }
    }
}
