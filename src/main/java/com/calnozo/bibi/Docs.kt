/*
 * Lists the renter's saved documents and starts contract creation from a chosen one. onCreate
 * clears docsRequest and sends FINDRENTERDOCS. A polling thread then reads LOAD_FLAG: 1 binds
 * DocsAdapter, 2 shows an error and 3 shows "Нет документов". The top-level create_accept_docs_go
 * sends CRCONTRACT with the chosen document id and, on success, calls createWOdocs. createWOdocs
 * sends setIDsuccess and waits on REQUEST_SEND_STATUS before offering the .doc download. Both
 * functions work through TMP_ACTIVITY, which onCreate must assign before they run.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.SpecialFun.call_waiter

class Docs : AppCompatActivity() {




     fun find_my_docs() {
         // Reset so the poll below waits for this request's answer.
         LOAD_FLAG = 0
        val CURENT_FUNCTION = BaseFunction()
        CURENT_FUNCTION.Transfer(
            this, this, "run", "FINDRENTERDOCS", "SESSIONID",
            SESSION_ID_REQUEST, "IMEI", GetMyImei(this)
        )

        Thread(Runnable {
            while (LOAD_FLAG == 0) {
                Loged("Ожидание СОХРАНЕНИЕ")
                Thread.sleep(500)
            }
            runOnUiThread{
                if (LOAD_FLAG == 1) {
                    call_waiter(this)
                findViewById<RecyclerView>(R.id.DocsViewer).adapter =
                    DocsAdapter(docsRequest)
                findViewById<RecyclerView>(R.id.DocsViewer).layoutManager = LinearLayoutManager(this)
            }
            if (LOAD_FLAG == 2) {
                call_waiter(this)
                showToast(this, "Ошибка сохранения данных")
            }
            // 3 is a separate "no documents" result; the list is left unbound.
            if (LOAD_FLAG == 3) {
                call_waiter(this)
                showToast(this, "Нет документов")
            }
        }

        }).start()

    }


 override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_docs)
        docsRequest.clear()
        find_my_docs()
        // DocsAdapter's click dialogs and both top-level functions use this activity through
        // TMP_ACTIVITY.
        TMP_ACTIVITY = this

        findViewById<Button>(R.id.download).setOnClickListener {
            val uri: Uri =
                Uri.parse(ADRESS_LOAD_T + "bibip/link/docs/" + TMP_DOCS_LINK + ".doc")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val b = Bundle()
            b.putBoolean("new_window", true)
            intent.putExtras(b)
            startActivity(intent)
            finish()
        }

     findViewById<ImageView>(R.id.add_docs).setOnClickListener {
         // Sets RENTER_ADD_DOCS to 1 before opening AddDriverActivity, then closes this list.
         RENTER_ADD_DOCS = 1
         val intent = Intent(this, AddDriverActivity::class.java)
         startActivity(intent)
         finish()
     }

    }


}

lateinit var TMP_ACTIVITY: Activity // активность текущая

fun createWOdocs() {
    call_waiter(TMP_ACTIVITY,"show","Подтверждение запроса")
    var function = BaseFunction()
    function.Transfer(
        TMP_ACTIVITY, // контекст текущей активности
        TMP_ACTIVITY, // контекст ответа
        "run", // Тип запроса
        "setIDsuccess", // запрос результата выполнения
        "SESSIONID", SESSION_ID_REQUEST, // полученный информер
        "IMEI", GetMyImei(TMP_ACTIVITY),
        "IDR", VIEW_INFO_REQUEST
    )
    // Set to 0 so the loop waits for the status of this request.
    REQUEST_SEND_STATUS = 0

    Thread {

        while (true) {
            // FON_MODE 1 ends the wait without showing any dialog.
            if (FON_MODE == 1) {
                break
            }
            if (REQUEST_SEND_STATUS == 0) {
                Loged("Состояние $REQUEST_SEND_STATUS")
                Thread.sleep(500)
            } else if (REQUEST_SEND_STATUS == 1) {
                TMP_ACTIVITY.runOnUiThread(java.lang.Runnable {
                    val builder = AlertDialog.Builder(TMP_ACTIVITY)
                    builder.setMessage("Договор отправлен на EMail. Файл доступен для открытия в классической версии Word")
                    builder.setIcon(android.R.drawable.ic_menu_agenda)
                    // "Хорошо" only closes the current activity.
                    builder.setPositiveButton("Хорошо") { Dialog, which ->
                        TMP_ACTIVITY.finish()
                    }
                    // Opens the same .doc URL as the download button, then closes the activity.
                    builder.setNegativeButton("Скачать сейчас") { Dialog, which ->
                        var intent = Intent(Intent.ACTION_VIEW, Uri.parse(ADRESS_LOAD_T+"bibip/link/docs/"+TMP_DOCS_LINK+".doc"))
                        intent.putExtras(
                            Bundle().apply {
                                putBoolean("new_window", true)
                            }
                        )
                        TMP_ACTIVITY.startActivity(intent)
                        TMP_ACTIVITY.finish()
                    }
                    builder.show()
                    call_waiter(TMP_ACTIVITY)
                })
                // Reset after the dialog is posted, then the thread exits.
                REQUEST_SEND_STATUS = 0
                break
            }
        }
    }.start()
}

fun create_accept_docs_go(DDR: String) {
    LOAD_FLAG = 0
    var function = BaseFunction()
    function.Transfer(
        TMP_ACTIVITY, // контекст текущей активности
        TMP_ACTIVITY, // контекст ответа
        "run", // Тип запроса
        "CRCONTRACT", // запрос результата выполнения
        "SESSIONID", SESSION_ID_REQUEST, // полученный информер
        "IMEI", GetMyImei(TMP_ACTIVITY),
        "DDR",DDR,
        "IDR", TMP_UNIQ_ID_REQUEST
    )
    //РЕЗУЛЬТАТ ЗАПРОСА ----------------------------------------------------------------
    var threadREQ = Thread {
        // Waits only on LOAD_FLAG; unlike createWOdocs, there is no FON_MODE exit here.
        while (true) {
            if (LOAD_FLAG == 0) {
                Thread.sleep(500)
            } else
                break
        }

        TMP_ACTIVITY.runOnUiThread(java.lang.Runnable {
            // On success it goes straight on to createWOdocs, so the contract is created before
            // its confirmation request is sent.
            if (LOAD_FLAG == 1) {
                call_waiter(TMP_ACTIVITY)
                createWOdocs()
            }

            if (LOAD_FLAG == 2) {
                call_waiter(TMP_ACTIVITY)
                showToast(TMP_ACTIVITY, "Ошибка создания договора")
            }
        })
    }
    threadREQ.start()
}
