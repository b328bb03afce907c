/*
 * Runs a phone-number login and registration screen that asks a server about the typed number,
 * then registers it, waits for a one-time code, or logs in at once. A full number in the phone
 * field makes afterTextChanged call AutoLogin. AutoLogin sends the check, polls the shared globals
 * WAIT_SIMPLE, SIMPLE_answer and SIMPLE_code from a background thread, and reshapes the form on
 * the UI thread. An SMS user-consent receiver registered in onCreate opens the consent prompt;
 * onActivityResult cuts the code out of the message into SMS_text and SMS_num, and a polling
 * thread in AutoLogin copies it into the password field. The login button either sends a
 * registration and waits on RegWatcher, or sends a login and polls ReadCommand(this, "Login") once
 * a second before opening choise, editProfile or MainActivity. LoginFormStatus records which form
 * is shown, and afterTextChanged starts AutoLogin only while it is 0.
 */
package com.calnozo.bibi

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Acts as its own keyboard listener and as the single TextWatcher attached to both the phone and
 * password fields, so afterTextChanged runs after edits in either field.
 */
class LoginActivity : AppCompatActivity(), KeyboardVisibilityEventListener, TextWatcher {

    /**
     * Request code passed to startActivityForResult for the consent prompt; onActivityResult acts
     * only on results carrying this code.
     */
    private val SMS_CONSENT_REQUEST = 2
    /**
     * Registered in onCreate and unregistered in onDestroy, so it hears SMS_RETRIEVED_ACTION
     * broadcasts only while this screen exists. Only a SUCCESS status leads anywhere; any other
     * status code, such as a timeout, is ignored.
     */
    private val smsVerificationReceiver:BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras!![SmsRetriever.EXTRA_STATUS] as Status?
                when (smsRetrieverStatus!!.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Resolves which activity the consent intent would open, so the launch
                            // below can be limited to the Play services consent screen.
                            val compName = consentIntent?.resolveActivity(getPackageManager());
                            // Start activity to show consent dialog to user
                            val flags = consentIntent?.flags
                            consentIntent?.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            consentIntent?.removeFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            // Launches only when the delivered flags were 0 and the resolved
                            // component matches both the Play services package and its consent
                            // activity class. With a null consent intent, flags and compName are
                            // null, every comparison is false and nothing starts.
                            if (flags==0 && compName?.getPackageName().equals("com.google.android.gms") && compName?.getClassName().equals("com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity")) {
                                startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                            }
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }


    /**
     * Holds the text of the last one- or two-character edit seen by afterTextChanged; it is read
     * only there.
     */
    var T_tmp: String = ""
    /**
     * Receives the user's answer from the consent prompt. Any other request code, a refusal, or a
     * missing data intent leaves SMS_text and SMS_num unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK && data != null) {
                // Get SMS message content
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // The code is taken from the second word of the message text; a message of one
                // word is taken whole

                Loged("Start SMS received")
                // Example: "Code: 123456" has more than 8 characters and a space, so the second
                // word "123456" is used. With "Code: 123456\nBye" the second word "123456\nBye" is
                // longer than 9, so it is cut at the first newline, again giving "123456". A
                // message of 8 characters or fewer, or one with no space, is used whole.
                if (message!=null)
                {
                    var msgArray:List<String>
                    if (message!!.length>8 && message.contains(" "))
                {
                    msgArray = message.split(" ")
                    if (msgArray[1].length>9)
                    {
                        val msgArray1 = msgArray[1].split("\n")
                        SMS_text = msgArray1[0]
                        SMS_num = 1
                    }
                    else
                    {
                        SMS_text = msgArray[1]
                        SMS_num = 1
                    }
                }
                else
                {
                    SMS_text = message
                    SMS_num = 1
                }
                    // Every branch above sets SMS_num to 1, which is what the polling thread in
                    // AutoLogin waits for before copying SMS_text into the password field.
                    Loged(SMS_num.toString())
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in onCreate; without it the receiver would stay registered
        // after the screen is gone.
        unregisterReceiver(smsVerificationReceiver)
    }
    /**
     * Example: "+7 999 ***" becomes "+7999". Used on the phone field's hint, where the SMS code
     * form keeps the number, to test whether more than 9 characters of it remain.
     */
    fun PhoneFilter(phone:String):String
    {
        val newPhone:String = phone.filter{" *".indexOf(it) < 0}  // оставить только символы, которые не пробел и не звездочка
        return  newPhone
    }
    /**
     * Starts the server check for the typed number and reacts to its answer. It runs two
     * independent background threads: one waits for an SMS code, and the other waits for the check
     * result held in WAIT_SIMPLE, SIMPLE_answer and SIMPLE_code.
     */
    fun AutoLogin() {
                // Sleeps one second at a time while SMS_num is 0. Once SMS_num is non-zero and
                // SMS_text has at least 2 characters, it fills the password field on the UI thread
                // and stops. SMS_num is reset inside the posted block, after the loop has already
                // ended.
                Thread {
                    while(true) {
                        if (SMS_num!=0)
                        {
                            if (SMS_text.length>1)
                            {
                                runOnUiThread {
                                    findViewById<EditText>(R.id.password_login).setText(SMS_text);
                                    Loged("Work at: ***");
                                    SMS_num = 0
                                }
                                break;
                            }
                            // SMS_num values 3 and 0 also end the wait without filling the field.
                            if (SMS_num == 3)break;
                            if (SMS_num == 0)break;
                        }
                        else Thread.sleep(1000)
                    }
                }.start()

                // WAIT_SIMPLE is 1 while a check is outstanding, so calling AutoLogin again in
                // that time sends no second request; the SMS thread above still starts on every
                // call.
                if (WAIT_SIMPLE != 1)
                    {
                        AccessPermiss(this,this)
                        findViewById<ProgressBar>(R.id.ProgPhoneCheck).visibility = View.VISIBLE
                        findViewById<EditText>(R.id.phone_login).isEnabled = false
                        findViewById<TextView>(R.id.info_login).setText("Авторизация" )

                         // The request carries the value from GetMyImei and the typed phone
                         // number.
                         HTTP_AQ(this,this,true,"run","ffme","DATA1",GetMyImei(this), "DATA2", findViewById<EditText>(R.id.phone_login).text.toString() )
                        WAIT_SIMPLE = 1
                        // Polls WAIT_SIMPLE every 50 ms. A value of 3 shows the unavailable form
                        // and ends the thread, and 2 breaks out to the toast at the end. Any value
                        // other than 1, 2 or 3 reads SIMPLE_answer and SIMPLE_code, picks at most
                        // one of three forms, and ends.
                        Thread {
                            runOnUiThread {
                                findViewById<TextView>(R.id.info_login).setText("Ожидаем данные" )
                            }
                            while (true) {
                                if (WAIT_SIMPLE==2)break
                                // LoginFormStatus 3 hides the progress bar, both inputs and the
                                // button, leaving only the status text; returning here skips the
                                // final toast.
                                if (WAIT_SIMPLE==3) {runOnUiThread {
                                    LoginFormStatus = 3;
                                    findViewById<TextView>(R.id.info_login).setText("Сервер недоступен" )
                                    findViewById<ProgressBar>(R.id.ProgPhoneCheck).visibility = View.GONE
                                    findViewById<EditText>(R.id.password_login).visibility = View.GONE
                                    findViewById<Button>(R.id.button_login).visibility = View.GONE
                                    findViewById<EditText>(R.id.phone_login).visibility = View.GONE
                                }; return@Thread}
                                if (WAIT_SIMPLE==1) {Thread.sleep(50); continue  }
                                // Unknown number: LoginFormStatus 1 shows the rules checkbox and a
                                // registration button and hides the password field. The checkbox
                                // listener set in onCreate ties the button's enabled state to the
                                // tick.
                                if (SIMPLE_answer == "NotExsist" && SIMPLE_code == "0000") {

                                    runOnUiThread {
                                        LoginFormStatus = 1
                                        findViewById<TextView>(R.id.info_login).setText("Регистрация" )
                                        findViewById<ProgressBar>(R.id.ProgPhoneCheck).visibility = View.GONE
                                        findViewById<CheckBox>(R.id.accessrulecheck).visibility = View.VISIBLE
                                        findViewById<EditText>(R.id.password_login).visibility = View.GONE
                                        findViewById<Button>(R.id.button_login).setText("Регистрация")
                                        findViewById<Button>(R.id.button_login).visibility = View.VISIBLE
                                    }
                                }
                                else
                                {
                                    // Known number awaiting a one-time code: LoginFormStatus 2
                                    // shows the password field for the SMS code. The number is
                                    // copied into the phone field's hint before the field is
                                    // hidden, and the login button handler and afterTextChanged
                                    // read it back through PhoneFilter.
                                    if (SIMPLE_answer == "UserExsistGetPass" && (SIMPLE_code == "000" || SIMPLE_code == "0")) {
                                        runOnUiThread {
                                            showToast(this, "Идентификация по номеру телефона. Ожидаем СМС")
                                            LoginFormStatus = 2
                                            findViewById<TextView>(R.id.info_login).setText("Код из СМС" )
                                            findViewById<ProgressBar>(R.id.ProgPhoneCheck).visibility = View.GONE
                                            findViewById<EditText>(R.id.password_login).visibility = View.VISIBLE
                                            findViewById<EditText>(R.id.password_login).setEnabled(true)
                                            findViewById<Button>(R.id.button_login).visibility = View.VISIBLE
                                            findViewById<EditText>(R.id.phone_login).setHint(findViewById<EditText>(R.id.phone_login).text.toString())
                                            findViewById<EditText>(R.id.phone_login).visibility = View.GONE
                                        }
                                    } else {
                                        // Known number with a non-empty SIMPLE_code: logs in at
                                        // once with SIMPLE_code as the password, without showing
                                        // the password field.
                                        if (SIMPLE_answer == "UserExsist" && SIMPLE_code.length > 0) {
                                            runOnUiThread {
                                                Loged("** Авторизация **")
                                                // Resetting "Login" to "0" before sending means the
                                                // wait below cannot end on a result left from an
                                                // earlier attempt.
                                                WriteCommand(this, "Login", "0")
                                                Loged("Телефон: " + findViewById<EditText>(R.id.phone_login).text.toString())
                                                Loged("Пароль: ***")

                                                findViewById<EditText>(R.id.phone_login).setEnabled(false)

                                                findViewById<ImageView>(R.id.ShadowFonLogin).visibility = View.VISIBLE
                                                findViewById<ProgressBar>(R.id.ProgLogin).visibility = View.VISIBLE
                                                // Without permissions the screen restarts itself
                                                // with the phone and SIMPLE_code as extras, which
                                                // onCreate puts back into the fields. Execution
                                                // continues afterwards, but the check below needs
                                                // PermissAll to be 1, so no login is sent.
                                                if (PermissAll == 0) {
                                                    Loged("** ПОЛЬЗОВАТЕЛЬ НЕ ВЫДАЛ РАЗРЕШЕНИЯ **")
                                                    var intent = Intent(this, LoginActivity::class.java)
                                                    intent.putExtra("Phone", findViewById<EditText>(R.id.phone_login).text.toString())
                                                    intent.putExtra("Password", SIMPLE_code)
                                                    finish()
                                                    startActivity(intent)
                                                }

                                                // A login is sent only when GetMyImei returns a
                                                // non-empty value; otherwise only a log line is
                                                // written and the overlay and progress bar stay
                                                // shown.
                                                if (GetMyImei(this).length > 0 && PermissAll == 1) {
                                                    BaseFunction().Transfer(this, this, "run", "login",
                                                        "PHONE", findViewById<EditText>(R.id.phone_login).text.toString(),
                                                        "PASSWORD", SIMPLE_code, "IMEI", GetMyImei(this))

                                                    // Waits, checking once a second, while
                                                    // ReadCommand(this, "Login") returns "0". On "1" the
                                                    // credentials are saved and the next screen opens.
                                                    // On "2" or "3" a toast is shown, "Login" goes back
                                                    // to "0" and the fields are re-enabled. Any other
                                                    // value ends the wait with no visible change.
                                                    var loginWait: Thread = Thread {
                                                        while ((ReadCommand(this,"Login")=="0"))
                                                        {
                                                            Loged("** Ожидание **")
                                                            Thread.sleep(1000);
                                                        }

                                                        if (ReadCommand(this,"Login")=="1") {
                                                            // Saves the phone and SIMPLE_code, which onResume
                                                            // reads back into the fields on a later visit.
                                                            WriteCommand(this, "User_Phone", findViewById<EditText>(R.id.phone_login).text.toString())
                                                            WriteCommand(this, "User_Password", SIMPLE_code)

                                                            // A Profile_Region shorter than 2 characters goes
                                                            // through init_New_User: true opens choise;
                                                            // otherwise Profile_ORG "1" opens editProfile and
                                                            // anything else opens MainActivity. A longer region
                                                            // goes straight to MainActivity.
                                                            if (ReadCommand(this, "Profile_Region").length<2)
                                                            {
                                                                runOnUiThread {
                                                                    if (BaseFunction().init_New_User(this)) {
                                                                        val intent = Intent(this, choise::class.java)
                                                                        startActivity(intent)
                                                                        finish()
                                                                    } else {
                                                                        if (ReadCommand(this, "Profile_ORG")=="1")
                                                                            {
                                                                                showToast(this,"Проверьте и сохраните данные учетной записи")
                                                                                val profileIntent = Intent(this, editProfile::class.java)
                                                                                finish()
                                                                                startActivity(profileIntent)
                                                                                // Leaving the posted block here keeps MainActivity
                                                                                // below from also starting.
                                                                                return@runOnUiThread
                                                                            }

                                                                        val intent = Intent(this, MainActivity::class.java)
                                                                        finish()
                                                                        startActivity(intent)
                                                                    }
                                                                }
                                                            }
                                                            else
                                                            {
                                                                val intent = Intent(this, MainActivity::class.java)
                                                                finish()
                                                                startActivity(intent)
                                                            }

                                                        }
                                                        // ReadCommand is called again for each outcome, so
                                                        // each check sees the value stored at that moment.
                                                        // "Login" is reset before the fields come back,
                                                        // ready for the next attempt.
                                                        if (ReadCommand(this,"Login")=="2") {
                                                            WriteCommand(this, "Login","0" )
                                                            runOnUiThread {
                                                                showToast(this, "Сервер временно недоступен. Повторите через 1 минуту")
                                                                findViewById<EditText>(R.id.phone_login).setEnabled(true)
                                                                findViewById<EditText>(R.id.password_login).setEnabled(true)
                                                                findViewById<TextView>(R.id.remember_pas).setEnabled(true)
                                                                findViewById<ImageView>(R.id.ShadowFonLogin).visibility = View.INVISIBLE
                                                                findViewById<ProgressBar>(R.id.ProgLogin).visibility = View.INVISIBLE
                                                            }
                                                        }
                                                        if (ReadCommand(this,"Login")=="3") {
                                                            WriteCommand(this, "Login","0" )
                                                            runOnUiThread {
                                                                showToast(this, "Ошибка ввода данных!")
                                                                findViewById<EditText>(R.id.phone_login).setEnabled(true)
                                                                findViewById<EditText>(R.id.password_login).setEnabled(true)
                                                                findViewById<TextView>(R.id.remember_pas).setEnabled(true)
                                                                findViewById<ImageView>(R.id.ShadowFonLogin).visibility = View.INVISIBLE
                                                                findViewById<ProgressBar>(R.id.ProgLogin).visibility = View.INVISIBLE
                                                            }
                                                        }
                                                    }
                                                    loginWait.start()

                                                } else {
                                                    Loged("** Imei НЕ определен **")
                                                }

                                            }
                                        }
                                    }
                                }
                                // Reached after the answer check whether or not any of the three
                                // answers matched, so the toast below shows only when WAIT_SIMPLE
                                // became 2.
                                return@Thread
                            }
                            runOnUiThread { showToast(this, "Сервер временно недоступен. Попробуйте зайти позже") }
                        }.start()

            }
    }

    /**
     * Required by TextWatcher, as is onTextChanged; all the work happens in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Normalises the phone prefix: a lone "9" becomes "+79", a lone "8" becomes "+7", and "+9" or
     * "+8" become "+79" or "+7". Each setText here runs this method again, but "+79" has 3
     * characters and "+7" matches neither two-character pattern, so that second run changes
     * nothing more.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s!=null) {
            if (s.length == 1) {
                T_tmp = s.toString()
                if (T_tmp == "9") findViewById<EditText>(R.id.phone_login).setText("+79")
                if (T_tmp == "8") findViewById<EditText>(R.id.phone_login).setText("+7")
            }
            if (s.length == 2) {
                T_tmp = s.toString()
                if (T_tmp == "+9") findViewById<EditText>(R.id.phone_login).setText("+79")
                if (T_tmp == "+8") findViewById<EditText>(R.id.phone_login).setText("+7")
            }
            // Moves the cursor to the end of the phone field so typing continues after an inserted
            // prefix.
            findViewById<EditText>(R.id.phone_login).setSelection(findViewById<EditText>(R.id.phone_login).length())
        }

        // 12 characters is "+7" plus ten digits, e.g. "+79991234567". With permissions granted and
        // LoginFormStatus still 0, the button is disabled and AutoLogin checks the number. Answers
        // that set LoginFormStatus to 1, 2 or 3 keep later edits from calling it again.
        if (findViewById<EditText>(R.id.phone_login).length()==12)
        {
            AccessPermiss(this,this)
            findViewById<Button>(R.id.button_login).visibility = View.VISIBLE
            findViewById<Button>(R.id.button_login).isEnabled = true
            Loged("PermissAll = " + PermissAll.toString())
            Loged("LoginFormStatus = " + LoginFormStatus.toString())
            if (PermissAll==1) {
                if (LoginFormStatus==0)
                {
                    findViewById<Button>(R.id.button_login).isEnabled = false
                    AutoLogin()
                }
            }
            else
            {
                AccessPermiss(this,this)
            }



        }
        // Enables the button when the phone has more than 9 characters and the password more than
        // 6, e.g. a 12-character number with a 7-character password.
        if (findViewById<EditText>(R.id.phone_login).length()>9 && findViewById<EditText>(R.id.password_login).length()>6) {
            findViewById<Button>(R.id.button_login).isEnabled = true
        }

        // Covers the SMS code form, where the phone field is hidden and the number sits in its
        // hint. A password over 6 characters plus more than 9 characters of hint left after
        // PhoneFilter enables the button.
        if (findViewById<EditText>(R.id.password_login).length() > 6)
        {
            if (PhoneFilter(findViewById<EditText>(R.id.phone_login).hint.toString()).length > 9)
            {
                findViewById<Button>(R.id.button_login).isEnabled = true
            }
        }
    }

    /**
     * Scrolls the login ScrollView by its own bottom coordinate when the keyboard opens, and back
     * by its top coordinate when it closes.
     */
    override fun onVisibilityChanged(isOpen: Boolean) {
        if(isOpen){
            findViewById<ScrollView>(R.id.scroll_login).scrollTo(0, findViewById<ScrollView>(R.id.scroll_login).bottom)
        } else {
            findViewById<ScrollView>(R.id.scroll_login).scrollTo(0, findViewById<ScrollView>(R.id.scroll_login).top)
        }
    }

    /**
     * onCreate attaches the text watcher before this runs, so filling the phone field with a saved
     * 12-character number can start AutoLogin straight away.
     */
    override fun onResume() {
        super.onResume()
        // A restart that hands over the typed phone and password keeps them.
        if (intent.getStringExtra("Phone") != null) return
        findViewById<EditText>(R.id.phone_login).setText(ReadCommand(this,"User_Phone"))
        findViewById<EditText>(R.id.password_login).setText(ReadCommand(this,"User_Password"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before every findViewById below.
        setContentView(R.layout.activity_login)

        KeyboardVisibilityEvent.setEventListener(
            this,
            this)

        // Registers the receiver and starts user-consent listening. The null sender means a
        // message from any sender can trigger the consent prompt.
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(smsVerificationReceiver, intentFilter)
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)

        AccessPermiss(this,this)
        // The button starts disabled; afterTextChanged and the rules checkbox enable it later.
        findViewById<Button>(R.id.button_login).isEnabled = false

        findViewById<ImageView>(R.id.logob).setOnClickListener {
        }

        // In the registration form the button's enabled state follows the rules checkbox.
        findViewById<CheckBox>(R.id.accessrulecheck).setOnClickListener {
            findViewById<Button>(R.id.button_login).isEnabled = findViewById<CheckBox>(R.id.accessrulecheck).isChecked
        }

        findViewById<EditText>(R.id.phone_login).addTextChangedListener(this)
        findViewById<EditText>(R.id.password_login).addTextChangedListener(this)

        // Restores the phone and password handed over when the screen restarts itself for missing
        // permissions, from the login button or from AutoLogin.
        try {
            var lphone:String =   intent.getStringExtra("Phone").toString()
            var lpass:String =   intent.getStringExtra("Password").toString()
            if (lphone.length>0)findViewById<EditText>(R.id.phone_login).setText(lphone)
            if (lpass.length>0)findViewById<EditText>(R.id.password_login).setText(lpass)
        } catch (e:java.lang.Exception)
        {

        }




        // The label text chooses between registration and login; info_login reads "Регистрация"
        // only after AutoLogin's unknown-number branch.
        findViewById<Button>(R.id.button_login).setOnClickListener{



            AccessPermiss(this,this)
            // When permissions are missing, restarts the screen with the typed values, which
            // onCreate restores into the fields.
            if (PermissAll == 0) {
                Loged("** ПОЛЬЗОВАТЕЛЬ НЕ ВЫДАЛ РАЗРЕШЕНИЯ **")
                var intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("Phone", findViewById<EditText>(R.id.phone_login).text.toString())
                intent.putExtra("Password", findViewById<EditText>(R.id.password_login).text.toString())
                finish()
                startActivity(intent)
            }

            if (findViewById<TextView>(R.id.info_login).text.toString() == "Регистрация") {
                // RegWatcher = 1 marks a registration in progress; the wait below loops until it
                // changes.
                RegWatcher = 1
                findViewById<EditText>(R.id.phone_login).isEnabled = false
                findViewById<EditText>(R.id.password_login).isEnabled = false
                findViewById<Button>(R.id.button_login).isEnabled = false
                findViewById<ImageView>(R.id.ShadowFonLogin).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.ProgLogin).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.ProgPhoneCheck).visibility = View.GONE


                BaseFunction().Transfer(this,this,"run","reg","PHONE",findViewById<EditText>(R.id.phone_login).text.toString() ,"IMEI",GetMyImei(this) )

                // Checks every 200 ms while RegWatcher is 1. A value of 5 saves the phone and
                // opens choise. 2 saves the phone, switches the form to authorisation and runs
                // AutoLogin. 3 restores the fields with a toast, and 4 re-enables the phone field
                // and the checkbox.
                var regWait:Thread = Thread{


                    while (true) {

                        ReadCommand(this, "Registration")

                        if (RegWatcher != 1) break
                        Thread.sleep(200);
                    }
                    if (RegWatcher == 5) runOnUiThread {
                        WriteCommand(this, "User_Phone", findViewById<EditText>(R.id.phone_login).text.toString())
                        WriteCommand(this, "Profile_ORG", "0");
                        findViewById<Button>(R.id.button_login).setText("")
                        findViewById<EditText>(R.id.phone_login).setEnabled(false)
                        LoginFormStatus = 2
                        val intent = Intent(this, choise::class.java)
                        finish()
                        startActivity(intent)
                    }
                    // Only 2 skips the else branch, so every other result, 5 included, also resets
                    // RegWatcher to 0 at the end; after 2 it stays 2.
                    if (RegWatcher == 2) runOnUiThread {
                        WriteCommand(this, "User_Phone", findViewById<EditText>(R.id.phone_login).text.toString())
                        WriteCommand(this, "Profile_ORG", "0");
                        // Setting LoginFormStatus to 0 and calling AutoLogin directly sends the
                        // now-registered number through the check again.
                        LoginFormStatus = 0
                        findViewById<TextView>(R.id.info_login).setText("Авторизация" )
                        findViewById<Button>(R.id.button_login).setText("Авторизация")
                        findViewById<EditText>(R.id.phone_login).setEnabled(false)
                        findViewById<ProgressBar>(R.id.ProgPhoneCheck).visibility = View.VISIBLE
                        findViewById<Button>(R.id.button_login).visibility = View.GONE
                        findViewById<EditText>(R.id.password_login).visibility = View.GONE
                        findViewById<ImageView>(R.id.ShadowFonLogin).visibility = View.GONE
                        findViewById<ProgressBar>(R.id.ProgLogin).visibility = View.GONE
                        findViewById<CheckBox>(R.id.accessrulecheck).visibility = View.GONE
                        AutoLogin()
                    }
                    else {
                        if (RegWatcher == 3) runOnUiThread {
                            showToast(this,"Сервер временно недоступен. Повторите через 1 минуту")
                            findViewById<EditText>(R.id.phone_login).setEnabled(true)
                            findViewById<EditText>(R.id.password_login).setEnabled(true)
                            findViewById<Button>(R.id.button_login).isEnabled = true
                            findViewById<ImageView>(R.id.ShadowFonLogin).visibility = View.GONE
                            findViewById<ProgressBar>(R.id.ProgLogin).visibility = View.GONE
                        }
                        if (RegWatcher == 4) runOnUiThread {
                            findViewById<EditText>(R.id.phone_login).isEnabled = true
                            findViewById<CheckBox>(R.id.accessrulecheck).isEnabled = true
                            findViewById<ImageView>(R.id.ShadowFonLogin).visibility = View.GONE
                            findViewById<ProgressBar>(R.id.ProgLogin).visibility = View.GONE
                        }

                        // This runs on the background thread and can happen before the UI blocks
                        // posted for 3, 4 or 5 have run; those blocks do not read RegWatcher.
                        RegWatcher = 0
                    }
                }
                regWait.start()

            }
            else {

                Loged("** Авторизация **")
                // Same reset as in AutoLogin, so the wait below cannot end on an earlier result.
                WriteCommand(this, "Login", "0")

                // In the SMS code form the phone field was hidden with the number kept in its
                // hint. Copying the hint back makes the login use that number, and the setText
                // runs afterTextChanged again.
                if (PhoneFilter(findViewById<EditText>(R.id.phone_login).hint.toString()).length > 9)
                    {
                        findViewById<EditText>(R.id.phone_login).setText(findViewById<EditText>(R.id.phone_login).hint.toString())
                    }

                Loged("Телефон: " + findViewById<EditText>(R.id.phone_login).text.toString())
                Loged("Пароль: ***")

                findViewById<EditText>(R.id.phone_login).setEnabled(false)
                findViewById<EditText>(R.id.password_login).setEnabled(false)
                findViewById<Button>(R.id.button_login).isEnabled = false
                findViewById<ImageView>(R.id.ShadowFonLogin).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.ProgLogin).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.ProgPhoneCheck).visibility = View.GONE

                // Same gate as in AutoLogin, but the password comes from the password field, which
                // holds either the typed password or the code filled in from the SMS.
                if (GetMyImei(this).length>0 && PermissAll == 1) {
                    BaseFunction().Transfer(
                        this,
                        this,
                        "run",
                        "login",
                        "PHONE",
                        findViewById<EditText>(R.id.phone_login).text.toString(),
                        "PASSWORD",
                        findViewById<EditText>(R.id.password_login).text.toString(),
                        "IMEI",
                        GetMyImei(this)
                    )

                    // Same wait and outcomes as in AutoLogin, except that the saved User_Password
                    // is the password field's text.
                    var loginWait:Thread = Thread{
                        while ((ReadCommand(this,"Login")=="0"))
                        {
                            Loged("** Ожидание **")
                            Thread.sleep(1000);
                        }

                        if (ReadCommand(this,"Login")=="1") {
                            WriteCommand(this, "User_Phone", findViewById<EditText>(R.id.phone_login).text.toString())
                            WriteCommand(this, "User_Password", findViewById<EditText>(R.id.password_login).text.toString())

                            if (ReadCommand(this, "Profile_Region").length<2)
                            {
                                runOnUiThread {
                                    if (BaseFunction().init_New_User(this)) {
                                        val intent = Intent(this, choise::class.java)
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        if (ReadCommand(this, "Profile_ORG")=="1")
                                            {
                                                showToast(this,"Проверьте и сохраните данные учетной записи")
                                                val profileIntent = Intent(this, editProfile::class.java)
                                                finish()
                                                startActivity(profileIntent)
                                                return@runOnUiThread
                                            }

                                        val intent = Intent(this, MainActivity::class.java)
                                        finish()
                                        startActivity(intent)
                                    }
                                }
                            }
                            else
                            {
                                val intent = Intent(this, MainActivity::class.java)
                                finish()
                                startActivity(intent)
                            }

                        }
                        if (ReadCommand(this,"Login")=="2") {
                            WriteCommand(this, "Login","0" )
                            runOnUiThread {
                                showToast(this, "Сервер временно недоступен. Повторите через 1 минуту")
                                findViewById<EditText>(R.id.phone_login).setEnabled(true)
                                findViewById<EditText>(R.id.password_login).setEnabled(true)
                                findViewById<TextView>(R.id.remember_pas).setEnabled(true)
                                findViewById<ImageView>(R.id.ShadowFonLogin).visibility = View.INVISIBLE
                                findViewById<ProgressBar>(R.id.ProgLogin).visibility = View.INVISIBLE
                            }
                        }
                        if (ReadCommand(this,"Login")=="3") {
                            WriteCommand(this, "Login","0" )
                            runOnUiThread {
                                showToast(this, "Ошибка ввода данных!")
                                findViewById<EditText>(R.id.phone_login).setEnabled(true)
                                findViewById<EditText>(R.id.password_login).setEnabled(true)
                                findViewById<TextView>(R.id.remember_pas).setEnabled(true)
                                findViewById<ImageView>(R.id.ShadowFonLogin).visibility = View.INVISIBLE
                                findViewById<ProgressBar>(R.id.ProgLogin).visibility = View.INVISIBLE
                            }
                        }

                    }

                    loginWait.start()

                }
                else
                {
                    Loged("** Imei НЕ определен **")
                }
            }





        }
    }
}
