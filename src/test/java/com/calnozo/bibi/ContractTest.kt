/*
 * Follows a rental request through the request screen, contracts, payments and ratings, switching
 * between a landlord and a driver on one emulated phone. Each profile visit writes that user's
 * session into shared preferences and restarts the app from its splash screen, so every step
 * re-reads server state that the stub store holds across the switches. Started activities are
 * taken from the application's queue of started intents and launched by hand, and intents of other
 * classes are dropped while waiting. Dialogs are answered through the latest AlertDialog, and the
 * results are checked both in the UI and in the store's requests, contracts and feedbacks.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.SpecialFun.fromServerText
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.Store
import java.net.URL

// A phone's screen: the default one leaves the profile's list no height.
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class ContractTest {
    private lateinit var store: Store
    private lateinit var landlord: Store.User
    private lateinit var driver: Store.User
    private lateinit var car: Store.Advert

    @Before
    fun seed() {
        store = Host.server().store()
        Host.prepareDevice()
        WAITER_SHOWER = null // the last test's waiter lies in a window that is gone
        landlord = store.addUser("+79990000001", "1", "Москва").apply { name = "Landlord"; email = "l@example.ru" }
        driver = store.addUser("+79990000002", "0", "Москва").apply {
            name = "Driver"; fio = "Petrov Ivan Sergeevich"; bornDate = "01.01.1990"; passReg = "Moscow, Lenina 1"
            pass = "4500 123456"; passData = "01.01.2010"; kemVyd = "OVD"
        }
        car = store.addAdvert(landlord, "BMW X5", "2015", "3000", "DAY", 1)
        // A pending request from the driver for the car, which is the landlord's first profile
        // row, "На рассмотрении".
        store.requests["900001"] = Store.Request().apply { id = "900001"; advert = car.id; driver = this@ContractTest.driver.uniq }
        // The landlord's one document is the one the contract is drawn on; its name shows up in
        // the downloaded contract.
        landlord.docs.add(Store.Doc().apply {
            id = "900002"; fio = "Sidorov Petr"; pass = "4500 654321"; passData = "02.02.2012"
            bornDate = "03.03.1980"; kemVidan = "OVD"; regData = "Moscow, Mira 2"
        })
    }

    /** The user's phone starts the app with the session its login stored, and opens the profile from the bottom menu. */
    private fun profileOf(u: Store.User): ProfileActivity {
        // The same keys the app writes on login, so the splash screen starts as this user without
        // going through sign-in.
        RuntimeEnvironment.getApplication().getSharedPreferences("Commands_0000000921", Context.MODE_PRIVATE).edit()
            .putString("SESSIONID", store.session(u)).putString("UNIQID", u.uniq).putString("User_Phone", u.phone)
            .putString("Profile_ORG", u.org).putString("Profile_ORG_new", "0").commit()
        ADRESS_LOAD_T = "" // a fresh start of the app on that phone
        // Reset along with the address global so the restarted app does not keep the role of the
        // user shown before.
        RENTERORDRIVER = 0
        Host.launch(SplashActivity::class.java)
        // Selecting the bottom menu's profile item starts the profile screen, which is then taken
        // the same way.
        nextOf(MainActivity::class.java).findViewById<BottomNavigationViewEx>(R.id.bnve).selectedItemId = R.id.menu_5
        return nextOf(ProfileActivity::class.java)
    }

    /** Launches the next activity of this class that the app starts, as the system would. */
    private fun <T : Activity> nextOf(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // Each read of `nextStartedActivity` removes that intent from the queue, so intents for
        // other classes started meanwhile are dropped.
        Host.until("${cls.simpleName} to start") {
            intent = app.nextStartedActivity
            intent != null && intent!!.component?.className == cls.name
        }
        // The intent the app built is passed on, so the screen sees its extras as if the system
        // had started it.
        return Host.launch(cls, intent)
    }

    private fun startedIntent(what: String, match: (Intent) -> Boolean): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // Same queue draining as `nextOf`, but matched by a test on the intent rather than by
        // class, for screens outside the app.
        Host.until(what) { intent = app.nextStartedActivity; intent != null && match(intent!!) }
        return intent!!
    }

    /** Taps the counter, if any (the driver's profile opens on its requests), and waits for the list's first row. */
    private fun firstRow(profile: ProfileActivity, counter: Int?, status: String): View {
        if (counter != null) {
            // A blank or non-numeric counter counts as 0, so the wait lasts until the counter
            // reads a positive number.
            Host.until("the counter") { (profile.findViewById<TextView>(counter).text.toString().toIntOrNull() ?: 0) > 0 }
            profile.findViewById<TextView>(counter).performClick()
        }
        val list = profile.findViewById<RecyclerView>(R.id.AdversViewer)
        Host.until("a row reading $status") {
            // Every step in the chain is null-safe, so the wait also covers a list with no row
            // yet.
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.MainAdversInfo1)?.text == status
        }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun dialogButton(which: Int) {
        // The pauses before and after let the dialog appear and the work started by its button
        // finish.
        Host.idle(100)
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()
        Host.idle(100)
    }

    /** The landlord opens the driver's request from the profile. */
    private fun openRequest(): request {
        firstRow(profileOf(landlord), R.id.finder, "На рассмотрении").performClick()
        val screen = nextOf(request::class.java)
        // The request screen joins the advert's model and year, so this text means the request has
        // loaded.
        Host.until("the request to load") { screen.findViewById<TextView>(R.id.marka_model_view).text == "BMW X5 2015" }
        return screen
    }

    @Test
    fun acceptWithoutContractReachesTheDriver() {
        val screen = openRequest()
        assertEquals("Petrov Ivan Sergeevich", screen.findViewById<TextView>(R.id.fio_get).text)
        screen.findViewById<TextView>(R.id.whatsapp_get).performClick()
        // The WhatsApp link uses the driver's phone number without the plus sign.
        assertEquals("https://wa.me/79990000002", startedIntent("wa.me") { it.action == Intent.ACTION_VIEW }.dataString)
        screen.findViewById<TextView>(R.id.pristav_info).performClick()
        val check = startedIntent("the debt check") { it.action == Intent.ACTION_VIEW }.data!!
        // The debt check gets the driver's full name split into its three words, plus the birth
        // date, as query parameters.
        assertEquals(listOf("Petrov", "Ivan", "Sergeevich", "01.01.1990"),
            listOf("last_name", "first_name", "patronymic", "date").map { check.getQueryParameter("is[$it]") })
        screen.findViewById<Button>(R.id.button_success).performClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE) // "Нет": no contract
        Host.until("the request screen to close") { screen.isFinishing }
        // Accepting without a contract sets the stored request's result to "OPEN", and the
        // driver's first row reads "Договор открыт".
        assertEquals("OPEN", store.requests["900001"]!!.result)
        firstRow(profileOf(driver), null, "Договор открыт")
    }

    @Test
    fun theRequestScreenHandsItsPhotosToTheViewerAndTheShareAndChecksANameOfTwoWords() {
        driver.fio = "Petrov Ivan"
        store.photos["licence1"] = Store.image(0x0000FF)
        // The driver's first questionnaire photo is a small stored image, which the viewer and the
        // share below pick up.
        driver.anketaPhotos[0] = "licence1"
        val screen = openRequest()
        screen.findViewById<View>(R.id.photo_1_view).performClick()
        // The system pauses the request screen as the viewer opens.
        Activity::class.java.getDeclaredMethod("performPause").apply { isAccessible = true }.invoke(screen)
        assertTrue(Host.next() is viewImage)
        assertEquals(1, PhotoSetImport.size) // though the earlier tests' request screens stay open below
        // Sharing the profile sends the licence photo, fetched from the server.
        screen.findViewById<TextView>(R.id.whatsapp_send_profile).performClick()
        val share = startedIntent("the shared profile") { it.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real share intent, and that inner intent carries the photo as a
        // stream.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.hasExtra(Intent.EXTRA_STREAM))
        screen.findViewById<TextView>(R.id.pristav_info).performClick()
        val check = startedIntent("the debt check") { it.action == Intent.ACTION_VIEW }.data!!
        // With a two-word name the third word comes out empty rather than dropping the parameter.
        assertEquals(listOf("Petrov", "Ivan", ""), listOf("last_name", "first_name", "patronymic").map { check.getQueryParameter("is[$it]") })
    }

    @Test
    fun declineWithReasonReachesTheDriver() {
        val screen = openRequest()
        screen.findViewById<Button>(R.id.button_fail).performClick()
        dialogButton(DialogInterface.BUTTON_NEGATIVE) // "Да": give a reason
        val reasonDialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(reasonDialog).view as EditText).setText("Нет стажа")
        dialogButton(DialogInterface.BUTTON_POSITIVE) // "Отправить"
        Host.until("the request screen to close") { screen.isFinishing }
        firstRow(profileOf(driver), null, "Отменено")
        // The reason comes back in the driver's request list in the server's encoding, which
        // `fromServerText` turns back into text.
        assertEquals("Нет стажа", fromServerText(listRequest[0].answer))
    }

    @Test
    fun aRequestThatCannotLoadSaysSoAndCloses() {
        val row = firstRow(profileOf(landlord), R.id.finder, "На рассмотрении")
        // The row was loaded before the request vanished from the store, so opening it fails to
        // load and the screen must close.
        store.requests.clear()
        row.performClick()
        val screen = nextOf(request::class.java)
        Host.until("the request screen to close") { screen.isFinishing }
        Host.idle(100)
        assertEquals("Ошибка загрузки", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contractFromDocumentThroughPaymentsToRating() {
        // The landlord accepts with a contract on a chosen document and downloads it.
        openRequest().findViewById<Button>(R.id.button_success).performClick()
        dialogButton(DialogInterface.BUTTON_NEGATIVE) // "Да": make a contract
        val docs = nextOf(Docs::class.java)
        val docList = docs.findViewById<RecyclerView>(R.id.DocsViewer)
        Host.until("the documents") { docList.findViewHolderForAdapterPosition(0) != null }
        docList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialogButton(DialogInterface.BUTTON_NEGATIVE) // "Да": use this document
        Host.until("the contract dialog") {
            // The null-safe call keeps the wait going until this dialog, and not an earlier one,
            // is the latest.
            ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString().startsWith("Договор отправлен") } == true
        }
        dialogButton(DialogInterface.BUTTON_NEGATIVE) // "Скачать сейчас"
        val link = startedIntent("the document") { it.action == Intent.ACTION_VIEW }.dataString!!
        // The downloaded document is a .doc under the contract docs path on the stub server.
        assertTrue(link, link.matches(Regex(".*/bibip/link/docs/contract\\w+\\.doc")))
        val doc = URL(link).readText()
        // The generated text holds the landlord's document name, the driver's full name and the
        // car.
        assertTrue(doc, doc.contains("Sidorov Petr") && doc.contains("Petrov Ivan Sergeevich") && doc.contains("BMW X5"))

        // The driver signs it.
        val signRow = firstRow(profileOf(driver), R.id.contracts, "Договор открыт, не подписан")
        signRow.performClick()
        // The driver's remarks are saved together with the signing, and the store's contract turns
        // "ACCEPT".
        dialogButton(DialogInterface.BUTTON_NEGATIVE) // "Указать замечания"
        (shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as EditText).setText("Царапина на двери")
        dialogButton(DialogInterface.BUTTON_POSITIVE) // "Сохранить"
        nextOf(ProfileActivity::class.java)
        assertEquals("ACCEPT", store.contracts.values.single().result)

        // The landlord sees the remarks and marks the first payment received, in cash.
        val contractRow = firstRow(profileOf(landlord), R.id.contracts, "Действующий")
        assertEquals(View.GONE, contractRow.findViewById<View>(R.id.chapka_top_shadow).visibility) // only a closed contract is shaded
        // The remarks head the row's extra info, followed by a line break.
        assertTrue(contractRow.findViewById<TextView>(R.id.MainDopInfo).text.startsWith("Царапина на двери\n"))
        contractRow.performClick()
        val detail = nextOf(contract_detail::class.java)
        val pays = detail.findViewById<RecyclerView>(R.id.PaysViewer)
        Host.until("the payments") { pays.findViewHolderForAdapterPosition(0) != null }
        assertEquals("79990000002", detail.findViewById<TextView>(R.id.phone_get_to).text)
        // Kept as a ViewHolder so the same row view can be rebound later, once the payment is
        // marked paid.
        val unpaidRow = pays.findViewHolderForAdapterPosition(0) as PaysVAdapter.ViewHolder
        unpaidRow.itemView.performClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE) // "Да": received
        dialogButton(DialogInterface.BUTTON_POSITIVE) // "Наличный"
        // Confirming the cash payment starts a new detail screen, which shows the paid row.
        val again = nextOf(contract_detail::class.java)
        val paid = again.findViewById<RecyclerView>(R.id.PaysViewer)
        Host.until("the paid row") {
            paid.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.pays_method)?.text == "Наличный расчет"
        }
        // A row view that showed the unpaid payment, handed to the paid one as scrolling does, offers nothing to confirm.
        val lastDialog = ShadowAlertDialog.getLatestAlertDialog()
        (paid.adapter as PaysVAdapter).bindViewHolder(unpaidRow, 0)
        unpaidRow.itemView.performClick()
        // No new dialog was shown: the latest dialog is still the same instance as before the tap.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === lastDialog)

        // The driver sees the confirmed payment.
        firstRow(profileOf(driver), R.id.contracts, "Действующий").performClick()
        val driverPays = nextOf(contract_detail::class.java).findViewById<RecyclerView>(R.id.PaysViewer)
        Host.until("the driver's payment") {
            driverPays.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.pays_rent_date)?.text
                ?.let { it.startsWith("Арендодатель подтвердил получение: 3000₽") && it.endsWith("наличными.") } == true
        }

        // The landlord ends the rent and rates the driver.
        firstRow(profileOf(landlord), R.id.contracts, "Действующий").performClick()
        nextOf(contract_detail::class.java).findViewById<Button>(R.id.endworkset).performClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE) // "Расторгнуть"
        val rate = nextOf(DriverWorks::class.java)
        // The values 5, 4 and 3 chosen here come back unchanged in the stored feedback below.
        rate.findViewById<RatingBar>(R.id.rating_1).rating = 5f
        rate.findViewById<RatingBar>(R.id.rating_2).rating = 4f
        rate.findViewById<RatingBar>(R.id.rating_3).rating = 3f
        rate.findViewById<EditText>(R.id.comment).setText("Аккуратный водитель")
        rate.findViewById<Button>(R.id.button_success).performClick()
        Host.until("the rating to be sent") { rate.isFinishing }
        val feedback = store.feedbacks.single()
        assertEquals(driver.uniq, feedback.about)
        assertEquals(listOf(5f, 4f, 3f), listOf(feedback.r1, feedback.r2, feedback.r3))
        assertEquals("Аккуратный водитель", feedback.text)
        // The landlord's rating and the end of the rent leave the contract at "CLOSE" until the
        // driver rates too.
        assertEquals("CLOSE", store.contracts.values.single().result)

        // The driver rates the landlord, which closes the contract for good.
        firstRow(profileOf(driver), R.id.contracts, "Договор закрыт (оставьте отзыв)").performClick()
        nextOf(DriverWorks::class.java).findViewById<Button>(R.id.button_success).performClick()
        // The driver's rating moves the contract from "CLOSE" to "CLOSEALL", and the last feedback
        // is about the landlord.
        Host.until("the driver's rating") { store.contracts.values.single().result == "CLOSEALL" }
        assertEquals(landlord.uniq, store.feedbacks.last().about)
    }
}
