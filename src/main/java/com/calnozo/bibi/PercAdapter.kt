/*
 * Binds listings (make/model, price, description, photo) to full_pereezd rows and toggles each
 * row's selection with a tap. Selection lives in the shared ARRAYparc, indexed by adapter
 * position, so it must have at least as many entries as parc. ARRAYparcFirst marks whether any tap
 * has happened yet, and ARRAYparcAction is raised after every tap.
 */
package com.calnozo.bibi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

class PercAdapter(private val parc: List<BaseFunction.ParcMainClass>):RecyclerView.Adapter<PercAdapter.ViewHolder>(){
class ViewHolder(val view:View): RecyclerView.ViewHolder(view)

override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int):ViewHolder{
val view = LayoutInflater.from(parent.context).inflate(R.layout.full_pereezd,parent,false)
return ViewHolder(view)
}


override fun getItemCount() = parc.size

override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val view = holder.view
    view.findViewById<TextView>(R.id.MarkModel).text=parc[position].markamodel
    view.findViewById<TextView>(R.id.Price).text=parc[position].price
    view.findViewById<TextView>(R.id.DiscrMini).text=parc[position].discr
    view.findViewById<CircleImageView>(R.id.PhotoPereezd).LoadImage(parc[position].photo,"1","1")
    // A recycled row shows this listing's own selection.
    view.findViewById<LinearLayout>(R.id.FPZ).setBackgroundResource(if (ARRAYparc[position]==1) R.drawable.pereezd_select else R.drawable.gradient_items)
    // The click lambda captures the position from bind time, and ARRAYparc is indexed by that
    // value.
    view.setOnClickListener {
    // The first tap always selects, whatever ARRAYparc holds; later taps flip the row. For
    // example, a first tap on row 2 sets ARRAYparc[2] to 1, and a second tap sets it back to 0.
    if(ARRAYparcFirst==0){
    ARRAYparcFirst=1
    ARRAYparc[position]=1
    view.findViewById<LinearLayout>(R.id.FPZ).setBackgroundResource(R.drawable.pereezd_select)
    }else{
        if (ARRAYparc[position]==0){ ARRAYparc[position]=1
        view.findViewById<LinearLayout>(R.id.FPZ).setBackgroundResource(R.drawable.pereezd_select)
        }else{ ARRAYparc[position]=0
        view.findViewById<LinearLayout>(R.id.FPZ).setBackgroundResource(R.drawable.gradient_items)
        }
    }

    // This flag is set on deselection too, and nothing here resets it.
    ARRAYparcAction=1


}}
}
