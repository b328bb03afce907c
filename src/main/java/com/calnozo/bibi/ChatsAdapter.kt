/*
 * Binds each chat summary to a full_chats row: sender name, online status, a preview of the last
 * message, the time and the avatar. The status and preview depend first on sender_status being "1"
 * and then on whether the name just written to the row reads "SUPPORT". Tapping a row writes the
 * opponent's uniq id, login and support flag into shared globals before ChatActivity starts.
 */
package com.calnozo.bibi

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.SpecialFun.TextFromFullChat
import com.calnozo.bibi.SpecialFun.fromServerText
import de.hdodenhof.circleimageview.CircleImageView

class ChatsAdapter(private val chats: List<BaseFunction.ChatMainClass>) : RecyclerView.Adapter<ChatsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Создание новых View и ViewHolder
        // оно будет вызвано layout manager'ом
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.full_chats, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Получаем элемент из нашего набора данных в этой
        // позиции, и заменить содержимое
        // view'хи с этим элементом
        holder.view.findViewById<TextView>(R.id.MainChatLastLogin).text = TextFromFullChat(fromServerText(chats[position].sender_name))

        // sender_status "1" is checked before the SUPPORT case, so an online support sender shows
        // "в сети" and its message without splitting.
        if (chats[position].sender_status.equals("1")) {
            holder.view.findViewById<TextView>(R.id.MainChatsStatus).text = "в сети"
            holder.view.findViewById<TextView>(R.id.MainChatLastMessage).text =  TextFromFullChat(fromServerText(chats[position].message))
        }

       else if ( holder.view.findViewById<TextView>(R.id.MainChatLastLogin).text.toString().equals("SUPPORT")) {
            // This branch compares the name text already bound above, so the name must be set
            // before the status checks; support rows get an empty status.
            holder.view.findViewById<TextView>(R.id.MainChatsStatus).text = ""
            // Splits the decoded message on every colon; a message with no colon gives a single
            // element and falls to the else branch.
            val splits = fromServerText(chats[position].message).split(":")

            // Only the text after the second colon is shown, e.g. "MODER:7:hi" shows "Модератор:
            // hi". A third colon cuts the rest off; with fewer than two the message shows whole.
            if (splits[0].equals("MODER") && splits.size > 2) {
                holder.view.findViewById<TextView>(R.id.MainChatLastMessage).text = "Модератор: "+splits[2]
                Loged("Похож на модера -> " + splits[0])
            } else {
                holder.view.findViewById<TextView>(R.id.MainChatLastMessage).text =  TextFromFullChat(fromServerText(chats[position].message))
            }
        }

        else {
            // Any sender whose status is not "1" and whose name is not "SUPPORT" is shown as
            // offline with the full decoded message.
            holder.view.findViewById<TextView>(R.id.MainChatLastMessage).text =  TextFromFullChat(fromServerText(chats[position].message))
            holder.view.findViewById<TextView>(R.id.MainChatsStatus).text = "не в сети"
        }


        // The server timestamp is passed through asTime for display.
        holder.view.findViewById<TextView>(R.id.MainChatsTimes).text = asTime(chats[position].timeshtamp)

        holder.view.findViewById<CircleImageView>(R.id.MainChatPhoto).LoadImage(chats[position].sender_uniqid, "1");

        holder.view.findViewById<LinearLayout>(R.id.FCLL).setOnClickListener {
            // The support flag is worked out from the displayed name when the row is tapped, not
            // from the data item.
            CHAT_OPPONENT_SUPPORT = holder.view.findViewById<TextView>(R.id.MainChatLastLogin).text.toString().equals("SUPPORT")
            val i = Intent(it.context, ChatActivity::class.java)
            CHAT_OPPONENT_UNIQ_ID = chats[position].sender_uniqid
            Loged("CHAT_OPPONENT_UNIQ_ID ->"+ CHAT_OPPONENT_UNIQ_ID)
            CHAT_OPPONENT_LOGIN = chats[position].sender_name
            Loged("CHAT_OPPONENT_LOGIN ->"+CHAT_OPPONENT_LOGIN)
            it.context.startActivity(i)
        }


    }
    override fun getItemCount() = chats.size


    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
