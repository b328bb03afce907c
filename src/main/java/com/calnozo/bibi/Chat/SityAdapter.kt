/*
 * Shows one selectable row per entry of BaseArray().sity and marks the row whose name equals the
 * global TMP_SITY_NAME. A tap on a row writes the chosen city into shared globals from
 * com.calnozo.bibi and does not refresh the list itself. Which globals a tap changes depends on
 * the global flag TMP_SET_MAIN_SITY.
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
import com.calnozo.bibi.GET_SEARCH_FROM_REQUEST
import com.calnozo.bibi.Loged
import com.calnozo.bibi.R
import com.calnozo.bibi.TMP_SET_MAIN_SITY
import com.calnozo.bibi.TMP_SET_MAIN_SITY_READY
import com.calnozo.bibi.TMP_SET_MAIN_SITY_STR
import com.calnozo.bibi.TMP_SITY_NAME
import com.calnozo.bibi.TMP_SITY_NAME_UPDATE
import com.calnozo.bibi.setCheck

public class SityAdapter: RecyclerView.Adapter<SityAdapter.SityHolder>() {

    private var mDiffResult: DiffUtil.DiffResult? = null
    /**
     * Holds the row's name text, check icon and tappable container from R.layout.sitys.
     */
    public class SityHolder(view: View): RecyclerView.ViewHolder(view) {
        val sityName = view.findViewById<TextView>(R.id.sitynamefrom)
        val sityCheck = view.findViewById<ImageView>(R.id.CheckOR)
        val sityPush = view.findViewById<LinearLayout>(R.id.sity_check)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SityAdapter.SityHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sitys, parent, false)
        return SityHolder(view)
    }
    /**
     * The check state comes from a string comparison with TMP_SITY_NAME, so the mark moves only
     * when rows are bound again.
     */
    override fun onBindViewHolder(holder: SityHolder, position: Int) {
        if (BaseArray().sity[position].toString() == TMP_SITY_NAME) {
            holder.sityName?.setText(BaseArray().sity[position].toString())
            holder?.sityCheck?.setCheck(1)
        }
        else {
            holder.sityName?.setText(BaseArray().sity[position].toString())
            holder?.sityCheck?.setCheck(0)
        }
        holder.sityPush?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Loged("TMP_SET_ACTIVITY Push Any = " + TMP_SET_MAIN_SITY)
                // In main-city mode, one tap stores the city in TMP_SET_MAIN_SITY_STR and clears
                // the flag, so the next tap takes the else branch. It also sets
                // TMP_SITY_NAME_UPDATE to 1, GET_SEARCH_FROM_REQUEST to 2 and
                // TMP_SET_MAIN_SITY_READY to true.
                if (TMP_SET_MAIN_SITY == true) {
                    Loged("TMP_SET_ACTIVITY Push Sity")
                    TMP_SET_MAIN_SITY_STR = BaseArray().sity[position]
                    TMP_SET_MAIN_SITY = false
                    TMP_SITY_NAME_UPDATE = 1
                    GET_SEARCH_FROM_REQUEST = 2
                    TMP_SET_MAIN_SITY_READY = true
                }
                else
                {
                    Loged("Search Sity")
                    // Otherwise the tapped city becomes the search city and TMP_SITY_NAME_UPDATE
                    // is raised to 1.
                    TMP_SITY_NAME = BaseArray().sity[position]
                    TMP_SITY_NAME_UPDATE = 1
                }
            }
        })

    }
    override fun getItemCount(): Int {
        return BaseArray().sity.size
    }



}
