/*
 * Drives the advert screen end to end under Robolectric against a stub backend. Each test seeds an
 * owner with one advert and one feedback, signs in a second user, and taps through real
 * activities, using Host to wait on asynchronous loads and to pick up each started screen. One
 * path reaches the advert from the feed, pages its photos in the full-screen viewer and sends a
 * request that ends up in the store. The other opens the advert from a view link through the
 * splash screen, reads the owner's feedback summary and list, and finds the request refused for a
 * user without a questionnaire.
 */
package com.calnozo.bibi

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.Steps.start
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import stubserver.Store

@RunWith(RobolectricTestRunner::class)
class AdvertTest {
    private lateinit var server: BackendServer
    private lateinit var advert: Store.Advert

    @Before
    fun seed() {
        server = Host.server()
        Host.prepareDevice()
        // Static app state outlives a single test in the same run, so these globals are reset
        // before every test.
        ADRESS_LOAD_T = ""
        VIEW_INFO_NUM = ""
        val owner = server.store().addUser("+79990000001", "1", "Москва").apply { name = "Petr" }
        advert = server.store().addAdvert(owner, "BMW X5", "2015", "3000", "DAY", 2)
        server.store().feedbacks.add(Store.Feedback().apply {
            about = owner.uniq; from = "x"; date = "2024-05-01"; text = "Отличная машина"; r1 = 5f; r2 = 4f; r3 = 5f
        })
    }

    /**
     * The signed-in user differs only in the questionnaire flag passed in, which decides whether a
     * request goes through or is refused.
     */
    private fun signIn(anketa: String) =
        Steps.signIn(server.store(), server.store().addUser("+79990000002", "0", "Москва"), anketa)

    private fun loaded(a: object_view_enter): object_view_enter {
        // Toolbar text joins the advert's model and year, so "BMW X5, 2015" shows only once this
        // advert's data has arrived.
        Host.until("the advert") { a.findViewById<TextView>(R.id.toolbar_id_add_view).text == "BMW X5, 2015" }
        return a
    }

    @Test
    fun feedAdvertShowsItsPhotosFullScreenAndTakesARequest() {
        signIn("1")
        val main = start()
        val feed = main.findViewById<RecyclerView>(R.id.MainViewer)
        // Row 0 exists only after the feed has loaded from the server, and the `!!` below depends
        // on this wait.
        Host.until("the feed") { feed.findViewHolderForAdapterPosition(0) != null }
        feed.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.UserProfileMainPhotoCar).performClick()
        val view = loaded(Host.next() as object_view_enter)
        // The stored price "3000" with the "DAY" period is shown as rubles per day.
        assertEquals("3000₽ в сутки", view.findViewById<TextView>(R.id.add_list_ammount_label).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.add_photo_2_view).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.add_photo_3_view).visibility)

        view.findViewById<View>(R.id.add_photo_1_view).performClick()
        val full = Host.next() as viewImage
        // The viewer opens on the tapped photo; next and then prev bring it back to the first, so
        // paging works in both directions.
        assertTrue(Full_IMAGE_VIEW.contains(advert.photos[0]))
        full.findViewById<ImageView>(R.id.next).performClick()
        assertTrue(Full_IMAGE_VIEW.contains(advert.photos[1]))
        full.findViewById<ImageView>(R.id.prev).performClick()
        assertTrue(Full_IMAGE_VIEW.contains(advert.photos[0]))

        view.findViewById<View>(R.id.button_send_request_view).performClick()
        Host.until("the request") { view.findViewById<TextView>(R.id.renter_info_view).text == "заявка сформирована" }
        // `single()` fails on zero or on several requests, so exactly one request for this advert
        // reached the store.
        assertEquals(advert.id, server.store().requests.values.single().advert)
    }

    @Test
    fun linkOpensTheAdvertWithTheOwnersFeedbacksAndSendsADriverWithoutQuestionnaireToIt() {
        signIn("0")
        Host.launch(SplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/link=" + advert.id)))
        // The splash screen first starts another screen, which is skipped; the advert screen is
        // the next one after it.
        Host.next()
        val view = loaded(Host.next() as object_view_enter)
        val info = view.findViewById<TextView>(R.id.renter_info_view)
        // 4.7 is the mean of the seeded feedback's three values 5, 4 and 5 (14 / 3 ≈ 4.67),
        // rounded to one decimal, beside a count of one feedback.
        assertEquals("Petr (Отзывы: 1. Оценка: 4.7)", info.text.toString())
        info.performClick()
        val list = Host.next().findViewById<RecyclerView>(R.id.FeedBackViewer)
        Host.until("the feedbacks") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Отличная машина",
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.comment).text.toString())

        view.findViewById<View>(R.id.button_send_request_view).performClick()
        // A user without a questionnaire gets a toast, is sent to the questionnaire form, and no
        // request is stored.
        assertEquals("Для отправки необходимо заполнить анкету!", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.next() is AddDriverActivity)
        assertTrue(server.store().requests.isEmpty())
    }
}
