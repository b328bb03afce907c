/*
 * Shows the user's own listings in a RecyclerView, binding each post's title, price, photo and
 * counters and deriving one colored status line from its blocked, valid, adversPay and rented
 * fields. Tapping a row opens a popup menu whose edit and paid-placement actions hand data to
 * other screens through shared top-level variables, set before each startActivity call. Publish
 * and unpublish call Set_adv_show, then a background thread polls HTTPS_SHLUZ_DOWNLOAD_FLAG and
 * reports the outcome stored in HTTPS_SHLUZ_DATA_empty on the UI thread.
 */
package com.calnozo.bibi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calnozo.bibi.Loaders.Set_adv_show
import com.calnozo.bibi.SpecialFun.call_waiter

import org.json.JSONException

class NewAdversAdapter(private val posts: List<BaseFunction.PostClass>) : RecyclerView.Adapter<NewAdversAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        val view = inflater.inflate(R.layout.my_posts_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.view
        val marker = posts[position]

        Loged ("Опрос в линии " + position.toString())

        try {
            marker.dayHour.equals("DAY")
            view.findViewById<TextView>(R.id.MainMarkModel1).setText(marker.markaModel + ", " + marker.year + ". " + marker.ammount + "₽")
            view.findViewById<TextView>(R.id.MainDopInfo).setVisibility(android.view.View.GONE)
            view.findViewById<ImageView>(R.id.MainPostPhoto1).LoadImage(marker.mainPhoto, "0")
            view.findViewById<ImageView>(R.id.MainPostPhoto1).setClipToOutline(true)
            // The photo's tag carries the listing's ID_All_base, so other code can read the id
            // from the view.
            view.findViewById<ImageView>(R.id.MainPostPhoto1).setTag(marker.ID_All_base)
            view.findViewById<TextView>(R.id.txt_21).setText(marker.shows)
            view.findViewById<TextView>(R.id.txt_11).setText(marker.views)

            Loged("Статус блокировки => " + marker.blocked)
            Loged("Статус валидности => " + marker.valid)
            // The status is chosen in priority order. A listing that is not blocked ("0"), not
            // under moderation and not invalid gets an active or in-progress text. For example,
            // blocked "1", valid "1", adversPay "3" and adversM "2" gives green "Активно (2
            // место)".
            if (!marker.blocked.equals("0") && !marker.blocked.equals("moder") && !marker.valid.equals("0")) {
                // A positive adversPay means a paid placement, which adds the placement number to
                // the active text. adversPay has to parse as an integer here.
                if (marker.adversPay.toInt() > 0) {
                    // Если плата установлена

                    if (marker.valid.equals("2")){
                        view.findViewById<TextView>(R.id.MainAdversInfo1).setText("В работе")
                        view.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#884701"))
                    }else {
                        view.findViewById<TextView>(R.id.MainAdversInfo1)
                            .setText("Активно (" + marker.adversM + " место)")
                        view.findViewById<TextView>(R.id.MainAdversInfo1)
                            .setTextColor(Color.parseColor("#1E8306"))
                    }

                } else {
                    if (marker.valid.equals("2")){
                        view.findViewById<TextView>(R.id.MainAdversInfo1).setText("В работе")
                        view.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#884701"))
                    }else {
                        view.findViewById<TextView>(R.id.MainAdversInfo1).setText("Активно")
                        view.findViewById<TextView>(R.id.MainAdversInfo1)
                            .setTextColor(Color.parseColor("#1E8306"))
                    }

                }
            }else {

                // These checks are not exclusive, so a later match overwrites an earlier one. With
                // valid "0" and blocked "moder", the row ends up showing "Исправьте ошибки".
                if (marker.valid.equals("0")) {
                    view.findViewById<TextView>(R.id.MainAdversInfo1)
                        .setText("Не показывается")
                    view.findViewById<TextView>(R.id.MainAdversInfo1)
                        .setTextColor(Color.parseColor("#884701"))
                }

                if (marker.blocked.equals("0")) {
                    view.findViewById<TextView>(R.id.MainAdversInfo1).setText("Заблокировано")
                    view.findViewById<TextView>(R.id.MainAdversInfo1)
                        .setTextColor(Color.parseColor("#530909"))
                }

                if (marker.blocked.equals("moder")) {
                    view.findViewById<TextView>(R.id.MainAdversInfo1)
                        .setText("Исправьте ошибки")
                    view.findViewById<TextView>(R.id.MainAdversInfo1)
                        .setTextColor(Color.parseColor("#530909"))
                }

            }


            // rented "1" overrides every status chosen above, so a rented listing always reads "Не
            // активно".
            if (marker.rented.equals("1")) {
                view.findViewById<TextView>(R.id.MainAdversInfo1).setText("Не активно")
                view.findViewById<TextView>(R.id.MainAdversInfo1).setTextColor(Color.parseColor("#884701"))
            }

        }catch (e: JSONException){
            Loged ("Ошибки в линии " + position.toString() + ". Info: " + e.toString())
        }


        // A fresh menu is built on every bind and anchored to the row. Rented listings get only
        // the publish action (id 3). All others get paid placement (0), edit (2) and unpublish
        // (4).
        val popupMenu: PopupMenu = PopupMenu(view.context, view)
        if (marker.rented.equals("1")){
            popupMenu.menu.add(Menu.NONE, 3, 3, "Опубликовать")
        }else {
            popupMenu.menu.add(Menu.NONE, 0, 0, "Платное размещение")
            popupMenu.menu.add(Menu.NONE, 2, 2, "Редактировать")
            popupMenu.menu.add(Menu.NONE, 4, 4, "Снять с публикации")
        }


        // The item ids tie each menu entry to its branch below. Returning false leaves the click
        // unconsumed after the action runs.
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(menuItem: MenuItem): Boolean {
                Loged("Click ID -> " + menuItem.itemId.toString())
                if (menuItem.itemId == 0){
                    val switchActivityIntent = Intent(view.context, adspay::class.java);
                    // An existing paid placement passes its own price and PAY_CANCEL 1 to adspay.
                    // Otherwise "100" is passed with PAY_CANCEL 0.
                    if (marker.adversPay.toInt()>0) {
                        VIEW_INFO_PAY_CANCEL = 1
                        VIEW_INFO_ADVPAY = marker.adversPay
                    }else {
                        VIEW_INFO_PAY_CANCEL = 0
                        VIEW_INFO_ADVPAY = "100"
                    }
                    VIEW_INFO_NUM_REK = marker.ID_All_base
                    TMP_MARK_MODEL = marker.markaModel + " " + marker.year
                    view.context.startActivity(switchActivityIntent);
                    MAIN_CLOSE = 1
                } else if (menuItem.itemId == 2) {

                    Loged("Click ID -> " + menuItem.itemId.toString())

                    val switchActivityIntent = Intent(view.context, AddActivity::class.java);
                    // ADVERS_MODE 2 and ADVERS_NUMBER are the only inputs AddActivity gets from
                    // here, since the Intent carries no extras.
                    ADVERS_MODE = 2
                    ADVERS_NUMBER = marker.ID_All_base
                    view.context.startActivity(switchActivityIntent);
                    MAIN_CLOSE = 1
                } else if (menuItem.itemId == 4) {
                    call_waiter(view.context, "show", "Операция выполняется")
                    // Casting view.context to Activity requires the row to be inflated from an
                    // Activity context. "CLOSE" hides the listing and "SHOW" publishes it.
                    close_objav(view.context as Activity, view.context, marker.ID_All_base, "CLOSE")
                } else if (menuItem.itemId == 3) {
                    call_waiter(view.context, "show", "Операция выполняется")
                    close_objav(view.context as Activity, view.context, marker.ID_All_base, "SHOW")
                }
                return false
            }
        })


        // Listings with valid "2" are under contract, so a tap only shows a toast and never opens
        // the menu.
        view.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if (marker.valid.equals("2")){
                    showToast(view.context, "Действует договор. Объявление скрыто, изменения недоступны")
                }else {
                    popupMenu.show()
                }
            }

        })

    }

    /**
     * Starts the request, then waits off the main thread for the shared result flag. The waiter
     * shown by the menu click is dismissed on either outcome.
     */
    private fun close_objav(activity: Activity, context: Context, id: String, action: String){

        Set_adv_show(activity, id, action)
        val thread = Thread{
            // Checks every 100 ms until another party sets HTTPS_SHLUZ_DOWNLOAD_FLAG above zero.
            // There is no timeout.
            do {
                Thread.sleep(100)
            } while (HTTPS_SHLUZ_DOWNLOAD_FLAG <= 0)
            // Resetting the flag makes the next request wait again instead of reading this result.
            HTTPS_SHLUZ_DOWNLOAD_FLAG = 0

            // Only the strings "SUCCESS" and "FAIL" are handled. Any other value leaves the waiter
            // on screen.
            if (HTTPS_SHLUZ_DATA_empty.equals("SUCCESS")) {
                activity.runOnUiThread {
                    call_waiter(context)
                    if (action.equals("CLOSE")) {
                        showToast(activity, "Объявление скрыто!")
                    }else {
                        showToast(activity, "Объявление опубликовано")
                    }
                    // REFRESH_PROFILE_VIEW is raised only on success, inside the UI-thread block.
                    REFRESH_PROFILE_VIEW = 1
                }
            }
            // Выполнение неудачно
            if (HTTPS_SHLUZ_DATA_empty.equals("FAIL")) {
                activity.runOnUiThread {
                    call_waiter(context)
                    showToast(activity, "Операция не выполнена")
                }
            }
        }
        thread.start()
    }

    /**
     * The count comes straight from the list passed at construction. The adapter never changes
     * that list.
     */
    override fun getItemCount() = posts.size
}
