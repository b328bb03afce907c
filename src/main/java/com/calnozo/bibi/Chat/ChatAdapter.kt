/*
 * Binds the shared message list listMessageCash to rows of a single layout that holds three
 * blocks: the user's own message, another party's message and a moderator card. Each bind shows
 * exactly one of these blocks, chosen from the message text and sender. setList replaces the list
 * and sorts it by id. addItem appends one message, re-sorts by timeshtamp and reports one
 * insertion.
 */
package com.calnozo.bibi.Chat

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.AddActivity
import com.calnozo.bibi.BaseFunction.ChatClass
import com.calnozo.bibi.LoadImage
import com.calnozo.bibi.Loged
import com.calnozo.bibi.R
import com.calnozo.bibi.SpecialFun.fromServerText
import com.calnozo.bibi.asTime
import com.calnozo.bibi.ADVERS_MODE
import com.calnozo.bibi.ADVERS_NUMBER
import com.calnozo.bibi.CHAT_OPPONENT_SUPPORT
import com.calnozo.bibi.listMessageCash
import com.calnozo.bibi.chatisItScrollSmooth
import com.calnozo.bibi.varChatmRecyclerView
import com.calnozo.bibi.varChatAdapter

class ChatAdapter : RecyclerView.Adapter<ChatAdapter.ChatHolder>() {
    private lateinit var mDiffResult: DiffUtil.DiffResult

    /**
     * Looks up the views of all three blocks once per inflated row, so a recycled holder can
     * switch between blocks without new lookups.
     */
    class ChatHolder(view: View) : RecyclerView.ViewHolder(view) {

        var place: View = view

        val blockModerTitle: TextView = view.findViewById(R.id.chat_moder_title)
        val blockModer: ConstraintLayout = view.findViewById(R.id.moder_block)
        val blockModerTxt: TextView = view.findViewById(R.id.chat_moder_message)
        val blockModerDate: TextView = view.findViewById(R.id.chat_moder_message_time)
        val blockModerImg: ImageView = view.findViewById(R.id.ModerImg)

        val blockUserMess: ConstraintLayout = view.findViewById(R.id.user_message_block)
        val blockAnotherMess: ConstraintLayout = view.findViewById(R.id.another_message_block)

        val userMessage: TextView = view.findViewById(R.id.chat_user_message)
        val userMessageTime : TextView = view.findViewById(R.id.chat_user_message_time)

        val anotherMessage : TextView = view.findViewById(R.id.chat_another_message)
        val anotherMessageTime : TextView = view.findViewById(R.id.chat_another_message_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_items,parent,false)
        return ChatHolder(view)
    }

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {

        val checkModer = fromServerText(listMessageCash[position].message).split(":")

        Loged("Проверка на модератора -> ${checkModer[0]}")

        // A row becomes a moderator card only when the decoded text splits on colons into at least
        // five parts, part 0 is "MODER", CHAT_OPPONENT_SUPPORT is set, part 1 is longer than 5
        // characters and part 2 is longer than 3. For example, "MODER:123456:Car sold:img:Title"
        // gives number 123456, text "Car sold", image "img" and title "Title". Because split cuts
        // at every colon, no field may contain one.
        if(checkModer.size > 4 && checkModer[0] == "MODER" && CHAT_OPPONENT_SUPPORT && checkModer[1].length > 5 && checkModer[2].length > 3){

                    // Every branch sets all three visibilities, because a recycled holder may
                    // still show the block of an earlier row.
                    holder.blockModer.visibility = View.VISIBLE
                    holder.blockAnotherMess.visibility = View.GONE
                    holder.blockUserMess.visibility = View.GONE

                    holder.blockModerTxt.text = checkModer[2]
                    holder.blockModerTitle.text = checkModer[4]
                    holder.blockModerImg.LoadImage(checkModer[3],"0")
                    holder.blockModerDate.text = "Проверено: ${asTime(listMessageCash[position].timeshtamp)}"

                    // The listener is set only here; on other rows the card is GONE, so a listener
                    // left over from a recycled row can't be tapped.
                    holder.blockModer.setOnClickListener{
                        val intent = Intent(it.context, AddActivity::class.java)

                        // The globals are written before startActivity, so they already hold this
                        // card's number when the new activity starts.
                        ADVERS_MODE = 2
                        ADVERS_NUMBER = checkModer[1]
                        it.context.startActivity(intent)
                    }

        }else{

            // Sender "0" fills the user's own block; any other sender fills the other party's
            // block.
            if(listMessageCash[position].sender == "0"){
                holder.userMessage.text = fromServerText(listMessageCash[position].message)
                holder.userMessageTime.text = asTime(listMessageCash[position].timeshtamp )

                holder.blockUserMess.visibility = View.VISIBLE
                holder.blockAnotherMess.visibility = View.GONE
                holder.blockModer.visibility = View.GONE
            }else{
                holder.anotherMessage.text = fromServerText(listMessageCash[position].message)
                holder.anotherMessageTime.text = asTime(listMessageCash[position].timeshtamp)

                holder.blockAnotherMess.visibility = View.VISIBLE
                holder.blockModer.visibility = View.GONE
                holder.blockUserMess.visibility = View.GONE
            }

        }

    }

    override fun getItemCount(): Int {
        return listMessageCash.size
    }

    /**
     * Stores the given list itself as the shared list, so sorting by id in place also reorders the
     * caller's list. Every row is then redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: MutableList<ChatClass>){
        listMessageCash = list
        if(listMessageCash.size > 1) {
            listMessageCash.sortBy { it.id }
        }
        notifyDataSetChanged()
    }

    /**
     * Skips an item that is already present by equality. Otherwise it appends the item, sorts by
     * timeshtamp and reports the insertion at the sorted index that indexOf returns. Smooth-scroll
     * mode then scrolls the shared RecyclerView to varChatAdapter.itemCount. onSuccess runs even
     * when a duplicate was skipped.
     */
    fun addItem(item: ChatClass,onSuccess: () -> Unit){


        if(chatisItScrollSmooth) {
            if (!listMessageCash.contains(item)) {
                listMessageCash.add(item)
                if(listMessageCash.size > 1) {
                    listMessageCash.sortBy { it.timeshtamp }
                }
                notifyItemInserted(listMessageCash.indexOf(item))
                varChatmRecyclerView.smoothScrollToPosition(varChatAdapter.itemCount)
            }
        }else{
            if(!listMessageCash.contains(item)){
                listMessageCash.add(item)
                if(listMessageCash.size > 1) {
                    listMessageCash.sortBy { it.timeshtamp }
                }
                notifyItemInserted(listMessageCash.indexOf(item))
            }

        }


        onSuccess()
    }


}
