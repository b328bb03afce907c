/*
 * Base for screens that share the bnve bottom bar: a subclass passes its own menu index as navi
 * and calls InstBottomNav once its layout is set. InstBottomNav picks the add screen, styles the
 * bar, maps each item to an activity and checks item navi. Choosing an item resets some shared
 * globals, then starts the target activity with no transition animation.
 */
package com.calnozo.bibi

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx

/**
 * navi must lie in 0 until the menu's item count, because menu.getItem(navi) throws for any other
 * index.
 */
abstract class BaseActivity(val navi: Int) : AppCompatActivity(){

    fun InstBottomNav(){
        // A result of 1 makes menu_3 open AddActivity; any other result swaps its icon and opens
        // AddDriverActivity instead.
        val activityForAdd = if (BaseFunction().Init_User_place(this) ==1) {
            AddActivity::class.java
        } else {
            findViewById<BottomNavigationViewEx>(R.id.bnve).menu.findItem(R.id.menu_3).setIcon(R.drawable.acq_icon_scan_card)
            AddDriverActivity::class.java
        }
        findViewById<BottomNavigationViewEx>(R.id.bnve).enableAnimation(false)

        for (i in 0 until findViewById<BottomNavigationViewEx>(R.id.bnve).menu.size()) {
            findViewById<BottomNavigationViewEx>(R.id.bnve).setIconTintList(i, null)
        }
        findViewById<BottomNavigationViewEx>(R.id.bnve).setTextVisibility(false)
        findViewById<BottomNavigationViewEx>(R.id.bnve).enableShiftingMode(false)
        findViewById<BottomNavigationViewEx>(R.id.bnve).enableItemShiftingMode(false)
        findViewById<BottomNavigationViewEx>(R.id.bnve).enableAnimation(false)
        findViewById<BottomNavigationViewEx>(R.id.bnve).setOnNavigationItemSelectedListener {
            val activityClass = when (it.itemId) {
                R.id.menu_1 -> MainActivity::class.java
                R.id.menu_2 -> SearchActivity::class.java
                R.id.menu_3 -> activityForAdd
                R.id.menu_4 -> full_chats::class.java
                R.id.menu_5 -> ProfileActivity::class.java
                else -> {
                    Log.d("DEBUG", "Unknow click $it")
                    null
                }
            }
            if (activityClass != null){
                // Opening either add screen starts from ADVERS_MODE 0 and an empty ADVERS_NUMBER.
                if(activityClass == AddActivity::class.java || activityClass == AddDriverActivity::class.java){
                    ADVERS_MODE = 0
                    ADVERS_NUMBER = ""
                }
                if(activityClass == SearchActivity::class.java){
                }
                if(activityClass == MainActivity::class.java){
                    GET_SEARCH_FROM_REQUEST = 0
                }
                val navpoint = Intent(this, activityClass)
                navpoint.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(navpoint)
                TMP_UNIQ_ID_OBJAV = ""
                overridePendingTransition(0, 0);
                // Returning true shows the item as selected; false, for unknown ids, leaves the
                // selection as it was.
                true
            }
            else {
                false
            }
        }


        findViewById<BottomNavigationViewEx>(R.id.bnve).menu.getItem(
            navi
        ).setChecked(true)
    }

}
