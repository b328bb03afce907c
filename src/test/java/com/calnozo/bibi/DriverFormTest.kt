/*
 * Tests the questionnaire form that drivers fill in and landlords use for their documents, with
 * the camera emulated. A fake camera app is registered so the form's capture intent resolves; the
 * test then writes an image file where the form asked and delivers the result, which the form
 * uploads to the stub store. Date fields are checked against their allowed ranges, the saved form
 * is reopened from the server, and a form reached from an advert returns to that advert after
 * saving. Static form state such as the TMP_ fields and the feed cache is cleared before each
 * test, since it outlives a single test.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.Steps.popup
import com.calnozo.bibi.Steps.signIn
import com.calnozo.bibi.Steps.start
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import stubserver.Store
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DriverFormTest {
    private lateinit var server: BackendServer
    private lateinit var store: Store

    @Before
    fun setUp() {
        server = Host.server()
        store = server.store()
        Host.prepareDevice()
        // The sign-in helper waits for this cache to fill, so it must start out empty.
        listObjavCash.clear()
        RENTER_ADD_DOCS = 0
        TMP_FIO = ""; TMP_PASS = ""; TMP_PASSDATA = ""; TMP_BORNDATE = ""; TMP_KEMVYD = ""; TMP_PASSREG = ""
        val owner = store.addUser("+79990000002", "1", "Москва")
        store.addAdvert(owner, "BMW X5", "2015", "3000", "DAY", 1)
    }

    @Test
    fun driverFillsInTheQuestionnaireWithTwoPhotosAndSeesItLoadedOnReopening() {
        val driver = store.addUser("+79990000001", "0", "Москва")
        val main = startSignedIn(driver)
        var form = openFromMenu(main, R.id.menu_3) as AddDriverActivity
        waitLoaded()
        addPhoto(form, 0xFF0000)
        addPhoto(form, 0x0000FF)
        // Each upload fills the next slot of the driver's photo list in the store.
        assertTrue(driver.anketaPhotos[0].isNotEmpty() && driver.anketaPhotos[1].isNotEmpty())
        // The system ends the app while the camera takes a third photo, and hands it to a new form.
        val capture = openCamera(form).getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The file is named by the capture address's last path segment, so the form finds the
        // photo where it expects it.
        File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), capture.lastPathSegment!!).writeBytes(Store.image(0x00FF00))
        // The new form instance, and not the one that opened the camera, gets the result and must
        // upload the photo.
        val recreated = Host.launch(AddDriverActivity::class.java)
        waitLoaded()
        shadowOf(recreated).callOnActivityResult(3, Activity.RESULT_OK, Intent())
        Host.until("the third photo on the server") { driver.anketaPhotos[2].isNotEmpty() }

        // Dates are checked in calendar order: born from 1940 to 2010, a passport from 1975 to today.
        for ((pass, born, error) in listOf(Triple("15032010", "01.01.1930", "Дата рождения"), Triple("15032010", "01.02.2015", "Дата рождения"),
                Triple("02011970", "01.02.1985", "Дата выдачи паспорта"))) {
            // Each triple has one date out of range: born 1930 is before 1940, born 2015 is after
            // 2010, and a passport of 1970 is before 1975.
            fill(form, born, pass)
            // Resetting toasts makes the latest toast this click's error, not one left from the
            // last pass.
            ShadowToast.reset()
            form.findViewById<View>(R.id.save_img_add_driver).performClick()
            assertEquals("Ошибка в поле $error", ShadowToast.getTextOfLatestToast())
        }

        // A date pasted with slashes takes the dots, and a passport of this year is valid.
        fill(form, born = "01/02/1985", pass = "0101" + Calendar.getInstance().get(Calendar.YEAR))
        form.findViewById<View>(R.id.save_img_add_driver).performClick()
        // Waits until the save toast has been shown, as the save finishes asynchronously.
        Host.until("saved") { ShadowToast.showedToast("Данные сохранены") }
        assertEquals("Иванов Иван Иванович", driver.fio)
        assertEquals("01.02.1985", driver.bornDate)
        // The save also stores the questionnaire flag in the app's preferences as "1".
        assertEquals("1", ReadCommand(form, "ANKETA_USER"))

        form.findViewById<View>(R.id.close_img_add_driver).performClick()
        form = openFromMenu(main, R.id.menu_3) as AddDriverActivity
        // Reopening asks about a draft; the negative button loads the saved data from the server
        // instead.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitLoaded()
        assertEquals("Иванов Иван Иванович", form.findViewById<EditText>(R.id.add_fio_input_view).text.toString())
        // The ten digits typed as "4510123456" come back as series and number split by a space.
        assertEquals("4510 123456", form.findViewById<EditText>(R.id.add_list_pass_input).text.toString())
        for (slot in 1..2) {
            val photo = form.findViewById<ImageView>(form.resources.getIdentifier("add_photo_${slot}_driver", "id", form.packageName))
            assertEquals(View.VISIBLE, photo.visibility)
            // Each visible slot's tag holds the address of the photo stored in that slot.
            assertTrue(photo.tag.toString().contains(driver.anketaPhotos[slot - 1]))
        }
    }

    @Test
    fun decliningADraftShowsTheSavedQuestionnaire() {
        val driver = store.addUser("+79990000001", "0", "Москва").apply {
            fio = "Петров Петр Петрович"; pass = "4500 123456"; passData = "01.01.2010"; bornDate = "01.01.1990"
            kemVyd = "ОВД"; passReg = "Москва, ул. Мира, 2"
        }
        val main = startSignedIn(driver)
        // A draft name held locally, unlike the name stored on the server.
        WriteCommand(main, "fio_tmp", "Иванов Иван Иванович")
        val form = openFromMenu(main, R.id.menu_3) as AddDriverActivity
        // Declining the draft replaces it with the questionnaire loaded from the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick() // "Нет"
        Host.until("the saved name") { form.findViewById<EditText>(R.id.add_fio_input_view).text.toString() == "Петров Петр Петрович" }
    }

    @Test
    fun driverWhoCameFromAnAdvertReturnsToItAfterSaving() {
        val driver = store.addUser("+79990000001", "0", "Москва")
        val main = startSignedIn(driver)
        val feed = main.findViewById<RecyclerView>(R.id.MainViewer)
        Host.until("the feed row") { feed.findViewHolderForAdapterPosition(0) != null }
        feed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.UserProfileMainPhotoCar).performClick()
        val advert = Host.next() as object_view_enter
        // The advert's id is recorded now, to prove the form returns to this same advert.
        val advertId = VIEW_INFO_NUM
        Host.idle(1500)
        advert.findViewById<View>(R.id.button_send_request_view).performClick()
        val form = Host.next() as AddDriverActivity
        waitLoaded()
        fill(form, born = "01.02.1985")
        form.findViewById<View>(R.id.save_img_add_driver).performClick()
        // After saving, the form goes back to the advert rather than to the profile, and the
        // questionnaire flag is set.
        assertTrue(Host.next() is object_view_enter)
        assertEquals(advertId, VIEW_INFO_NUM)
        assertEquals(1, ANKETA_USER)
    }

    @Test
    fun landlordAddsADocumentAndSeesItInDocs() {
        val landlord = store.addUser("+79990000003", "1", "Москва")
        val main = startSignedIn(landlord)
        val profile = openFromMenu(main, R.id.menu_5)
        profile.findViewById<View>(R.id.menu_prof).performClick()
        popup(3)
        val docs = Host.next()
        // A new landlord has no documents yet, so the screen reports that before the first one is
        // added.
        Host.until("no documents") { ShadowToast.showedToast("Нет документов") }
        docs.findViewById<View>(R.id.add_docs).performClick()
        val form = Host.next() as AddDriverActivity
        // Opened from the documents screen, the form is titled for new data instead of for the
        // driver's questionnaire.
        assertEquals("Новые данные", form.findViewById<TextView>(R.id.toolbar_id_add_q).text.toString())
        fill(form, born = "01.02.1985")
        form.findViewById<View>(R.id.save_img_add_driver).performClick()
        val list = Host.next().findViewById<RecyclerView>(R.id.DocsViewer)
        Host.until("the document row") { list.findViewHolderForAdapterPosition(0) != null }
        // The document reaches the store and the refreshed list shows its name.
        assertEquals(1, landlord.docs.size)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.FIO_Docs)
            .text.contains("Иванов Иван Иванович"))
    }

    /** Stores the session as the app's login answer does, then starts the app from its splash screen. */
    private fun startSignedIn(u: Store.User): Activity {
        // The extra pairs are preference values the login would store, so the profile screens find
        // them filled.
        signIn(store, u, "0", "Profile_UserName" to u.phone, "Profile_Email" to u.email, "Profile_Balance" to "0.00",
            "User_Phone" to u.phone)
        // Reset so that this start takes the session stored just above.
        SESSION_ID_REQUEST = ""
        ANKETA_USER = 0
        val main = start()
        Host.until("the feed") { listObjavCash.isNotEmpty() }
        return main
    }

    private fun openFromMenu(main: Activity, item: Int): Activity {
        main.findViewById<View>(item).performClick()
        return Host.next()
    }

    private fun waitLoaded() {
        // Loaded means the questionnaire load flag is back to 0 and the waiting indicator has been
        // removed.
        Host.until("the questionnaire") { LOAD_ANKETA_FLAG == 0 && WAITER_SHOWER == null }
    }

    private fun fill(form: Activity, born: String, pass: String = "15032010") {
        form.findViewById<EditText>(R.id.add_fio_input_view).setText("Иванов Иван Иванович")
        // Fields are typed without separators, as a user might; the form formats them itself.
        form.findViewById<EditText>(R.id.add_list_pass_input).setText("4510123456")
        form.findViewById<EditText>(R.id.add_list_pass_date_input).setText(pass)
        form.findViewById<EditText>(R.id.add_list_born_date_input).setText(born)
        form.findViewById<EditText>(R.id.add_list_pass_vidan_input).setText("ОВД Тверского района")
        form.findViewById<EditText>(R.id.add_list_registartion_input).setText("Москва, ул. Тверская, 1")
    }

    /** Taps "add photo" with a camera app on the device; returns the camera's start, which names the photo's address. */
    private fun openCamera(form: Activity): Intent {
        val camera = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        // Without a resolvable camera activity the capture intent would have no handler on the
        // device.
        shadowOf(form.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        form.findViewById<View>(R.id.add_list_photo_driver).performClick()
        val request = shadowOf(form).nextStartedActivityForResult
        // Clearing the application's queue keeps this camera intent from being taken as the next
        // app screen later.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return request.intent
    }

    /** The camera app writes a photo to the address the form hands it and returns RESULT_OK. */
    private fun addPhoto(form: Activity, rgb: Int) {
        // The visible photo slots are counted before the capture; the wait below ends once one
        // more slot shows.
        val shown = (1..5).count { form.findViewById<View>(form.resources.getIdentifier("add_photo_${it}_driver", "id", form.packageName)).visibility == View.VISIBLE }
        val request = openCamera(form)
        val uri = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!).writeBytes(Store.image(rgb))
        // The result goes back to the request that started the camera, as the system would deliver
        // it.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, Intent())
        Host.until("the photo") {
            (1..5).count { form.findViewById<View>(form.resources.getIdentifier("add_photo_${it}_driver", "id", form.packageName)).visibility == View.VISIBLE } > shown
        }
    }
}
