/*
 * Displays a list of feedback entries, each with three star ratings and a comment, in a
 * RecyclerView. onCreate clears the shared feedRequest list, shows the loader overlay and calls
 * find_feeds. find_feeds starts a request through BaseFunction.Transfer, then a background thread
 * polls the global LOAD_FLAG until it becomes non-zero. On the UI thread it hides the loader and
 * either attaches FeedBackAdapter over feedRequest or shows a toast. The adapter picks its three
 * rating labels from FEEDBACK_TARGET.
 */
package com.calnozo.bibi

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.SpecialFun.fromServerText
import org.json.JSONException

class FeedBacks : AppCompatActivity() {
    /**
     * Only action "show" shows the loader and hides the toolbar. Any other value, including the
     * default empty string, does the reverse, which is how find_feeds hides the loader.
     */
    fun call_waiter_new(activity: Activity, action: String = "", text: String = "") {
        val loader1 = findViewById<ConstraintLayout>(R.id.loader1)
        val toolbar15 = findViewById<Toolbar>(R.id.toolbar15)
        if (action == "show") {
            findViewById<TextView>(R.id.loader_text).text = text
            val rotation = AnimationUtils.loadAnimation(activity, R.anim.actwaiter)
            findViewById<ImageView>(R.id.imageView3).startAnimation(rotation)
            loader1.visibility = View.VISIBLE
            toolbar15.visibility = View.GONE
        } else {
            toolbar15.visibility = View.VISIBLE
            loader1.visibility = View.GONE
        }
    }

    fun find_feeds() {
        // Reset before sending, so the poll below waits for this request's result and not a value
        // left from an earlier one.
        LOAD_FLAG = 0
        val bf: BaseFunction = BaseFunction() //создаем
        bf.Transfer(this@FeedBacks, this,"run","FEEDBACK","SESSIONID",
            SESSION_ID_REQUEST,"IMEI",GetMyImei(this@FeedBacks),"DATA1",
            FEEDBACK_UNIQ_ID)

        // ждём, пока запрос выставит LOAD_FLAG
        Thread(Runnable {
            // Polls every 500 ms on a plain thread, so the sleeps never block the UI thread.
            while (LOAD_FLAG == 0) {
                Loged("Ожидание FEEDBACK")
                Thread.sleep(500)
            }
            // View changes must run on the UI thread, so the result is handled here.
            runOnUiThread {
                // Values 1, 2 and 3 each hide the loader. Any other non-zero value leaves the
                // loader showing.
                if (LOAD_FLAG == 1) {
                    call_waiter_new(this@FeedBacks)
                    // The adapter reads feedRequest directly, so the rows show whatever that list
                    // holds at this moment.
                    val appAdaper = FeedBackAdapter(feedRequest)
                    findViewById<RecyclerView>(R.id.FeedBackViewer).adapter = appAdaper
                    findViewById<RecyclerView>(R.id.FeedBackViewer).layoutManager = LinearLayoutManager(this)
                }
                if (LOAD_FLAG == 2) {
                    call_waiter_new(this@FeedBacks)
                    showToast(this@FeedBacks, "Ошибка")
                }
                if (LOAD_FLAG == 3) {
                    call_waiter_new(this@FeedBacks)
                    showToast(this@FeedBacks, "Нет отзывов")
                }
            }
        }).start()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_backs)
        // Cleared before loading, so entries from an earlier screen are not shown again.
        feedRequest.clear()
        call_waiter_new(this@FeedBacks, "show", "Загружаю отзывы")
        find_feeds()
        findViewById<ImageView>(R.id.close_img).setOnClickListener {
            this.finish()
        }
    }


    class FeedBackAdapter(private val feedBacks: List<BaseFunction.FeedbackClass>) :
        RecyclerView.Adapter<FeedBackAdapter.ViewHolder>() {

        class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val cardView = LayoutInflater.from(parent.context).inflate(R.layout.otzyvdriver, parent, false)
            return ViewHolder(cardView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.view
            val fc = feedBacks[position]
            Loged("Опрос в линии "+position.toString())
            try {
                // Target 0 and target 1 each use their own label set. Any other value keeps the
                // labels from the layout.
                if (FEEDBACK_TARGET == 0){
                    view.findViewById<TextView>(R.id.txt1).text = "Своевременность платежей"
                    view.findViewById<TextView>(R.id.txt2).text = "Аккуратность вождения"
                    view.findViewById<TextView>(R.id.txt3).text = "Содержание авто в чистоте"
                } else
                if (FEEDBACK_TARGET == 1){
                    view.findViewById<TextView>(R.id.txt1).text = "Техническое состояние автомобиля"
                    view.findViewById<TextView>(R.id.txt2).text = "Подача чистого авто"
                    view.findViewById<TextView>(R.id.txt3).text = "Скорость оформления сделки"
                }


                view.findViewById<TextView>(R.id.datecreate).text = fc.DCR
                // Each SR value is converted to Float for the RatingBar, for example 4 shows four
                // stars.
                view.findViewById<RatingBar>(R.id.rating_1Feed).rating = fc.SR1.toFloat()
                view.findViewById<RatingBar>(R.id.rating_2Feed).rating = fc.SR2.toFloat()
                view.findViewById<RatingBar>(R.id.rating_3Feed).rating = fc.SR3.toFloat()
                view.findViewById<TextView>(R.id.comment).text = fromServerText(fc.TF4)
            }catch (e: JSONException) {
                Loged("Ошибки в линии "+position.toString()+". Info: "+e.toString())

            }
        }

        /**
         * One row per element of the list the adapter was given.
         */
        override fun getItemCount() = feedBacks.size
    }
}
