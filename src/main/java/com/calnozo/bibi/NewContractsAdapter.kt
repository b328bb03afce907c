/*
 * Binds a list of rental contract requests into RecyclerView rows and turns taps on a row into
 * navigation or contract signing. onBindViewHolder fills each row from one
 * BaseFunction.myRequestClass, choosing labels by the global role flag RENTERORDRIVER and the
 * contract's result code. It then attaches a click listener that branches on fromWho,
 * RENTERORDRIVER and the status label it has just written. Screens opened from here get their
 * target through shared globals (VIEW_INFO_NUM, VIEW_CONTRACT_NUM, CONTRACT_ACTION, feedsTarget),
 * which are set before startActivity. Signing goes through acceptContract, which sends a
 * ContractAccept request and then polls the shared REQUEST_SEND_STATUS flag on a background
 * thread.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.SpecialFun.call_waiter
import com.calnozo.bibi.SpecialFun.fromServerText
import com.calnozo.bibi.SpecialFun.toServerText
import org.json.JSONException

/**
 * The adapter only reads posts, and the row count is always its size.
 */
class NewContractsAdapter(private val posts: List<BaseFunction.myRequestClass>) : RecyclerView.Adapter<NewContractsAdapter.ViewHolder>() {



    /**
     * The holder keeps only the inflated root, so every bind looks up the child views again with
     * findViewById.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewContractsAdapter.ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        val viewHolder = ViewHolder( LayoutInflater.from(parent.context).inflate(R.layout.my_posts_new, parent, false))
        return viewHolder
    }

    override fun onBindViewHolder(holder: NewContractsAdapter.ViewHolder, position: Int) {
        val main = holder.view
        val marker = posts[position]
        try {
            // Only dayHour "DAY" gives the per-day suffix, and any other value, null included, is
            // shown per hour; for example ammount "1500" with "DAY" reads "1500 ₽ в сутки".
            var bid_day_hours = " в час"
            if (marker.dayHour == "DAY") bid_day_hours = " в сутки"
            main.findViewById<TextView>(R.id.MainMarkModel1).text = marker.markaModel+", "+marker.year
            main.findViewById<TextView>(R.id.MainDopInfo).text = marker.ammount +" ₽"+bid_day_hours
            Loged("Загружаю "+marker.mainPhoto)
            main.findViewById<ImageView>(R.id.MainPostPhoto1).LoadImage(marker.mainPhoto, "0")
            main.findViewById<ImageView>(R.id.MainPostPhoto1).clipToOutline = true
            // The photo view's tag carries the request id.
            main.findViewById<ImageView>(R.id.MainPostPhoto1).tag = marker.id
            // Only a fully closed contract shows the shadow; a recycled row must not keep it.
            main.findViewById<ImageView>(R.id.chapka_top_shadow).visibility = View.GONE


            // In role 0 the icon and text pairs are hidden, and the price line is replaced by the
            // decoded answer plus the paid sum from rUID, e.g. "...\nОплачено: 3000 ₽".
            if(RENTERORDRIVER == 0){
                main.findViewById<ImageView>(R.id.img11).visibility = View.GONE
                main.findViewById<ImageView>(R.id.img21).visibility = View.GONE
                main.findViewById<TextView>(R.id.txt_11).visibility = View.GONE
                main.findViewById<TextView>(R.id.txt_21).visibility = View.GONE
                main.findViewById<TextView>(R.id.MainDopInfo).text =  fromServerText(marker.answer)+"\nОплачено: " + marker.rUID + " ₽"
            }

            if(RENTERORDRIVER == 1){
                main.findViewById<ImageView>(R.id.img11).visibility = View.GONE
                main.findViewById<ImageView>(R.id.img21).visibility = View.GONE
                main.findViewById<TextView>(R.id.txt_11).visibility = View.GONE
                main.findViewById<TextView>(R.id.txt_21).visibility = View.GONE
            }
            // A null or empty result reads as unknown. Otherwise the literal string "null" means
            // under review, and each known code sets its own text and colour. A code outside this
            // list leaves whatever label the recycled view already had.
            if(marker.result == null || marker.result.isEmpty()) {
                main.findViewById<TextView>(R.id.MainAdversInfo1).text = "Неизвестно"
                main.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#884701"))
            }
            else {
                if(marker.result.isEmpty() || marker.result == "null") {
                    main.findViewById<TextView>(R.id.MainAdversInfo1).text = "На рассмотрении"
                    main.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#1E8306"))
                }
                if (marker.result == "OPEN") {
                    main.findViewById<TextView>(R.id.MainAdversInfo1).text = "Договор открыт, не подписан"
                    main.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#DD7300"))
                }
                if (marker.result == "ACCEPT") {
                    main.findViewById<TextView>(R.id.MainAdversInfo1).text = "Действующий"
                    main.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#155000"))
                }
                if (marker.result == "CANCEL") {
                    main.findViewById<TextView>(R.id.MainAdversInfo1).text = "Отменено"
                    main.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#884701"))
                }
                // For CLOSE, role 0 waits for the other side's review, and any other role is asked
                // to leave one.
                if (marker.result == "CLOSE") {
                    if(RENTERORDRIVER == 0) {
                        main.findViewById<TextView>(R.id.MainAdversInfo1).text = "Договор закрыт (ждем отзыв)"
                        main.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#884701"))
                    }
                    else{
                        main.findViewById<TextView>(R.id.MainAdversInfo1).text = "Договор закрыт (оставьте отзыв)"
                        main.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#884701"))
                    }
                }
                // CLOSEALL is the only status that makes the top shadow visible.
                if (marker.result == "CLOSEALL") {
                    main.findViewById<TextView>(R.id.MainAdversInfo1).text = "Договор закрыт"
                    main.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#000000"))
                    main.findViewById<ImageView>(R.id.chapka_top_shadow).visibility = View.VISIBLE
                }
            }


        }
        catch(e: JSONException){
            // Only JSONException is caught here, so the row may keep partly bound content. The
            // click listener below is still attached because it is set after the try.
            Loged("Ошибки в линии " + position.toString()+". Info: "+e.toString())
        }
        // Unsigned and active contracts are recognised by comparing the label text set above, so
        // changing those label strings also changes what a tap does.
        main.findViewById<ConstraintLayout>(R.id.profile_field1).setOnClickListener{
            // The driver and renter branches are separate checks, and a fromWho with any other
            // value makes the tap do nothing.
            if(fromWho == "driver") {
                if(RENTERORDRIVER == 0){
                    val intentProfile = Intent(it.context, object_view_enter::class.java)
                    // The target screen reads the chosen request from the global VIEW_INFO_NUM, so
                    // it must be set before startActivity.
                    VIEW_INFO_NUM = marker.id
                    it.context.startActivity(intentProfile)
                }

                if(RENTERORDRIVER == 1){
                    // For an unsigned contract the driver confirms signing, either with no remarks
                    // or with remarks typed into a second dialog.
                    if (main.findViewById<TextView>(R.id.MainAdversInfo1).text ==  "Договор открыт, не подписан") {

                        val builder = AlertDialog.Builder(it.context)
                        builder.setTitle("Договор подписан?")
                        builder.setMessage("Если есть замечания по авто " + marker.markaModel + ", вы можете указать это дополнительно")
                        builder.setIcon(android.R.drawable.ic_menu_agenda)
                        builder.setCancelable(true)
                        builder.setPositiveButton("Подписан") { dialogInterface: DialogInterface, i: Int ->
                            run {
                                // The row's context is cast to Activity, so the list must be
                                // hosted in an Activity or this cast throws. "NO" is sent as the
                                // message when there are no remarks.
                                acceptContract(marker.sid, "NO", (it.getContext() as Activity))
                            }
                        }
                        builder.setNegativeButton("Указать замечания") { dialogInterface: DialogInterface, i: Int ->
                            run {
                                // Separate dialog for entering free-form remarks
                                val builder = AlertDialog.Builder(it.context)
                                builder.setMessage("Укажите замечания в свободной форме")
                                builder.setCancelable(false)
                                val input = EditText(it.context)
                                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT)
                                input.layoutParams = lp
                                builder.setView(input)
                                builder.setIcon(R.drawable.ic_send)
                                builder.setPositiveButton("Сохранить") { dialogInterface: DialogInterface, i: Int ->
                                    run {
                                        // The typed remarks are passed through toServerText before
                                        // being sent.
                                        acceptContract(marker.sid, toServerText(input.getText().toString()), (it.getContext() as Activity))

                                    }
                                }

                                // Cancelling sends no request.
                                builder.setNegativeButton("Отменить") { dialogInterface: DialogInterface, i: Int ->
                                    run {

                                    }
                                }
                                builder.show()
                            }
                        }
                        builder.show()



                    }
                    if (main.findViewById<TextView>(R.id.MainAdversInfo1).text ==  "Действующий") {
                        val intentProfile = Intent(it.context, contract_detail::class.java)
                        VIEW_CONTRACT_NUM = marker.sid
                        // CONTRACT_ACTION is 1 when a driver opens the contract details and 0 when
                        // a renter does.
                        CONTRACT_ACTION = 1
                        it.context.startActivity(intentProfile)
                    }

                    // CLOSE is matched on marker.result directly, not on the label text.
                    if(marker.result == "CLOSE"){
                        // feedsTarget is set to 1 before DriverWorks starts.
                        feedsTarget = 1
                        val intentProfile= Intent(it.context, DriverWorks::class.java)
                        VIEW_CONTRACT_NUM = marker.sid
                        it.context.startActivity(intentProfile)
                    }
                }
            }
            if(fromWho == "renter") {
                if (main.findViewById<TextView>(R.id.MainAdversInfo1).text ==  "Действующий") {
                    val intentProfile= Intent(it.context, contract_detail::class.java)
                    VIEW_CONTRACT_NUM = marker.sid
                    CONTRACT_ACTION = 0
                    it.context.startActivity(intentProfile)
                }

                if (main.findViewById<TextView>(R.id.MainAdversInfo1).text ==  "Договор открыт, не подписан") {
                    // A renter tapping an unsigned contract only gets a toast saying the signature
                    // is still awaited.
                    showToast(it.context, "Ожидаем подтверждение подписи от арендатора")
                    Loged("Номер запроса -> ${VIEW_INFO_REQUEST}")
                }
            }
        }
    }


    private fun acceptContract(sid: String, message: String, ac: Activity) {
        // The role flag is forced to 1 and the shared listRequest is emptied before the request
        // goes out.
        RENTERORDRIVER = 1
        listRequest.clear()

        call_waiter(ac, "show", "Сохраняю ..")

        // The status is reset to 0 before sending so the polling loop waits for this request's
        // outcome rather than an earlier one.
        REQUEST_SEND_STATUS = 0
        // After the "run" mode and the "ContractAccept" action, the remaining arguments alternate
        // between key and value.
        BaseFunction().Transfer(ac, ac, "run", "ContractAccept",
            "SESSIONID", SESSION_ID_REQUEST , "IMEI", GetMyImei(ac), "ADNUM", sid, "TOMESS", message)
        // Poll until the request finishes
        Thread {
            // The loop checks every 500 ms for as long as the status stays 0, and it has no time
            // limit.
            do { Loged("СТАРТ ЗАГРУЗКИ")
                if(REQUEST_SEND_STATUS != 0) break
                Thread.sleep(500)
            } while (true)
            // Status 1 calls call_waiter without "show", opens ProfileActivity on the UI thread
            // and finishes the current activity.
            if(REQUEST_SEND_STATUS == 1){
                ac.runOnUiThread() {
                    kotlin.run {
                        call_waiter(ac)
                        val intentProfile = Intent(ac, ProfileActivity::class.java)
                        ac.startActivity(intentProfile)
                        ac.finish()
                    }
                }
            }
            else{
                // Status 2 only makes the call_waiter call, and any other non-zero status does
                // nothing on screen.
                if(REQUEST_SEND_STATUS == 2) {
                    ac.runOnUiThread() {
                        kotlin.run {
                            call_waiter(ac)
                        }
                    }
                }
                    // Every status other than 1 is reset to 0 here, while status 1 is left as it
                    // is.
                    REQUEST_SEND_STATUS = 0
            }
        }.start()

    }

    override fun getItemCount(): Int {
        return posts.size

    }

}
