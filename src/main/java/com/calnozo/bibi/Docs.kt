package com.calnozo.bibi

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




     /**
      * Sends FINDRENTERDOCS, then polls LOAD_FLAG: 0 pending, 1 show documents, 2 error toast, 3
      * "no documents" toast.
      */
     fun find_my_docs() {
         // Reset before the request so an earlier result isn't read as this one.
         LOAD_FLAG = 0
        val CURENT_FUNCTION = BaseFunction()
        CURENT_FUNCTION.Transfer(
            this, this, "run", "FINDRENTERDOCS", "SESSIONID",
            SESSION_ID_REQUEST, "IMEI", GetMyImei(this)
        )

        Thread(Runnable {
            // Polls every 500 ms off the UI thread until LOAD_FLAG becomes nonzero.
            while (LOAD_FLAG == 0) {
                Loged("Ожидание СОХРАНЕНИЕ")
                Thread.sleep(500)
            }
            // The views are touched here because only the UI thread may change them.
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
        // Emptied before the request because the adapter is built over this same list.
        docsRequest.clear()
        find_my_docs()
        // DocsAdapter builds its dialogs and waiter on TMP_ACTIVITY, so it must point here.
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
         // Assigned before startActivity so the flag is set when the next screen starts.
         RENTER_ADD_DOCS = 1
         val intent = Intent(this, AddDriverActivity::class.java)
         startActivity(intent)
         finish()
     }

    }


}
