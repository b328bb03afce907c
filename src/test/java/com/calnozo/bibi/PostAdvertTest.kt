/*
 * Robolectric tests of posting, editing, saving as a draft and importing adverts through
 * AddActivity and Pereezd. The @Before step signs in a landlord and opens the feed. menu() opens a
 * section from the bottom menu of whatever screen is stored in main, which tests reassign whenever
 * a save returns a new MainActivity. Results are checked on the Store's adverts for this owner and
 * on the profile's rows.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import stubserver.Store
import java.io.File
import java.util.Calendar

// The profile lists the adverts below its counters: a phone screen tall enough to show them.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h720dp")
class PostAdvertTest {
    private lateinit var server: BackendServer
    private lateinit var me: Store.User
    private lateinit var main: MainActivity

    /** A landlord signed in the way the app's login answer stores it, on the feed. */
    @Before
    fun signIn() {
        // Each test works on the server's store, into which the landlord and their adverts are
        // put.
        server = Host.server()
        Host.prepareDevice()
        TMP_MARK_UPDATE = 0
        me = server.store().addUser("+79990000003", "1", "Москва")
        Steps.signIn(server.store(), me)
        main = Steps.start()
    }

    /**
     * Uses the current main, so a test must reassign main after a save opens a new feed.
     */
    private fun menu(item: Int) = Steps.tab(main, item)

    /**
     * Waits until the row is bound instead of idling for a fixed time.
     */
    private fun row(list: RecyclerView, n: Int): View {
        list.scrollToPosition(n)
        Host.until("row $n") { list.findViewHolderForAdapterPosition(n) != null }
        return list.findViewHolderForAdapterPosition(n)!!.itemView
    }

    /**
     * Idles before the click so that the dialog is showing, and after it so that the click is
     * handled.
     */
    private fun dialogButton(which: Int) {
        Host.idle(100)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        Host.idle(100)
    }

    /**
     * Picks the first mark and the first model, then waits until the form shows modelsCarArray[0].
     * The price is 2500 and the year is the current one.
     */
    private fun fillForm(add: AddActivity) {
        add.findViewById<View>(R.id.add_list_marka_model_input_view).performClick()
        row(Host.next().findViewById(R.id.MarksViewer), 0).findViewById<View>(R.id.sity_check).performClick()
        row(Host.next().findViewById(R.id.ModelViewer), 0).findViewById<View>(R.id.sity_check).performClick()
        Host.until("the make") { add.findViewById<TextView>(R.id.add_list_marka_model_input_view).text == modelsCarArray[0] }
        add.findViewById<EditText>(R.id.add_list_years_input).setText(year)
        add.findViewById<EditText>(R.id.add_list_ammount_input).setText("2500")
    }

    /** Picks an image in the gallery, as the gallery app would hand it back. */
    private fun addPhoto(add: AddActivity, slot: Int, rgb: Int) {
        // The dialog's positive button must start the gallery pick, as the ACTION_PICK check
        // confirms.
        add.findViewById<View>(R.id.add_list_photo).performClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // The image file is written before the result is delivered, so the screen can read it.
        val file = File(add.cacheDir, "pick$slot.png").apply { writeBytes(Store.image(rgb)) }
        val pick = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(file)))
        // Each slot's view id is looked up by its name add_photo_N, and the slot becomes visible
        // once its photo is loaded.
        val id = add.resources.getIdentifier("add_photo_$slot", "id", add.packageName)
        Host.until("photo $slot") { add.findViewById<View>(id).visibility == View.VISIBLE }
    }

    /**
     * Computed when the test object is built, so the year typed and the year expected always
     * agree.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR).toString() // a car of this year

    /**
     * Selects this landlord's adverts by the owner's uniq.
     */
    private fun myAdverts(): List<Store.Advert> = server.store().adverts.values.filter { it.owner == me.uniq }

    /**
     * Reopens the profile on every call, so each call sees fresh data.
     */
    private fun profileRow(n: Int): View = row(menu(R.id.menu_5).findViewById(R.id.AdversViewer), n)

    @Test
    fun postAnAdvertWithTwoPhotos() {
        val add = menu(R.id.menu_3) as AddActivity
        fillForm(add)
        addPhoto(add, 1, 0xFF0000)
        addPhoto(add, 2, 0x00FF00)
        add.findViewById<View>(R.id.button_success_add).performClick()
        main = Host.next() as MainActivity
        val posted = myAdverts().single()
        // Only the photo entries that are not empty count, and exactly the two picked must be
        // among them.
        assertEquals(2, posted.photos.count { it.isNotEmpty() })
        Host.until("the feed") { listObjavCash.any { it.ID_All_base == posted.id } }
        // A profile row reads "make model, year. price₽".
        assertEquals("${modelsCarArray[0]}, $year. 2500₽",
            profileRow(0).findViewById<TextView>(R.id.MainMarkModel1).text.toString())
    }

    @Test
    fun editThePrice() {
        server.store().addAdvert(me, "BMW X5", "2015", "3000", "DAY", 1)
        // The third popup item (index 2) opens the advert in AddActivity, filled in with its data.
        profileRow(0).performClick()
        Steps.popup(2)
        val add = Host.next() as AddActivity
        val price = add.findViewById<EditText>(R.id.add_list_ammount_input)
        // The form fills in later, so the wait is needed before the price is changed.
        Host.until("the form") { price.text.toString() == "3000" }
        price.setText("3500")
        add.findViewById<View>(R.id.button_success_add).performClick()
        main = Host.next() as MainActivity
        assertEquals("BMW X5, 2015. 3500₽", profileRow(0).findViewById<TextView>(R.id.MainMarkModel1).text.toString())
    }

    @Test
    fun restoreADraftAndSaveIt() {
        var add = menu(R.id.menu_3) as AddActivity
        add.findViewById<View>(R.id.button_success_add).performClick()
        assertEquals("Укажите марку и модель автомобиля", ShadowToast.getTextOfLatestToast())
        fillForm(add)
        addPhoto(add, 1, 0x0000FF)
        add.findViewById<View>(R.id.close_img_add).performClick()

        add = menu(R.id.menu_3) as AddActivity
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        add.findViewById<View>(R.id.button_success_add).performClick()
        Host.next()
        assertEquals(modelsCarArray[0], myAdverts().single().markaModel)
    }

    @Test
    fun importTwoOfThreeListingsAfterALoginWithNone() {
        // Three listings under one login on the other site. An unknown login is tried first and
        // must give the "not found" toast.
        for (n in 1..3) server.store().addFarListing("seller7", "Toyota Camry $n", "2017", "2500", "Машина $n")
        (menu(R.id.menu_3) as AddActivity).findViewById<View>(R.id.insert_img_add).performClick()
        // The negative button of the dialog leads to Pereezd.
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        val move = Host.next() as Pereezd
        for (login in listOf("seller8", "seller7")) {
            move.findViewById<View>(R.id.image_far).performClick()
            Host.idle(100)
            val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
            (shadowOf(dialog).view as EditText).setText(login)
            // The login goes in through the dialog's own EditText view.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            if (login == "seller8") Host.until("not found") { ShadowToast.getTextOfLatestToast() == "Объявления не найдены" }
        }
        val list = move.findViewById<RecyclerView>(R.id.ParFarViewer)
        // Chooses the first and third listings, leaving the middle one out.
        row(list, 0).performClick()
        row(list, 2).performClick()
        Host.until("the import button") { move.findViewById<View>(R.id.button_perezd).visibility == View.VISIBLE }
        // Scrolling hands the chosen first row's view to the second listing, which is not chosen.
        val holder = list.findViewHolderForAdapterPosition(0) as PercAdapter.ViewHolder
        (list.adapter as PercAdapter).bindViewHolder(holder, 1)
        // A holder rebound to a listing that is not chosen must show the plain 0xFFF5F5F5
        // background.
        assertEquals(0xFFF5F5F5.toInt(), (holder.itemView.findViewById<View>(R.id.FPZ).background as GradientDrawable).color!!.defaultColor)
        (list.adapter as PercAdapter).bindViewHolder(holder, 0)
        // The holder has been bound back to position 0 before the import, so its view matches its
        // row again.
        move.findViewById<View>(R.id.button_perezd).performClick()
        // The import ends when Pereezd finishes.
        Host.until("the import") { move.isFinishing }
        // Only the chosen listings are imported, in list order.
        assertEquals(listOf("Toyota Camry 1", "Toyota Camry 3"), myAdverts().map { it.markaModel })
        val mine = menu(R.id.menu_5).findViewById<RecyclerView>(R.id.AdversViewer)
        // Waits for the first row so the adapter has its data before the count is checked.
        row(mine, 0)
        assertEquals(2, mine.adapter!!.itemCount)
    }
}
