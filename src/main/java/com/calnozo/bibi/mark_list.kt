package com.calnozo.bibi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calnozo.bibi.Chat.MarksAdapter
import kotlinx.android.synthetic.main.activity_mark_list.*

class mark_list : AppCompatActivity() {
    lateinit var VarMarkmRecyclerView: RecyclerView
    private var mLayoutManager: LinearLayoutManager = LinearLayoutManager(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mark_list)
        close_MM.setOnClickListener {
            finish()
        }


        mLayoutManager = LinearLayoutManager(this)
        VarMarkmRecyclerView = findViewById<RecyclerView>(R.id.MarksViewer)
        VarMarkmRecyclerView.adapter = MarksAdapter()
        VarMarkmRecyclerView.layoutManager = mLayoutManager


        // once a mark is chosen, move on to the model list
        Thread(Runnable {
        // Checks every 100 ms until TMP_MARK_UPDATE becomes 1, then opens model_list, or ends when
        // the screen was closed without a choice. Calling finish() removes this screen, so going
        // back from model_list skips the mark list.
        while (TMP_MARK_UPDATE!=1) {
            if (isFinishing) return@Runnable
            Thread.sleep(100)
        }
            val intent = Intent(this, model_list::class.java)
            startActivity(intent)
            finish()

        }).start()

    }


}
