/*
 * Shows a list of rental requests as RecyclerView rows, each with the vehicle, its price and a
 * status line. onBindViewHolder fills a row from one myRequestClass item and attaches a click
 * handler. The click handler reads the shared fromWho value to choose which screen to open, and
 * first stores the item's id or sid in a shared variable.
 */
package com.calnozo.bibi

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.SpecialFun.fromServerText
import org.json.JSONException

class NewRequestAdapter (private val posts: List<BaseFunction.myRequestClass>) : RecyclerView.Adapter<NewRequestAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.my_posts_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.view
        val item = posts[position]
        try {
            // A "DAY" value gives a per-day suffix, and any other value, null included, gives a
            // per-hour suffix.
            val dayHour: String = if (item.dayHour == "DAY") {
                " в сутки"
            } else {
                " в час"
            }

            view.findViewById<TextView>(R.id.MainMarkModel1).text = item.markaModel + ", " + item.year
            view.findViewById<TextView>(R.id.MainDopInfo).text = item.ammount + " ₽" + dayHour
            view.findViewById<ImageView>(R.id.MainPostPhoto1).LoadImage(item.mainPhoto, "0")
            view.findViewById<ImageView>(R.id.MainPostPhoto1).clipToOutline = true
            // The item id is kept as the image's tag.
            view.findViewById<ImageView>(R.id.MainPostPhoto1).tag = item.id

            // A missing, empty or literal "null" answer shows a waiting message. Any other answer
            // is passed through fromServerText and prefixed.
            if (item.answer.isNullOrEmpty() || item.answer == "null") {
                view.findViewById<TextView>(R.id.MainAdversInfo1).text = "Ожидаем ответа"
            } else {
                view.findViewById<TextView>(R.id.MainAdversInfo1).text = "Ответ: " + fromServerText(item.answer)
            }

            // These four views are hidden on every bind, so a recycled row never keeps them
            // visible.
            view.findViewById<ImageView>(R.id.img11).visibility = View.GONE
            view.findViewById<ImageView>(R.id.img21).visibility = View.GONE
            view.findViewById<TextView>(R.id.txt_11).visibility = View.GONE
            view.findViewById<TextView>(R.id.txt_21).visibility = View.GONE

            // The status block can overwrite the answer text set above. The answer survives only
            // when result is non-empty and is none of "null", OPEN, CANCEL or CLOSE.
            if (!item.result.isNullOrEmpty()) {
                // Only the literal text "null" can reach this branch, because an empty result was
                // excluded above.
                if (item.result.isNullOrEmpty() || item.result == "null") {
                    view.findViewById<TextView>(R.id.MainAdversInfo1).text = "На рассмотрении"
                    view.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#1E8306"))
                }
                if (item.result == "OPEN") {
                    view.findViewById<TextView>(R.id.MainAdversInfo1).text = "Договор открыт"
                    view.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#1E8306"))
                }
                if (item.result == "CANCEL") {
                    view.findViewById<TextView>(R.id.MainAdversInfo1).text = "Отменено"
                    view.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#884701"))
                }
                if (item.result == "CLOSE") {
                    view.findViewById<TextView>(R.id.MainAdversInfo1).text = "Договор закрыт"
                    view.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#884701"))
                }
            } else {
                view.findViewById<TextView>(R.id.MainAdversInfo1).text = "Неизвестно"
                view.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#884701"))
            }

        } catch (e: JSONException) {
            Loged("Ошибки в линии $position. Info: $e")
        }
        // The listener is set outside the try block, so it is attached even when filling the row
        // failed.
        view.findViewById<ConstraintLayout>(R.id.profile_field1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View){
                // The shared variable is assigned before startActivity. A fromWho value other than
                // "driver" or "renter" makes the click do nothing.
                if(fromWho == "driver") {
                    val context = view.context
                    val intent = Intent(context, object_view_enter::class.java)
                    VIEW_INFO_NUM = item.id
                    view.context.startActivity(intent)
                }
                if(fromWho == "renter") {
                    val context = view.context
                    val intent = Intent(context, request::class.java)
                    VIEW_INFO_REQUEST = item.sid
                    Loged("Номер запроса -> $VIEW_INFO_REQUEST")
                    view.context.startActivity(intent)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return posts.size
    }

    /**
     * The holder keeps only the root view, so onBindViewHolder looks up each child with
     * findViewById.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view){
    }
}
