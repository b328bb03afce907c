/*
 * Robolectric tests of a landlord's paid features: topping up the balance through payservice and
 * payment_result, promo codes, and promoting an advert through adspay. The @Before step signs in a
 * landlord with one advert and makes PaymentActivity report a cancelled payment. Tests open the
 * profile with Steps.tab and reach the paid screens through the profile's popup menus. They check
 * amounts on the Store's user and advert objects as well as on screen.
 */
package com.calnozo.bibi

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.Steps.popup
import com.calnozo.bibi.Steps.signIn
import com.calnozo.bibi.Steps.start
import com.calnozo.bibi.Steps.tab
import com.calnozo.bibi.Steps.toast
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.tinkoff.acquiring.sdk.ui.PaymentActivity
import stubserver.Store

// A phone's height: on Robolectric's default 470dp screen the profile's list of adverts gets no room.
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private lateinit var store: Store
    private lateinit var me: Store.User
    private lateinit var car: Store.Advert

    @Before
    fun signInAsLandlord() {
        // A profile screen of an earlier test may still wait for its adverts: let it take a failed load and end.
        profileGetMyPosts = 2
        // The 600 ms wait is the time given to that earlier screen.
        Thread.sleep(600)
        store = Host.server().store()
        Host.prepareDevice()
        me = store.addUser("+79990000001", "1", "Москва")
        car = store.addAdvert(me, "BMW X5", "2015", "3000", "DAY", 1)
        signIn(store, me)
        // Every payment is cancelled unless a test sets RESULT_OK.
        PaymentActivity.result = { Activity.RESULT_CANCELED }
    }

    /**
     * The fifth item (index 4) of the profile menu's popup opens payservice.
     */
    private fun payservice(profile: Activity): payservice {
        profile.findViewById<View>(R.id.menu_prof).performClick()
        popup(4)
        return Host.next() as payservice
    }

    /**
     * The same field and button take either an amount or, after promo_set, a promo code.
     */
    private fun pay(screen: payservice, amount: String) {
        screen.findViewById<EditText>(R.id.ammount_input).setText(amount)
        screen.findViewById<Button>(R.id.button_success).performClick()
    }

    @Test
    fun paymentEndsUnpaidThroughTheStandInAndPaidOnlyWhenATestSaysSo() {
        val profile = tab(start(), R.id.menu_5)
        for (paid in listOf(false, true)) {
            if (paid) PaymentActivity.result = { Activity.RESULT_OK }
            val screen = payservice(profile)
            pay(screen, "150")
            Host.result(screen)
            val result = Host.next() as payment_result
            assertEquals(if (paid) "Успешно!" else "Платеж отменен", result.findViewById<TextView>(R.id.result_msg).text)
            // A cancelled payment shows no amount. A paid one shows the amount with a plus sign.
            assertEquals(if (paid) "+150" else "", result.findViewById<TextView>(R.id.result_mon).text)
        }
    }

    @Test
    fun aZeroAmountIsRefusedAndAStoredPromoCodeIsAccepted() {
        // The code is stored with a value of 100.0, which the balance must show once it is
        // accepted.
        store.addPromoCode("2024", 100.0)
        val screen = payservice(tab(start(), R.id.menu_5))
        pay(screen, "0")
        toast("Сумма должна быть больше 0")
        screen.findViewById<View>(R.id.promo_set).performClick()
        pay(screen, "2024")
        toast("Промо-код активирован")
        // The zero amount added nothing, so the balance holds exactly the code's 100.0.
        assertEquals(100.0, me.balance, 0.0)
    }

    /**
     * Clicks the single advert row and takes the first popup item. It then waits until screen.amm
     * and HTTPS_SHLUZ_DATA_SELECT both read 0 before any button is used.
     */
    private fun adspay(profile: Activity): adspay {
        val list = profile.findViewById<RecyclerView>(R.id.AdversViewer)
        Host.until("my adverts") { list.childCount == 1 }
        list.getChildAt(0).performClick()
        popup(0)
        val screen = Host.next() as adspay
        Host.until("the place for the amount") { screen.amm == 0 && HTTPS_SHLUZ_DATA_SELECT == 0 }
        return screen
    }

    @Test
    fun promotionTakesTheBalanceAndPutsTheAdvertFirstInItsCityUntilStopped() {
        val rival = store.addUser("+79990000002", "1", "Москва")
        store.addAdvert(rival, "Audi A6", "2018", "2500", "DAY", 1).pay = 100
        store.setBalance(me, 50.0)
        var screen = adspay(tab(start(), R.id.menu_5))
        // The place shown is "1" even while the rival's advert pays 100.
        assertEquals("1", screen.findViewById<TextView>(R.id.mesto_num).text.toString())
        screen.findViewById<View>(R.id.button_success).performClick()
        toast("На счете недостаточно средств")

        store.setBalance(me, 500.0)
        screen.findViewById<View>(R.id.button_success).performClick()
        toast("Объявление успешно поднято!")
        assertEquals(110, car.pay)
        // Both profile screens poll the one profileGetMyPosts flag: the first must have its list before it is left.
        val profile = Host.next()
        Host.until("the promoted advert") { profile.findViewById<RecyclerView>(R.id.AdversViewer).childCount == 1 }
        // The feed is opened from the reopened profile's bottom menu, and both adverts must reach
        // it.
        val feed = tab(profile, R.id.menu_1)
        Host.until("the feed") { listObjavCash.size == 2 }
        assertEquals(car.id, listObjavCash[0].ID_All_base)

        screen = adspay(tab(feed, R.id.menu_5))
        // button_fail is shown only for an advert that is being promoted.
        assertTrue(screen.findViewById<View>(R.id.button_fail).visibility == View.VISIBLE)
        screen.findViewById<View>(R.id.button_fail).performClick()
        toast("Объявление больше не рекламируется!")
        assertEquals(0, car.pay)
        // Waits for every adspay thread to end, so that none runs on into the next test.
        Host.until("the closed screens' recalculation to end") { Steps.threadsOf(adspay::class.java) == 0 }
    }
}
