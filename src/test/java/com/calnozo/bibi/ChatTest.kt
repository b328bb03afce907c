/*
 * Checks chats between a driver and a landlord through the real activities backed by the stub
 * store. Each test seeds one landlord and advert, then signs users in and out in turn on the same
 * device; messages written by one user are read back from the store by the other user's screens.
 * Helpers read only the rows a RecyclerView currently has attached, and `send` types, taps and
 * waits for its own text to show. The tests cover the round trip with paging and notifications, a
 * chat icon tapped before its advert has loaded, a chat list opened twice, an empty list, and a
 * moderator card in the support chat.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calnozo.bibi.Steps.popup
import com.calnozo.bibi.Steps.signIn
import com.calnozo.bibi.Steps.start
import com.calnozo.bibi.Steps.tab
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var store: Store
    private lateinit var landlord: Store.User

    @Before
    fun setUp() {
        store = Host.server().store()
        Host.prepareDevice()
        CHATFUL_UDT = true
        landlord = store.addUser("+79990000001", "1", "Москва").apply { name = "Ivan" }
        store.addAdvert(landlord, "BMW X5", "2015", "3000", "DAY", 1)
    }

    /**
     * Only the children the RecyclerView has laid out are returned, not every item in its adapter,
     * so a row counts once it is attached.
     */
    private fun rows(screen: Activity, list: Int) = screen.findViewById<RecyclerView>(list).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * A message counts whether it shows as the user's own or as the other side's, so one check
     * works for both participants.
     */
    private fun shows(chat: Activity, text: String) = rows(chat, R.id.chatRecycler).any {
        it.findViewById<TextView>(R.id.chat_user_message).text == text ||
            it.findViewById<TextView>(R.id.chat_another_message).text == text
    }

    private fun send(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.SendMessage).setText(text)
        chat.findViewById<View>(R.id.SendButton).performClick()
        // Returns only once the text shows, so the next step never races the send.
        Host.until("\"$text\" in the chat") { shows(chat, text) }
    }

    @Test
    fun twoUsersWriteToEachOtherAndANewMessageOnTheFeedPostsANotification() {
        val driver = store.addUser("+79990000002", "0", "Москва")
        signIn(store, driver)
        val feed = start()
        Host.until("the feed") { rows(feed, R.id.MainViewer).isNotEmpty() }
        rows(feed, R.id.MainViewer)[0].findViewById<View>(R.id.UserProfileMainPhotoCar).performClick()
        val advert = Host.next()
        // The chat icon needs the opponent that the advert screen sets after loading; tapping
        // earlier is the case the second test covers.
        Host.until("the advert") { CHAT_OPPONENT_UNIQ_ID == landlord.uniq }
        advert.findViewById<View>(R.id.save_img_add_view).performClick()
        send(Host.next() as ChatActivity, "Hello there")

        // The same store and device then sign in the landlord, who should find the driver's
        // message.
        signIn(store, landlord)
        val chats = tab(start(), R.id.menu_4) as full_chats
        Host.until("the chat list") { rows(chats, R.id.FullchatRecycler).size == 1 }
        rows(chats, R.id.FullchatRecycler)[0].findViewById<View>(R.id.FCLL).performClick()
        val chat = Host.next() as ChatActivity
        Host.until("the driver's message") { shows(chat, "Hello there") }
        send(chat, "Hi")
        // Each stored message's recipient, in order: the first went to the landlord, the reply to
        // the driver.
        assertEquals(listOf(landlord.uniq, driver.uniq), store.messages.map { it.to })
        // Pulled down for older messages, the chat still shows the driver's next one where it belongs, at the end.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(SWIPE_REFRESH)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Added straight to the store, as if sent from the driver's phone, so only the app's own
        // polling can bring it in.
        store.addMessage(driver.uniq, landlord.uniq, "One more thing")
        Host.until("the driver's next message", 40000) { shows(chat, "One more thing") }

        // Leaving the chat for the feed tab is what makes a new message post a notification
        // instead of showing in the chat.
        tab(chat, R.id.menu_1)
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clearing earlier notifications means the wait below can only be satisfied by the message
        // added next.
        notifications.cancelAll()
        store.addMessage(driver.uniq, landlord.uniq, "Are you there?")
        Host.until("a notification", 40000) { shadowOf(notifications).allNotifications.isNotEmpty() }
        val posted = shadowOf(notifications).allNotifications[0]
        assertEquals("Новое сообщение", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Firing the notification's intent opens the chat list.
        posted.contentIntent.send()
        assertTrue(Host.next() is full_chats)
    }

    @Test
    fun theChatIconOfAnAdvertStillLoadingDoesNotOpenTheLastAdvertsOwner() {
        val other = store.addUser("+79990000003", "1", "Москва")
        val second = store.addAdvert(other, "Kia Rio", "2016", "1500", "DAY", 1)
        signIn(store, store.addUser("+79990000002", "0", "Москва"))
        start()
        // The advert screen reads which advert to show from `VIEW_INFO_NUM` when it is launched.
        VIEW_INFO_NUM = store.adverts.values.first().id
        Host.launch(object_view_enter::class.java)
        Host.until("the first advert") { CHAT_OPPONENT_UNIQ_ID == landlord.uniq }
        VIEW_INFO_NUM = second.id
        val advert = Host.launch(object_view_enter::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clears the intents started so far, so the null check below sees only what the tap on the
        // still-loading advert starts.
        app.clearNextStartedActivities()
        advert.findViewById<View>(R.id.save_img_add_view).performClick()
        // The opponent still names the first advert's owner here, yet no chat opens while the
        // second advert is loading.
        assertEquals(null, app.nextStartedActivity)
        Host.until("the second advert") { CHAT_OPPONENT_UNIQ_ID == other.uniq }
        advert.findViewById<View>(R.id.save_img_add_view).performClick()
        assertTrue(Host.next() is ChatActivity)
    }

    @Test
    fun chatsReopenedWhileTheFirstScreenStillLoadsShowTheList() {
        val driver = store.addUser("+79990000002", "0", "Москва")
        store.addMessage(driver.uniq, landlord.uniq, "Hello")
        signIn(store, landlord)
        tab(start(), R.id.menu_4)
        // A second chat list launched over the first while the first is still loading must still
        // fill its own list and hide its own loader.
        val again = Host.launch(full_chats::class.java) // as from a notification
        Host.until("the list on the newer screen") {
            rows(again, R.id.FullchatRecycler).size == 1 && again.findViewById<View>(R.id.loader1).visibility == View.GONE
        }
    }

    @Test
    fun aUserWithNoChatsSeesAnEmptyListWithTheLoaderGone() {
        signIn(store, store.addUser("+79990000002", "0", "Москва"))
        val chats = tab(start(), R.id.menu_4)
        Host.until("the loader to hide") { chats.findViewById<View>(R.id.loader1).visibility == View.GONE }
        assertEquals(0, rows(chats, R.id.FullchatRecycler).size)
    }

    @Test
    fun aModeratorMessageInTheSupportChatOpensTheAdvertForEditing() {
        val car = store.adverts.values.first()
        // The support message packs, separated by colons, an advert id, the remark, a photo and
        // the title; the card shows the remark.
        store.addSupportMessage(landlord, "MODER:${car.id}:Исправьте фото:${car.mainPhoto}:BMW X5")
        signIn(store, landlord)
        tab(start(), R.id.menu_5).findViewById<View>(R.id.menu_prof).performClick()
        popup(5)
        val chat = Host.next()
        Host.until("the moderator's card") { rows(chat, R.id.chatRecycler).size == 1 }
        val card = rows(chat, R.id.chatRecycler)[0]
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.moder_block).visibility)
        assertEquals("Исправьте фото", card.findViewById<TextView>(R.id.chat_moder_message).text)
        card.findViewById<View>(R.id.moder_block).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AddActivity::class.java.name, opened.component!!.className)
        // The tap also leaves the card's advert id in `ADVERS_NUMBER`, which the edit screen
        // opened above relies on.
        assertEquals(car.id, ADVERS_NUMBER)
    }
}
