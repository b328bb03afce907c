package com.calnozo.bibi

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val phone = "+79990000001"
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // Ends the SMS waiters that an earlier test's sign-in screens left running.
        SMS_text = ""
        SMS_num = 3
        Thread.sleep(1200)
        SMS_num = 0
        // These package-level variables keep their values from one test to the next unless set
        // here. They are set back so that a value left by an earlier test does not steer this one.
        // StartTest shows that a launch fills ADRESS_LOAD_T with the backend's base address.
        WAIT_SIMPLE = 0
        LoginFormStatus = 0
        ADRESS_LOAD_T = ""
        // Each test gets its own backend. Host.server stops the previous one, so users and SMS
        // codes that an earlier test added are gone.
        server = Host.server()
        Host.prepareDevice()
    }

    /**
     * Launches the app from the splash screen with no one signed in. The feed then hands over to
     * the sign-in screen, and that screen is returned.
     */
    private fun signInScreen(): LoginActivity {
        Host.launch(SplashActivity::class.java)
        assertTrue(Host.next() is MainActivity)
        return Host.next() as LoginActivity
    }

    /**
     * The short idle lets the main looper run the work the app posts in reaction to the new text
     * before the next step reads the screen.
     */
    private fun type(a: Activity, id: Int, text: String) {
        a.findViewById<EditText>(id).setText(text)
        Host.idle(50)
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Polls for up to Host.until's default 20 s until the info label shows the SMS-code heading,
     * which means the backend's answer about the phone has been handled.
     */
    private fun awaitCodeForm(login: LoginActivity) =
        Host.until("the SMS code form") { text(login, R.id.info_login) == "Код из СМС" }

    /** The SMS arrives as Play services' SMS_RETRIEVED broadcast; the user agrees in its prompt. */
    private fun consentToSms(login: LoginActivity, message: String) {
        val app = RuntimeEnvironment.getApplication()
        val prompt = ComponentName("com.google.android.gms", "com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(prompt)
        // A successful SMS_RETRIEVED broadcast here carries no message, only the intent of the
        // consent prompt. The app's receiver has to start that intent.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent().setComponent(prompt)))
        Host.idle(100)
        // If no receiver took the broadcast, nothing was started, nextStartedActivity is null and
        // the test fails at this point.
        val consent = shadowOf(app).nextStartedActivity
        assertEquals(prompt, consent.component)
        // Hands back the user's consent as the prompt's RESULT_OK, with the whole SMS text in
        // EXTRA_SMS_MESSAGE. The app gets the code from this result.
        shadowOf(login).receiveResult(consent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))
    }

    @Test
    fun knownPhoneSignsInWithTheCodeFromTheSmsAndLandsOnTheFeed() {
        val user = server.store().addUser(phone, "0", "Москва")
        val login = signInScreen()
        type(login, R.id.phone_login, phone)
        awaitCodeForm(login)
        val code = server.store().lastSmsCode(phone)
        // Words surround the code, so the app has to pick the code out of the text rather than
        // take the whole message.
        consentToSms(login, "Код $code для входа")
        Host.until("the code in its field") { text(login, R.id.password_login) == code }
        login.findViewById<Button>(R.id.button_login).performClick()
        assertTrue(Host.next() is MainActivity)
        // ReadCommand's SESSIONID must equal the session the backend issued to this user at login.
        assertEquals(user.session, ReadCommand(login, "SESSIONID"))
    }

    @Test
    fun aOneWordSmsIsTakenWholeAndTheSmsReceiverGoesWithItsScreen() {
        server.store().addUser(phone, "0", "Москва")
        val login = signInScreen()
        type(login, R.id.phone_login, phone)
        awaitCodeForm(login)
        // With no space between the label and the digits, the message is one word, so the whole
        // text lands in the code field.
        consentToSms(login, "Код:1234567")
        Host.until("the message in the code field") { text(login, R.id.password_login) == "Код:1234567" }

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Counts the receivers registered anywhere in the application for SMS_RETRIEVED.
        fun smsReceivers() = app.registeredReceivers.count { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) }
        val before = smsReceivers()
        // A second sign-in screen is created, resumed and destroyed. If it left its receiver
        // registered, the count would differ.
        Robolectric.buildActivity(LoginActivity::class.java).setup().destroy()
        assertEquals(before, smsReceivers())
    }

    @Test
    fun withoutPermissionsTheFeedOpensTheSignInScreenOnlyOnce() {
        // Every permission that prepareDevice granted in start() is denied again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*Host.PERMISSIONS)
        START_TEST = true // a fresh install
        PermissAll = 0
        perm_1 = 0; perm_2 = 0; perm_3 = 0; perm_4 = 0
        // The sign-in screen opened from the feed carries the Phone extra.
        assertTrue(signInScreen().intent.hasExtra("Phone"))
        // Gives a possible second opening of the sign-in screen one second to be started before
        // the check below.
        Host.idle(1000)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Only the system's permission prompts may follow, which name no screen.
        assertEquals(listOf<String>(), generateSequence { app.nextStartedActivity }.mapNotNull { it.component?.className }.toList())
    }

    @Test
    fun newPhoneRegistersAndEachRoleButtonOpensItsScreen() {
        val newPhone = "+79990000002"
        val login = signInScreen()
        type(login, R.id.phone_login, newPhone)
        // A number the backend does not know gets the sign-up form instead of the code form.
        Host.until("the sign-up form") { text(login, R.id.info_login) == "Регистрация" }
        login.findViewById<View>(R.id.accessrulecheck).performClick()
        // The backend's reg accepts only an unknown number of +7 and ten digits, then sends an SMS
        // code.
        login.findViewById<Button>(R.id.button_login).performClick()
        awaitCodeForm(login)
        // Here the code is typed by hand, without the SMS broadcast.
        type(login, R.id.password_login, server.store().lastSmsCode(newPhone))
        login.findViewById<Button>(R.id.button_login).performClick()
        val looking = Host.next() as choise
        // button_find leads back through sign-in to the feed and leaves Profile_ORG at "0".
        // button_arend, tried on a second choise screen, leads to editProfile and leaves it at
        // "1".
        looking.findViewById<View>(R.id.button_find).performClick()
        assertTrue(Host.next() is LoginActivity)
        assertTrue(Host.next() is MainActivity) // the phone is trusted now: its sign-in needs no code
        assertEquals("0", ReadCommand(looking, "Profile_ORG"))
        val renting = Host.launch(choise::class.java)
        renting.findViewById<View>(R.id.button_arend).performClick()
        assertTrue(Host.next() is editProfile)
        assertEquals("1", ReadCommand(renting, "Profile_ORG"))
    }

    @Test
    fun shortPhoneKeepsTheButtonOffAndAWrongCodeIsRefused() {
        server.store().addUser(phone, "0", "Москва")
        val login = signInScreen()
        val button = login.findViewById<Button>(R.id.button_login)
        // One digit short, the number leaves the sign-in button disabled.
        type(login, R.id.phone_login, phone.dropLast(1))
        assertFalse(button.isEnabled)
        type(login, R.id.phone_login, phone)
        awaitCodeForm(login)
        // The backend never sent this code, so its login answer fails. The app shows the error
        // toast and leaves both fields editable for another try.
        type(login, R.id.password_login, "0000000")
        button.performClick()
        Host.until("the error toast") { ShadowToast.showedToast("Ошибка ввода данных!") }
        assertTrue(login.findViewById<EditText>(R.id.password_login).isEnabled)
        assertTrue(login.findViewById<EditText>(R.id.phone_login).isEnabled)
    }

    @Test
    fun theRegistrationScreenRegistersAPhoneThroughReg() {
        signInScreen()
        // registr is launched directly, after signInScreen has run the app once against this
        // backend.
        val reg = Host.launch(registr::class.java)
        reg.findViewById<View>(R.id.accessrule).performClick()
        type(reg, R.id.phone_input_reg, "+79990000002")
        reg.findViewById<Button>(R.id.button_reg).performClick()
        // The screen closes once the backend has accepted the number. The toast and the stored SMS
        // code confirm that it registered.
        Host.until("the registration screen to close") { reg.isFinishing }
        assertEquals("Пароль отправлен в СМС-сообщении", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store().lastSmsCode("+79990000002") != null)
    }
}
