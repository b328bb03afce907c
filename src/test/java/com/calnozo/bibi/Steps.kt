package com.calnozo.bibi

import android.app.Activity
import android.content.Context
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import host.Host
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stubserver.Store
import java.net.URLEncoder

/** What a person does on the way to a job: sign in, start the app, tap a menu item. */
object Steps {
    /** Stores the session as the app's answer to login does (BaseFunction.answerTransfer), and any [more] keys. */
    fun signIn(store: Store, u: Store.User, anketa: String = "0", vararg more: Pair<String, String>) {
        SESSION_ID_REQUEST = store.session(u)
        UNIQ_ID_REQUEST = u.uniq
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Commands_0000000921", Context.MODE_PRIVATE).edit()
            .putString("SESSIONID", SESSION_ID_REQUEST).putString("UNIQID", u.uniq).putString("ANKETA_USER", anketa)
            .putString("Profile_ORG", u.org).putString("Profile_ORG_new", "0")
            .putString("Profile_Region", URLEncoder.encode(u.region, "UTF-8"))
        more.forEach { (key, value) -> prefs.putString(key, value) }
        prefs.commit()
    }

    /** From the launcher to the feed, as a freshly started app process. */
    fun start(): MainActivity {
        ADRESS_LOAD_T = ""
        Host.launch(SplashActivity::class.java)
        return Host.next() as MainActivity
    }

    /** Taps a bottom-menu item and returns the screen it opens. */
    fun tab(from: Activity, item: Int): Activity {
        from.findViewById<BottomNavigationViewEx>(R.id.bnve).selectedItemId = item
        return Host.next()
    }

    /** Taps the item with this id in the last popup menu shown. */
    fun popup(item: Int) {
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    fun toast(text: String) = Host.until("the toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }

    /** How many live threads run code of this screen class, such as its polling loops. */
    fun threadsOf(cls: Class<*>) = Thread.getAllStackTraces().values.count { frames ->
        frames.any { it.className == cls.name || it.className.startsWith(cls.name + "$") }
    }
}
