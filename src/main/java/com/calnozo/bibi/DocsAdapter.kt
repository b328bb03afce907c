/*
 * Binds each saved document to a renter_docs row that shows the decoded FIO and "Паспорт:\n<PASS>
 * от <PASSDATA>". A JSONException during binding is only logged. When DOC_WORK_TMP is 0, tapping a
 * row asks on TMP_ACTIVITY whether to use that person's data. Confirming calls
 * create_accept_docs_go with the document's IDP, which starts the contract flow in Docs.kt.
 */
package com.calnozo.bibi

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.SpecialFun.call_waiter
import com.calnozo.bibi.SpecialFun.fromServerText
import org.json.JSONException

class DocsAdapter(private val docs : List<BaseFunction.DocsClass>) : RecyclerView.Adapter<DocsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Создание новых View и ViewHolder
        // оно будет вызвано layout manager'ом
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.renter_docs, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Loged("Опрос в линии "+position)
        try {
            val massivdoc = docs[position]



            // FIO is decoded with fromServerText; the passport number and date are shown as they
            // come.
            holder.view.findViewById<TextView>(R.id.FIO_Docs).text = fromServerText(massivdoc.FIO)
            holder.view.findViewById<TextView>(R.id.PASINFODocs).text =
                "Паспорт:\n" + massivdoc.PASS + " от " + massivdoc.PASSDATA

        } catch (e: JSONException) {
            Loged("Ошибки в линии "+position+". Info: "+e.toString())
        }

        val massivdoc = docs[position]
        // Получаем элемент из нашего набора данных в этой
        // позиции, и заменить содержимое
        // view'хи с этим элементом

        if ( DOC_WORK_TMP == 0) {
            // A click listener is set only while DOC_WORK_TMP is 0.
            holder.view.setOnClickListener {
                // The name in the question comes from the text already bound to the row.
                val D_NAME = holder.view.findViewById<TextView>(R.id.FIO_Docs).text.toString()


                val builder = AlertDialog.Builder(TMP_ACTIVITY)
                builder.setMessage("Использовать данные " + D_NAME + "?")
                builder.setIcon(android.R.drawable.ic_menu_agenda)
                // The labels are reversed against the button roles: the positive button "Нет" does
                // nothing and the negative "Да" creates the contract.
                builder.setPositiveButton("Нет") { dialogInterface, i ->
                }
                builder.setNegativeButton("Да") { dialogInterface, i ->
                    call_waiter(TMP_ACTIVITY, "show", "Создаем договор ..")
                    // IDP of this row's document is sent as DDR in the CRCONTRACT request.
                    create_accept_docs_go(massivdoc.IDP)
                }
                builder.show()
                Loged("Клик: " + massivdoc.IDP)
            }
        }

        }
    override fun getItemCount() = docs.size


    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
