/*
 * Binds ad posts from the global listObjavCash into feed_items cards: login, make/model and year,
 * price, daily or hourly rate, region, description, two images and aggregator logos. Every bind
 * reads listObjavCash by position, so setList and addItemObjav change that list and then notify
 * the adapter. Tapping the car photo stores the post's ID_All_base in VIEW_INFO_NUM before
 * starting object_view_enter, so that value is in place when the screen opens.
 */
package com.calnozo.bibi.Chat

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.BaseFunction
import com.calnozo.bibi.Loged
import com.calnozo.bibi.LoadImage
import com.calnozo.bibi.R
import com.calnozo.bibi.VIEW_INFO_NUM
import com.calnozo.bibi.WIDTH_DISP
import com.calnozo.bibi.listObjavCash
import com.calnozo.bibi.object_view_enter
import de.hdodenhof.circleimageview.CircleImageView

class ObjavAdapter() : RecyclerView.Adapter<ObjavAdapter.ObjavHolder>() {

    private lateinit var mDiffResult: DiffUtil.DiffResult



            /**
             * Views of one feed card; all are nullable and used through ?., and the logo views are
             * looked up as CircleImageView but held as ImageView.
             */
            class ObjavHolder(view: View) : RecyclerView.ViewHolder(view){
                val userProfileMainLogin: TextView? = view.findViewById(R.id.UserProfileMainLogin)
                val profileCarName: TextView? = view.findViewById(R.id.ProfileCarName)
                val profileCarAmmount: TextView? = view.findViewById(R.id.ProfileCarAmmount)
                val userProfileMainPhotoCar: ImageView? = view.findViewById(R.id.UserProfileMainPhotoCar)
                val userProfileMainPhoto: de.hdodenhof.circleimageview.CircleImageView? = view.findViewById(R.id.UserProfileMainPhoto)
                val profileCarAmmountDH: TextView? = view.findViewById(R.id.ProfileCarAmmountDH)
                val profileCarDiscription: TextView? = view.findViewById(R.id.ProfileCarDiscription)
                var reklama: ConstraintLayout? = view.findViewById(R.id.postname)
                var region: TextView? = view.findViewById(R.id.sitymain)

                val logo_didi: ImageView? = view.findViewById<CircleImageView>(R.id.logo_didi)
                val logo_uber: ImageView? = view.findViewById<CircleImageView>(R.id.logo_uber)
                val logo_wheely: ImageView? = view.findViewById<CircleImageView>(R.id.logo_wheely)
                val logo_maxim: ImageView? = view.findViewById<CircleImageView>(R.id.logo_maxim)
                val logo_ya: ImageView? = view.findViewById<CircleImageView>(R.id.logo_ya)
                val logo_another: ImageView? = view.findViewById<CircleImageView>(R.id.logo_another)
            }


            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObjavHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.feed_items, parent,false)
                return ObjavHolder(view)
            }

            override fun onBindViewHolder(holder: ObjavHolder, position: Int) {
                Loged("Загружен элепент списка")
                holder.userProfileMainLogin?.text = listObjavCash[position].user

                // Make/model and year joined by one space, e.g. markaModel "X" and year "2015"
                // give "X 2015".
                holder.profileCarName?.text = listObjavCash[position].markaModel +  " " + listObjavCash[position].year
                // Only the exact value "DAY" gives "суточная"; any other value, including an empty
                // one, falls to "часовая".
                val dh = if (listObjavCash[position].dayHour == "DAY") {"суточная"} else {"часовая"}

                // The amount is inserted as stored, followed by a space and the ruble sign, e.g.
                // 1500 becomes "1500 ₽".
                holder.profileCarAmmount?.text = "${listObjavCash[position].ammount} ₽"

                holder.userProfileMainPhotoCar?.LoadImage(listObjavCash[position].mainPhoto,"0",shtamp = "10",percAuto = WIDTH_DISP )
                // The car photo is tagged with ID_All_base and the avatar below with uniqID, so
                // the post a view belongs to can be read back from the view.
                holder.userProfileMainPhotoCar?.tag = listObjavCash[position].ID_All_base

                holder.userProfileMainPhoto?.LoadImage(listObjavCash[position].uniqID,"1")
                holder.userProfileMainPhoto?.tag = listObjavCash[position].uniqID

                holder.profileCarAmmountDH?.text = "$dh"
                holder.region?.text = listObjavCash[position].region

                // agregators is a comma list of flags read by index, so it must have at least six
                // fields or indexing throws, e.g. "1,0,0,1,0,1" shows the didi, maxim and another
                // logos and hides wheely, ya and uber.
                var agr = listObjavCash[position].agregators.split(",")
                // Each flag sets VISIBLE or GONE explicitly, because recycled cards would
                // otherwise keep logos from an earlier post.
                if (agr[0] == "1"){holder.logo_didi?.visibility = View.VISIBLE} else {holder.logo_didi?.visibility = View.GONE}
                if (agr[2] == "1"){holder.logo_wheely?.visibility = View.VISIBLE} else {holder.logo_wheely?.visibility = View.GONE}
                if (agr[3] == "1"){holder.logo_maxim?.visibility = View.VISIBLE} else {holder.logo_maxim?.visibility = View.GONE}
                // The flag at index 4 drives both the ya and uber logos together.
                if (agr[4] == "1"){holder.logo_ya?.visibility = View.VISIBLE
                                  holder.logo_uber?.visibility = View.VISIBLE} else
                                {holder.logo_ya?.visibility = View.GONE
                                holder.logo_uber?.visibility = View.GONE}
                if (agr[5] == "1"){holder.logo_another?.visibility = View.VISIBLE} else {holder.logo_another?.visibility = View.GONE}

                // The description is compared as text, so only the literal strings "null" or
                // "нулл" are replaced by the "нет описания" placeholder.
                if (listObjavCash[position].discription == "null" ||
                    listObjavCash[position].discription == "нулл")
                {
                    holder.profileCarDiscription?.text = "нет описания"
                } else
                {
                    Loged(  "TEST => ${listObjavCash[position].discription}")
                    holder.profileCarDiscription?.text =listObjavCash[position].discription
                }


                // The listener captures this bind's position and reads listObjavCash again at tap
                // time.
                holder.userProfileMainPhotoCar?.setOnClickListener {
                    val intent = Intent(it.context, object_view_enter::class.java)
                    VIEW_INFO_NUM = listObjavCash[position].ID_All_base
                    it.context.startActivity(intent)
                }


            }




            /**
             * Count comes straight from the shared list, so it changes as soon as that list is
             * reassigned or grows.
             */
            override fun getItemCount(): Int {
                return   listObjavCash.size
            }

    /**
     * Assigns the caller's list object itself to listObjavCash, so later changes to that list are
     * seen by the adapter; notifyDataSetChanged then rebinds every row.
     */
    fun setList(list :MutableList<BaseFunction.PostClass>)
    {
        listObjavCash = list
        notifyDataSetChanged()
    }

    /**
     * contains uses the element's equals, so an equal post is not added twice; a new one is
     * appended and reported at index size - 1, e.g. the sixth item at 5. onSuccess runs in both
     * cases.
     */
    fun addItemObjav(item: BaseFunction.PostClass,onSuccess: () -> Unit)
    {
        if(!listObjavCash.contains(item)){
            listObjavCash.add(item)
            notifyItemInserted(listObjavCash.size - 1)
        }
        onSuccess()
    }

            }
