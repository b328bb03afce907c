/*
 * Collects a phone number for registration. As the user types, it rewrites the first characters of
 * the number. It enables the submit button only when the rules checkbox is ticked and the text is
 * longer than nine characters. On submit it checks the prefix and locks the form behind a shadow
 * and a progress bar. It then stores "0" under "Registration" and sends the phone and IMEI through
 * BaseFunction().Transfer. A worker thread polls that stored value every second until it changes,
 * acts on the codes "1", "2" or "3", and then stores "0" again.
 */
package com.calnozo.bibi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * The activity is itself the text watcher of the phone field; its keyboard visibility callback
 * does nothing.
 */
class registr : AppCompatActivity(), KeyboardVisibilityEventListener, TextWatcher {

    /**
     * Holds the phone text while the checkbox handler clears and restores the field.
     */
    var tmp = ""
    /**
     * Holds the field text when it is one or two characters long, for comparison with the
     * prefixes.
     */
    var T_tmp = ""

    override fun onVisibilityChanged(isOpen: Boolean) {
    }

    /**
     * Posts the toast to the UI thread, so both the polling thread and UI handlers can call it.
     */
    fun showToast(toast: String) {
        runOnUiThread {
            Toast.makeText(this, toast, Toast.LENGTH_LONG).show()
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //Не обязательно

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * setText here calls this method again, but the rewritten text stops the recursion. For
     * example, "+7" has length 2 but matches neither "+9" nor "+8", and "+79" has length 3. The
     * last step enables the button only if the checkbox is ticked and the text has at least ten
     * characters: "+791234567" qualifies, "+79123456" does not.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // A first typed "9" becomes "+79", and a first typed "8" becomes "+7".
            if (s.length == 1) {
                T_tmp = s.toString()
                if (T_tmp == "9") {
                    findViewById<EditText>(R.id.phone_input_reg).setText("+79")
                }
                if (T_tmp == "8") {
                    findViewById<EditText>(R.id.phone_input_reg).setText("+7")
                }
            }
            // Handles a typed "+" followed by 9 or 8: "+9" becomes "+79" and "+8" becomes "+7".
            if (s.length == 2) {
                T_tmp = s.toString()

                if (T_tmp == "+9") {
                    findViewById<EditText>(R.id.phone_input_reg).setText("+79")
                }
                if (T_tmp == "+8") {
                    findViewById<EditText>(R.id.phone_input_reg).setText("+7")
                }
            }

            // Keeps the cursor after the last character once the text may have been replaced.
            findViewById<EditText>(R.id.phone_input_reg).setSelection(findViewById<EditText>(R.id.phone_input_reg).length())
        }

// Определение состояния кнопки
        findViewById<Button>(R.id.button_reg).isEnabled =
            findViewById<CheckBox>(R.id.accessrule).isChecked && findViewById<EditText>(R.id.phone_input_reg).length() > 9
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registr)

        // The button starts disabled; only afterTextChanged enables it.
        findViewById<Button>(R.id.button_reg).isEnabled = false

        findViewById<EditText>(R.id.phone_input_reg).addTextChangedListener(this)

        // Ticking the box does not fire the text watcher, so the same text is cleared and set
        // again to run afterTextChanged and recompute the button state.
        findViewById<CheckBox>(R.id.accessrule).setOnClickListener {

            tmp = findViewById<EditText>(R.id.phone_input_reg).text.toString()
            findViewById<EditText>(R.id.phone_input_reg).setText("")
            findViewById<EditText>(R.id.phone_input_reg).setText(tmp)
            findViewById<EditText>(R.id.phone_input_reg).setSelection(findViewById<EditText>(R.id.phone_input_reg).length())

        }

        findViewById<ImageView>(R.id.close_img_reg).setOnClickListener {
            finish()
        }



        findViewById<Button>(R.id.button_reg).setOnClickListener {
            // Passes text starting with "79", "89" or "+7". For example, "+79123456789" passes,
            // while "7123456789" starts with "71" and gets the format toast.
            if (findViewById<EditText>(R.id.phone_input_reg).text.toString().take(2) != "79" && findViewById<EditText>(R.id.phone_input_reg).text.toString().take(2) != "89" && findViewById<EditText>(R.id.phone_input_reg).text.toString().take(2) != "+7") {
                //ToN  - невалидный номер телефона


                showToast("Номер в формате +79000000000")


                // Unlocks the form, but the button stays disabled until the next text or checkbox
                // change re-evaluates it.
                findViewById<EditText>(R.id.phone_input_reg).isEnabled = true
                findViewById<CheckBox>(R.id.accessrule).isEnabled = true
                findViewById<Button>(R.id.button_reg).isEnabled = false
                findViewById<ImageView>(R.id.ShadowFon).visibility = View.INVISIBLE
                findViewById<ProgressBar>(R.id.ProgReg).visibility = View.INVISIBLE

            }
            else {

                // Locks the form and shows the overlay so that no second request can be started
                // while one is pending.
                findViewById<EditText>(R.id.phone_input_reg).isEnabled = false
                findViewById<CheckBox>(R.id.accessrule).isEnabled = false
                findViewById<Button>(R.id.button_reg).isEnabled = false
                findViewById<ImageView>(R.id.ShadowFon).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.ProgReg).visibility = View.VISIBLE

                // Sets the state to "0" before sending, so the loop below waits while that value
                // is unchanged.
                WriteCommand(this, "Registration", "0")

                BaseFunction().Transfer(this, this, "run", "reg", "PHONE", findViewById<EditText>(R.id.phone_input_reg).text.toString(), "IMEI", GetMyImei(this))

                // Polling runs off the UI thread so the one-second sleeps do not freeze the
                // screen; the wait has no time limit.
                Thread {
                    while (ReadCommand(this, "Registration") == "0") {
                        Thread.sleep(1000)
                    }
                    // Code "1" saves the entered phone under "User_Phone" and closes the screen.
                    if (ReadCommand(this, "Registration") == "1") { //ToY  ок - данные зашли, пошла обработка задания
                        runOnUiThread {
                            showToast("Пароль отправлен в СМС-сообщении")
                            WriteCommand(this, "User_Phone", findViewById<EditText>(R.id.phone_input_reg).text.toString())
                            finish()
                        }
                    }

                    // Code "2" unlocks the whole form, including the button, so the same number
                    // can be sent again.
                    if (ReadCommand(this, "Registration") == "2") { //ToN ошибка записи задания - ошибка сервера
                        runOnUiThread {
                            showToast("Сервер временно недоступен. Повторите через 1 минуту")
                            findViewById<EditText>(R.id.phone_input_reg).isEnabled = true
                            findViewById<CheckBox>(R.id.accessrule).isEnabled = true
                            findViewById<Button>(R.id.button_reg).isEnabled = true
                            findViewById<ImageView>(R.id.ShadowFon).visibility = View.INVISIBLE
                            findViewById<ProgressBar>(R.id.ProgReg).visibility = View.INVISIBLE
                        }
                    }

                    // Code "3" unlocks the field and checkbox, but the button stays disabled until
                    // the text or checkbox changes.
                    if (ReadCommand(this, "Registration") == "3") { //ToN ошибка записи задания
                        runOnUiThread {
                            findViewById<EditText>(R.id.phone_input_reg).isEnabled = true
                            findViewById<CheckBox>(R.id.accessrule).isEnabled = true
                            findViewById<ImageView>(R.id.ShadowFon).visibility = View.INVISIBLE
                            findViewById<ProgressBar>(R.id.ProgReg).visibility = View.INVISIBLE
                        }
                    }
                    // Resets the state to "0" after any answer, including codes other than 1 to 3,
                    // so the next submit starts out waiting.
                    WriteCommand(this, "Registration", "0")


                }.start()

            }

        }

    }


}
