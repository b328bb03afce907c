/*
 * Lists car model names from the global modelsCarArray and records the tapped one in
 * TMP_MARK_MODEL, using the same sitys row layout and check logic as the make list. A row is
 * checked when its text equals TMP_MARK_MODEL at bind time. Unlike the make list, a tap increments
 * TMP_MARK_UPDATE, so each tap gives it a new value, e.g. 1 becomes 2. The click handler writes
 * only the globals, so checkmarks change only when the list is rebound.
 */
package com.calnozo.bibi.Chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.BaseArray
import com.calnozo.bibi.R
import com.calnozo.bibi.TMP_MARK_MODEL
import com.calnozo.bibi.TMP_MARK_UPDATE
import com.calnozo.bibi.modelsCarArray
import com.calnozo.bibi.setCheck

class ModelAdapter() : RecyclerView.Adapter<ModelAdapter.ModelHolder>() {

    private lateinit var mDiffResult: DiffUtil.DiffResult



            /**
             * Same view ids as the make row; each is nullable and only used through ?.
             */
            class ModelHolder(view: View) : RecyclerView.ViewHolder(view){
                val marksModelName: TextView? = view.findViewById(R.id.sitynamefrom)
                val marksModelCheck: ImageView? = view.findViewById(R.id.CheckOR)
                val marksModelPush: LinearLayout? = view.findViewById(R.id.sity_check)
            }


            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sitys, parent,false)
                return ModelHolder(view)
            }

            override fun onBindViewHolder(holder: ModelHolder, position: Int) {

                // Exact text comparison, so only a row whose entry prints the same as
                // TMP_MARK_MODEL is shown checked.
                if (modelsCarArray[position].toString() == TMP_MARK_MODEL)
                {
                    holder.marksModelName?.text = modelsCarArray[position].toString()
                    holder.marksModelCheck?.setCheck(1)

                    holder.marksModelName?.text = TMP_MARK_MODEL
                } else

                {
                    holder.marksModelName?.text = modelsCarArray[position].toString()
                    // Unselected rows are set to 0 explicitly, since a recycled holder may still
                    // show a check from an earlier row.
                    holder.marksModelCheck?.setCheck(0)
                }

                // The listener captures the position of this bind and reads modelsCarArray again
                // at tap time, so it relies on the array still having that index.
                holder.marksModelPush?.setOnClickListener {

                    TMP_MARK_MODEL = modelsCarArray[position].toString()
                    TMP_MARK_UPDATE =  TMP_MARK_UPDATE + 1
                 }

            }

            /**
             * The row count follows modelsCarArray directly, so any change to that array needs a
             * notify call to show up.
             */
            override fun getItemCount(): Int {
                return  modelsCarArray.size
            }

        }
