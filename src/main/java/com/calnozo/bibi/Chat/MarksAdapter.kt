/*
 * Shows the car make names from BaseArray().marksAuto as a selectable list and records a tap in
 * the shared TMP_MARK and TMP_MARK_UPDATE values. Each bind compares its row's text with TMP_MARK
 * to choose the check state, so a checkmark reflects whatever TMP_MARK held when that row was last
 * bound. The click handler writes only the globals and calls no notify method, so the checkmarks
 * change only when the list is rebound.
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
import com.calnozo.bibi.TMP_MARK
import com.calnozo.bibi.TMP_MARK_UPDATE
import com.calnozo.bibi.setCheck

class MarksAdapter() : RecyclerView.Adapter<MarksAdapter.MarksHolder>() {

    private lateinit var mDiffResult: DiffUtil.DiffResult



            /**
             * Views of one sitys row, looked up once per holder; each is nullable and every use
             * goes through ?. so a missing id is skipped.
             */
            class MarksHolder(view: View) : RecyclerView.ViewHolder(view){
                val marksName: TextView? = view.findViewById(R.id.sitynamefrom)
                val marksCheck: ImageView? = view.findViewById(R.id.CheckOR)
                val marksPush: LinearLayout? = view.findViewById(R.id.sity_check)
            }


            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarksHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sitys, parent,false)
                return MarksHolder(view)
            }

            override fun onBindViewHolder(holder: MarksHolder, position: Int) {

                // A row counts as selected only when its text equals TMP_MARK exactly, e.g.
                // TMP_MARK "A" checks the row printing "A" and clears every other row.
                if (BaseArray().marksAuto[position].toString() == TMP_MARK)
                {
                    holder.marksName?.text = BaseArray().marksAuto[position].toString()
                    // setCheck gets 1 for the matching row and 0 otherwise, and both branches set
                    // it because recycled holders keep the old state.
                    holder.marksCheck?.setCheck(1)
                } else

                {
                    holder.marksName?.text = BaseArray().marksAuto[position].toString()
                    holder.marksCheck?.setCheck(0)
                }

                // The lambda captures this bind's position; TMP_MARK_UPDATE is set to 1, not
                // incremented, so repeated taps leave it at 1.
                holder.marksPush?.setOnClickListener {

                    TMP_MARK = BaseArray().marksAuto[position].toString()
                    TMP_MARK_UPDATE = 1
                 }

            }

            override fun getItemCount(): Int {
                return   BaseArray().marksAuto.size
            }

        }
