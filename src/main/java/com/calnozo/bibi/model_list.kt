package com.calnozo.bibi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calnozo.bibi.Chat.ModelAdapter
import kotlinx.android.synthetic.main.activity_model_list.*

class model_list : AppCompatActivity() {
    lateinit var VarModelmRecyclerView: RecyclerView
    private var mLayoutManager: LinearLayoutManager = LinearLayoutManager(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_model_list)
        close_MM.setOnClickListener {
            finish()
        }

        // modelsCarArray is filled for the mark in TMP_MARK before the adapter is attached.
        modelsCarArray = BaseArray().getModelAuto(TMP_MARK).toMutableList()

        mLayoutManager = LinearLayoutManager(this)
        VarModelmRecyclerView = findViewById<RecyclerView>(R.id.ModelViewer)
        VarModelmRecyclerView.adapter = ModelAdapter()
        VarModelmRecyclerView.layoutManager = mLayoutManager



    // once a model is chosen, mark the selection as complete and close
    Thread(Runnable {
        // Checks every 100 ms until TMP_MARK_UPDATE becomes 2, or ends when the screen was closed
        // without a choice.
        while (TMP_MARK_UPDATE!=2) {
            if (isFinishing) return@Runnable
            Thread.sleep(100)
        }

        // Setting it to 3 marks both the mark and the model as chosen.
        TMP_MARK_UPDATE=3

       finish()

    }).start()

    }


}
