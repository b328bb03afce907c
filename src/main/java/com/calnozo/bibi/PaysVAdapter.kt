/*
 * Binds each payment record to an inflated pays row, choosing the layout from the shared
 * CONTRACT_ACTION value. In mode 0, a record whose payM is the text "null" gets a tappable row.
 * Tapping it opens a confirmation dialog and then a cash-or-bank choice, which leads to
 * pay_success. Any other payM is shown as paid, with no click handler. In mode 1 the row is
 * read-only text. pay_success sends a SETPAY request through BaseFunction().Transfer, and a
 * background thread polls the shared LOAD_FLAG before acting on activiti_pay's UI thread.
 */
package com.calnozo.bibi

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calnozo.bibi.SpecialFun.call_waiter
import com.calnozo.bibi.SpecialFun.fromServerText

import org.json.JSONException

class PaysVAdapter(private val PITEMS: List<BaseFunction.myPaysClass>):RecyclerView.Adapter<PaysVAdapter.ViewHolder>(){
    class ViewHolder(val view: View): RecyclerView.ViewHolder(view){

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pays,parent,false)
        return ViewHolder(view)

    }

    override fun getItemCount() = PITEMS.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val v = holder.view
        val curPay = PITEMS[position]
        Loged("Опрос в линии "+position.toString())

        try {

            // For a CONTRACT_ACTION other than 0 or 1, neither branch runs, so a recycled row
            // keeps the content it was last bound with.
            if (CONTRACT_ACTION==0){
                Loged("STATUS -> "+curPay.payM+". DATE -> "+curPay.rentData)


                // This compares against the literal text "null", so BANK, CASH or any other value
                // takes the paid branch.
                if (curPay.payM == "null"){
                    v.findViewById<LinearLayout>(R.id.pay_field).setBackgroundResource(R.drawable.login_but)
                    v.findViewById<TextView>(R.id.pays_date).text = curPay.rentData
                    v.findViewById<TextView>(R.id.pays_rent_date).text ="Водитель: "+ fromServerText(curPay.dName)
                    v.findViewById<TextView>(R.id.pays_ammount).text ="к оплате: "+curPay.payAmmount+" ₽"
                    v.findViewById<TextView>(R.id.pays_method).text ="не оплачен"

                    // The listener is set here and cleared in the paid branch because rows are
                    // recycled. Without clearing it, a paid row reused from an unpaid one would
                    // still open the dialog.
                    v.findViewById<LinearLayout>(R.id.pay_field).setOnClickListener {


                            val builder2 = AlertDialog.Builder(it.context)
                            builder2.setTitle("Дата: " + curPay.rentData)
                            builder2.setMessage("Сумма "+ curPay.payAmmount+"\u20BD получена?")
                            builder2.setIcon(android.R.drawable.ic_menu_agenda)
                            builder2.setCancelable(true)
                            // Confirming leads to a second dialog for the method. Each of its
                            // buttons sends the same codes that the paid branch reads back from
                            // payM.
                            builder2.setPositiveButton("Да") { dialog, which ->
                                val builder1 = AlertDialog.Builder(it.context)
                                builder1.setMessage("Метод расчета")
                                builder1.setIcon(android.R.drawable.ic_menu_agenda)
                                builder1.setCancelable(true)
                                builder1.setPositiveButton("Наличный") { dialog, which ->
                                    pay_success(curPay.rentData,"CASH")
                                }
                                builder1.setNegativeButton("Безналичный") { dialog, which ->
                                    pay_success(curPay.rentData,"BANK")
                                }
                                builder1.show()
                            }
                            // Answering no only dismisses the dialog, so the row stays unpaid and
                            // can be tapped again.
                            builder2.setNegativeButton("Нет") { dialog, which ->

                            }
                            builder2.show()

                    }
                }else{
                    v.findViewById<LinearLayout>(R.id.pay_field).setBackgroundColor(Color.parseColor("#D1EAD1"))
                    // Passing null removes any listener left over from an unpaid binding of this
                    // recycled view.
                    v.findViewById<LinearLayout>(R.id.pay_field).setOnClickListener(null)
                    if (curPay.payM=="BANK"){v.findViewById<TextView>(R.id.pays_method).text ="Безналичный расчет"}
                    if (curPay.payM=="CASH"){v.findViewById<TextView>(R.id.pays_method).text ="Наличный расчет"}
                    v.findViewById<TextView>(R.id.pays_date).text = "Оплачено "+curPay.rentData
                    v.findViewById<TextView>(R.id.pays_rent_date).text ="Дата платежа: "+ curPay.payTime.asPayTime()
                    v.findViewById<TextView>(R.id.pays_ammount).text ="Оплачено: "+curPay.payAmmount+"\u20BD"

                }
            }
            if (CONTRACT_ACTION==1){
                var MetName = " наличными."
                // Any payM other than BANK, including "null", is described as cash.
                if (curPay.payM=="BANK"){MetName = " банковским переводом."}
                v.findViewById<TextView>(R.id.pays_date).text = curPay.rentData
                // Unlike mode 0, this shows payTime as given, without asPayTime.
                v.findViewById<TextView>(R.id.pays_rent_date).text ="Арендодатель подтвердил получение: "+curPay.payAmmount+"₽ в "+curPay.payTime+MetName
                v.findViewById<TextView>(R.id.pays_method).visibility = View.GONE
                v.findViewById<TextView>(R.id.pays_ammount).visibility = View.GONE
            }


        }catch (e: JSONException) {
            Loged("Ошибки в линии "+position.toString()+". Info: "+e.toString())
        }

    }

    /**
     * pdt is the record's rentData and method is either CASH or BANK, as passed from the dialog.
     */
    private fun pay_success(pdt:String,method:String){
        // Resetting LOAD_FLAG before the request keeps the loop below from acting on an earlier
        // request's result.
        LOAD_FLAG=0
        call_waiter(activiti_pay, "show","Сохраняю ..")
        BaseFunction().Transfer(activiti_pay,activiti_pay,"run", "SETPAY", "SESSIONID", SESSION_ID_REQUEST,"IMEI", GetMyImei(activiti_pay),"IDR",VIEW_CONTRACT_NUM,"PDT",pdt,"MDP",method)
      // Polling happens off the UI thread. If the flag changes 1.2 s after the request, the checks
      // at 0, 0.5 and 1.0 s see 0, and the loop exits after the check at 1.5 s. If LOAD_FLAG stays
      // 0, the thread never leaves the loop.
      Thread({
            // poll until the server reply sets LOAD_FLAG
            while (LOAD_FLAG==0){
                Loged("Ожидание ответа")
                Thread.sleep(500)
            }
            // The waiter, the toast and the activity change touch views, so they run on
            // activiti_pay's UI thread.
            activiti_pay.runOnUiThread{
                // On success, contract_detail is started and this activity is finished, replacing
                // the current screen.
                if (LOAD_FLAG==1){
                    call_waiter(activiti_pay)
                    val intent = Intent(activiti_pay, contract_detail::class.java)
                    activiti_pay.startActivity(intent)
                    activiti_pay.finish()
                }
                // On failure, the screen stays open, so the row can be tapped again to retry.
                if (LOAD_FLAG==2){
                    call_waiter(activiti_pay)
                    showToast(activiti_pay,"Ошибка сохранения данных")
                }
            }
        }).start()
    }
}
