/*
 * Robolectric tests of the profile screen. For a landlord they cover counters, hiding and
 * republishing an advert, editing name, email and city, and changing the avatar; for a driver they
 * cover the list of requests. The @Before step seeds a landlord with one advert that has 7 views.
 * openProfile stores the session, starts the app, waits for the feed and opens the profile from
 * the bottom menu. pick and openEdit move between the screens that each change reopens.
 */
package com.calnozo.bibi

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.Steps.signIn
import com.calnozo.bibi.Steps.start
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import stubserver.Store
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
// A profile screen's refresh thread outlives its test and would take a later test's refresh flag,
// so the hide/show test, the one that waits for that flag, runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ProfileTest {
    private lateinit var server: BackendServer
    private lateinit var store: Store
    private lateinit var landlord: Store.User
    private lateinit var advert: Store.Advert

    @Before
    fun setUp() {
        server = Host.server()
        store = server.store()
        Host.prepareDevice()
        // openProfile waits for this list to be non-empty. Entries left by an earlier test would
        // end that wait too early.
        listObjavCash.clear()
        landlord = store.addUser("+79990000002", "1", "Москва")
        advert = store.addAdvert(landlord, "BMW X5", "2015", "3000", "DAY", 1)
        advert.views = 7
        landlord.name = "Ivan"
    }

    @Test
    fun aLandlordSeesTheirAdvertsWithCountsAndHidesAndShowsOne() {
        var profile = openProfile(landlord)
        Host.until("my adverts") { row(profile) != null }
        assertEquals("1", profile.findViewById<TextView>(R.id.objav).text.toString())
        // The shows counter comes from the store's value for the advert, and views is the 7 set in
        // the @Before step.
        assertEquals(advert.shows.toString(), row(profile)!!.findViewById<TextView>(R.id.txt_21).text.toString())
        assertEquals("7", row(profile)!!.findViewById<TextView>(R.id.txt_11).text.toString())

        // Hiding sets rented to "1" on the server and marks the reopened row as not active.
        profile = pick(profile, "Снять с публикации", "Объявление скрыто!")
        assertEquals("1", advert.rented)
        assertEquals("Не активно", row(profile)!!.findViewById<TextView>(R.id.MainAdversInfo1).text.toString())

        // Publishing again sets rented back to "0".
        pick(profile, "Опубликовать", "Объявление опубликовано")
        assertEquals("0", advert.rented)
        // Each change closed a profile screen and opened another: only the open one's two loops still run.
        Host.until("the closed screens' loops to end") { Steps.threadsOf(ProfileActivity::class.java) <= 2 }
    }

    @Test
    fun driverSeesTheirRequests() {
        val driver = store.addUser("+79990000001", "0", "Москва")
        val advertId = advert.id
        // The request is stored under its own id and links the advert to the driver's uniq.
        store.requests["200001"] = Store.Request().apply { id = "200001"; this.advert = advertId; this.driver = driver.uniq }
        val profile = openProfile(driver)
        Host.until("my requests") { row(profile) != null }
        // A driver's profile has a requests title, and its counter counts requests instead of
        // adverts.
        assertEquals("Заявки", profile.findViewById<TextView>(R.id.textTitle).text.toString())
        assertEquals("1", profile.findViewById<TextView>(R.id.objav).text.toString())
        assertEquals("BMW X5, 2015", row(profile)!!.findViewById<TextView>(R.id.MainMarkModel1).text.toString())
    }

    @Test
    fun editNameEmailAndCityAndSeeThemOnTheProfile() {
        var edit = openEdit(openProfile(landlord))
        edit.findViewById<EditText>(R.id.profile_name_input).setText("Petr")
        edit.findViewById<EditText>(R.id.email_input).setText("petr@mail")
        // An address without a dot after @ is refused with a toast, and the screen stays open.
        edit.findViewById<View>(R.id.button_success_save).performClick()
        assertTrue(ShadowToast.showedToast("E-Mail указан не верно"))

        edit.findViewById<EditText>(R.id.email_input).setText("petr@mail.ru")
        edit.findViewById<View>(R.id.region_input).performClick()
        // Tapping the city opens the city list, and the first city is chosen.
        val cities = Host.next().findViewById<RecyclerView>(R.id.SityViewer)
        Host.until("the city list") { cities.findViewHolderForAdapterPosition(0) != null }
        cities.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.sity_check).performClick()
        val city = BaseArray().sity[0]
        Host.until("the city") { edit.findViewById<TextView>(R.id.region_input).text.toString() == city }
        edit.findViewById<View>(R.id.button_success_save).performClick()
        // A valid save opens the profile again, and the new name, email and city are stored on the
        // server.
        val profile = Host.next()
        assertEquals("Petr", profile.findViewById<TextView>(R.id.UserProfileLogin).text.toString())
        assertEquals("petr@mail.ru", landlord.email)
        assertEquals(city, landlord.region)

        // Reopening the edit screen must show the saved email and city.
        edit = openEdit(profile)
        assertEquals("petr@mail.ru", edit.findViewById<EditText>(R.id.email_input).text.toString())
        assertEquals(city, edit.findViewById<TextView>(R.id.region_input).text.toString())
    }

    @Test
    fun changeTheAvatarAndSeeItLoaded() {
        val edit = openEdit(openProfile(landlord))
        // Registers a camera app for the capture intent so that the avatar tap can start it.
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        shadowOf(edit.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        edit.findViewById<View>(R.id.avatarka).performClick()
        val request = shadowOf(edit).nextStartedActivityForResult
        // Clears the application's record of started activities so the camera start is not left
        // queued.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val uri = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The picture is written under the file name the capture URI ends in, before the result
        // arrives.
        File(edit.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!).writeBytes(Store.image(0x00FF00))
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        val profile = Host.next()
        assertTrue(ShadowToast.showedToast("Фото профиля обновлено"))
        assertNotNull(landlord.avatar)
        val photo = profile.findViewById<ImageView>(R.id.photo)
        // Waits for the centre pixel to show mainly green, matching the 0x00FF00 image: green
        // above 200 and red below 60.
        Host.until("the avatar") {
            val bitmap = (photo.drawable as? BitmapDrawable)?.bitmap
            val pixel = bitmap?.getPixel(bitmap.width / 2, bitmap.height / 2) ?: 0
            Color.green(pixel) > 200 && Color.red(pixel) < 60
        }
    }

    /** Stores the session as the app's login answer does, starts the app and opens the profile from the bottom menu. */
    private fun openProfile(u: Store.User): Activity {
        // Besides the session, stores the profile name, email, balance and phone, as the login
        // answer does.
        signIn(store, u, "0", "Profile_UserName" to u.phone, "Profile_Email" to u.email, "Profile_Balance" to "0.00",
            "User_Phone" to u.phone)
        SESSION_ID_REQUEST = ""
        val main = start()
        Host.until("the feed") { listObjavCash.isNotEmpty() }
        main.findViewById<View>(R.id.menu_5).performClick()
        return Host.next()
    }

    private fun openEdit(profile: Activity): Activity {
        profile.findViewById<View>(R.id.edit_profile).performClick()
        val edit = Host.next()
        // The name field fills in only when the profile data has loaded.
        Host.until("the profile data") { edit.findViewById<EditText>(R.id.profile_name_input).text.isNotEmpty() }
        return edit
    }

    /**
     * Null until the first row is bound, so it also serves as a wait condition.
     */
    private fun row(profile: Activity): View? =
        profile.findViewById<RecyclerView>(R.id.AdversViewer).findViewHolderForAdapterPosition(0)?.itemView

    /** Opens the advert row's menu, picks [item], waits for [toast] and returns the profile that reopens. */
    private fun pick(profile: Activity, item: String, toast: String): Activity {
        row(profile)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The item is found by its title, and first() fails the test if the menu has no such item.
        val choice = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title == item }
        // Calls the menu's listener directly, as a tap on that item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(choice)
        Host.until(toast) { ShadowToast.showedToast(toast) }
        // The change opens a new profile screen, and the wait that follows lets it bind its first
        // row before it is returned.
        val next = Host.next()
        Host.until("my adverts") { row(next) != null }
        return next
    }
}
