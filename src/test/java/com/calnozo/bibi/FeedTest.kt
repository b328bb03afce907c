/*
 * Robolectric tests of the main feed against the stub server's Store. Each test seeds users and
 * adverts, writes a session into shared preferences and launches SplashActivity. It then follows
 * Host.next() from screen to screen. The feed's state is read from the globals listObjavCash and
 * varObjavAdapter, which the helpers' waits compare. Feed threads started by earlier tests keep
 * running and share those globals, so start() puts the module-level flags back before each test.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnozo.bibi.SpecialFun.toServerText
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.Store
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    private lateinit var store: Store
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Ends the feed threads an earlier test's screens left running, the server poll among them (whose
        // requests through that test's gone screen may never return), and re-arms their one-shot flags.
        FON_MODE = 1
        ERROR_SESSION_STOP_WHILE_1 = 1
        // The stop flag stays raised for 3.5 s so that the old threads see it on a pass. It is
        // lowered afterwards, or it would also stop this test's own threads.
        Thread.sleep(3500)
        ERROR_SESSION_STOP_WHILE_1 = 0
        WAIT_DOWNLOADS = 0
        CHATUPD = true
        ADVUPDT = true
        ANOTUPD = true
        SESSVAL = true
        GET_SEARCH_FROM_REQUEST = 0
        OBJAV_DOWNLOAD_CALL = 0
        ALL_DOWNLOAD_CLOSE = 0
        ADRESS_LOAD_T = ""
        // The store is taken only after the old threads have had their time, and before any user
        // is added.
        store = Host.server().store()
        Host.prepareDevice()
    }

    /** What a sign-in leaves stored, for a driver of this city. */
    private fun signedIn(city: String): Store.User {
        // The role "0" makes this user the driver. The session the store issues for them is
        // written with commit(), which is synchronous, so it is stored before feed() launches the
        // splash screen. Profile_Region holds toServerText(city), the same form the location test
        // later compares against.
        val me = store.addUser("+79990000010", "0", city)
        app.getSharedPreferences("Commands_0000000921", Context.MODE_PRIVATE).edit()
            .putString("SESSIONID", store.session(me)).putString("UNIQID", me.uniq).putString("User_Phone", me.phone)
            .putString("Profile_ORG", "0").putString("Profile_Region", toServerText(city)).commit()
        return me
    }

    /**
     * Keeps each landlord's phone unique: the first adverts() call ends its number in 20, the next
     * in 21.
     */
    private var owners = 20

    /** Adverts ("make model price") of a new landlord of this city. */
    private fun adverts(city: String, vararg cars: String): List<Store.Advert> {
        val owner = store.addUser("+79990000${owners++}", "1", city)
        // Each car string is split at its last space. "BMW X5 3000" gives the make and model "BMW
        // X5" and the price "3000". The year, "DAY" and 1 are the same for every advert.
        return cars.map { store.addAdvert(owner, it.substringBeforeLast(' '), "2015", it.substringAfterLast(' '), "DAY", 1) }
    }

    // Lets the clock run, so that lists lay out their rows.
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * The cast fails the test if the splash screen goes anywhere but the feed.
     */
    private fun feed(): MainActivity {
        Host.launch(SplashActivity::class.java)
        return Host.next() as MainActivity
    }

    private fun shown(n: Int) {
        // Waits until both the cached list and the adapter hold n items, so the rows that frames()
        // lays out match the data.
        Host.until("$n adverts in the feed") { listObjavCash.size == n && varObjavAdapter.itemCount == n }
        frames()
    }

    /**
     * Scrolling first makes the holder exist. The !! fails the test if the row is still unbound
     * after 200 ms.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        frames()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Seven adverts are in the driver's city and one is elsewhere. The first page shows 5,
     * scrolling brings the other 2, and the one from the other city must never appear.
     */
    @Test
    fun myCitysFeedPagesOnAndTheBottomMenuOpensEachSection() {
        signedIn("Москва")
        val mine = adverts("Москва", *Array(7) { "BMW X5 3000" })
        adverts("Казань", "Kia Rio 1500")
        val main = feed()
        shown(5)
        assertEquals("Москва", main.findViewById<TextView>(R.id.sity_message).text.toString())
        val list = main.findViewById<RecyclerView>(R.id.MainViewer)
        // Scrolls on every poll until at least 7 items are cached and the adapter has caught up
        // with the cache.
        Host.until("the next page") { list.scrollBy(0, 3000); listObjavCash.size >= 7 && varObjavAdapter.itemCount == listObjavCash.size }
        // The sorted ids must equal exactly the own-city ones. An extra Kazan advert or a
        // duplicate row would fail here.
        assertEquals(mine.map { it.id }.sorted(), listObjavCash.map { it.ID_All_base }.sorted())
        val menu = main.findViewById<BottomNavigationViewEx>(R.id.bnve)
        // Each menu item is paired with the screen it must start. menu_1 comes last and starts
        // MainActivity again.
        for ((item, screen) in listOf(R.id.menu_2 to SearchActivity::class.java, R.id.menu_3 to AddDriverActivity::class.java,
                R.id.menu_4 to full_chats::class.java, R.id.menu_5 to ProfileActivity::class.java, R.id.menu_1 to MainActivity::class.java)) {
            menu.selectedItemId = item
            // nextStartedActivity takes the intent off the queue, so each pass sees only the start
            // its own click caused.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    @Config(qualifiers = "h2100dp") // four and a half rows fit: the first row stays in sight at the list's end
    fun aScreenOfMoreRowsPagesOnToo() {
        signedIn("Москва")
        adverts("Москва", *Array(7) { "BMW X5 3000" })
        val list = feed().findViewById<RecyclerView>(R.id.MainViewer)
        shown(5)
        // Same paging on the taller screen. The wait asks for exactly 7, so a duplicated page
        // would keep it waiting.
        Host.until("the next page") { list.scrollBy(0, 3000); listObjavCash.size == 7 && varObjavAdapter.itemCount == 7 }
    }

    @Test
    fun closingTheCityMakeAndModelListsWithoutAChoiceEndsTheirWaiting() {
        signedIn("Москва")
        TMP_SET_REGION_FUNC = 0
        TMP_MARK_UPDATE = 0
        val main = feed()
        for (picker in listOf(sity_check::class.java, mark_list::class.java, model_list::class.java)) {
            val waiting = Steps.threadsOf(picker)
            val screen = when (picker) {
                // sity_check opens from the feed's city block. mark_list is launched directly, and
                // model_list is launched directly after TMP_MARK is set to "BMW".
                sity_check::class.java -> { main.findViewById<View>(R.id.sity_block).performClick(); Host.next() }
                mark_list::class.java -> Host.launch(mark_list::class.java)
                else -> { TMP_MARK = "BMW"; Host.launch(model_list::class.java) }
            }
            Host.until("${picker.simpleName} to wait") { Steps.threadsOf(picker) > waiting }
            // sity_check closes through close_img_contract, the other two pickers through
            // close_MM.
            screen.findViewById<View>(if (picker == sity_check::class.java) R.id.close_img_contract else R.id.close_MM).performClick()
            Host.until("${picker.simpleName}'s wait to end") { Steps.threadsOf(picker) == waiting }
        }
    }

    @Test
    fun everyOfferedMakeHasItsModels() {
        // Comparing with an empty list makes a failure print the marks that have no models.
        assertEquals(listOf<String>(), BaseArray().marksAuto.filter { BaseArray().getModelAuto(it).isEmpty() })
    }

    @Test
    fun choosingAnotherCityShowsThatCitysFeed() {
        val me = signedIn("Москва")
        adverts("Москва", "BMW X5 3000")
        val kazan = adverts("Казань", "Kia Rio 1500")
        val main = feed()
        shown(1)
        main.findViewById<View>(R.id.sity_block).performClick()
        val picker = Host.next() as sity_check
        // The row index is the position of "Казань" in BaseArray().sity, so the on-screen list
        // must follow that array's order.
        row(picker.findViewById(R.id.SityViewer), BaseArray().sity.indexOf("Казань")).performClick()
        val next = Host.next() as MainActivity
        // The exact equality also proves the Moscow advert has left the feed.
        Host.until("Kazan's feed") { listObjavCash.map { it.ID_All_base } == kazan.map { it.id } }
        // The city change must also reach the user's region on the server.
        assertEquals("Казань", me.region)
        assertEquals("Казань", next.findViewById<TextView>(R.id.sity_message).text.toString())
    }

    @Test
    fun theLocationDialogOffersTheNearestCityAndYesStoresIt() {
        val me = signedIn("Москва")
        // A network fix, stamped with the current time, placed where the dialog must name Казань
        // as the nearest city.
        val near = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 55.80; longitude = 49.10; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, near)
        val main = feed()
        Host.until("the city dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Вы находитесь в г.Казань?", shadowOf(dialog).title)
        // Yes must restart MainActivity, send the region to the server and store it locally.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Host.next() is MainActivity)
        Host.until("the region on the server") { me.region == "Казань" }
        // The stored value is read through the first feed screen and must be in the toServerText
        // form.
        assertEquals(toServerText("Казань"), ReadCommand(main, "Profile_Region"))
    }

    @Test
    fun searchByMakeModelAndPriceShowsOnlyMatchesAndNoMatchShowsNobody() {
        signedIn("Москва")
        // Destructuring keeps only the first advert, the one that "BMW X5 3000" creates.
        val (match) = adverts("Москва", "BMW X5 3000", "BMW X5 9000", "Kia Rio 2000")
        var main = feed()
        shown(3)
        for (maxPrice in listOf("5000", "100")) {
            main.findViewById<BottomNavigationViewEx>(R.id.bnve).selectedItemId = R.id.menu_2
            val search = Host.next() as SearchActivity
            if (maxPrice == "5000") {
                search.findViewById<View>(R.id.MM_Serach).performClick()
                val marks = Host.next() as mark_list
                // Rows are found by their index in BaseArray's lists, so the screens must list
                // marks and models in that order.
                row(marks.findViewById(R.id.MarksViewer), BaseArray().marksAuto.indexOf("BMW")).performClick()
                val models = Host.next() as model_list
                row(models.findViewById(R.id.ModelViewer), BaseArray().getModelAuto("BMW").indexOf("BMW X5")).performClick()
                Host.until("the chosen model") { search.findViewById<TextView>(R.id.MM_Serach).text.toString() == "BMW X5" }
            }
            search.findViewById<EditText>(R.id.min_arenda_input).setText("1000")
            search.findViewById<EditText>(R.id.max_arenda_input).setText(maxPrice)
            search.findViewById<View>(R.id.search_img).performClick()
            // Each search opens a new MainActivity. main is reassigned so that the final wait
            // looks at the last one.
            main = Host.next() as MainActivity
            if (maxPrice == "5000") Host.until("the match") { listObjavCash.map { it.ID_All_base } == listOf(match.id) }
        }
        // After the second search, the feed shows its nobody block and its cache is empty.
        Host.until("the nobody block") { main.findViewById<View>(R.id.nobodyselect).visibility == View.VISIBLE }
        assertTrue(listObjavCash.isEmpty())
    }
}
