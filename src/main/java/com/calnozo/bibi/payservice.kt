/*
 * Runs a top-up screen that charges an entered amount through the Tinkoff Acquiring SDK, or
 * submits a promo code instead. On creation it calls get_pay_data and polls the shared
 * HTTPS_SHLUZ_DOWNLOAD_FLAG on a background thread. When the flag reads 1, it decodes the TERMDATA
 * response on the UI thread into shared order and terminal fields. The confirm button later reads
 * those fields in pay_go to open the SDK payment screen under request code 22. The SDK result
 * comes back through onActivityResult, which records a status icon and message in shared values
 * and replaces this screen with payment_result.
 */
package com.calnozo.bibi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calnozo.bibi.Loaders.LangS
import com.calnozo.bibi.Loaders.get_pay_data
import com.calnozo.bibi.SpecialFun.More
import com.calnozo.bibi.SpecialFun.md5
import org.json.JSONException
import org.json.JSONObject
import ru.tinkoff.acquiring.sdk.AcquiringSdk
import ru.tinkoff.acquiring.sdk.TinkoffAcquiring
import ru.tinkoff.acquiring.sdk.localization.AsdkSource
import ru.tinkoff.acquiring.sdk.localization.Language
import ru.tinkoff.acquiring.sdk.models.DarkThemeMode
import ru.tinkoff.acquiring.sdk.models.enums.CheckType
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.utils.Money

class payservice : AppCompatActivity() {

    /**
     * 0 means the input field holds an amount. The promo link sets it to 1, which routes the
     * confirm button to pay_promo. Nothing in this class sets it back to 0.
     */
    var PAYMENT_PROMO = 0
    /**
     * Passed to openPaymentScreen and matched in onActivityResult. Both uses read this one field,
     * so SDK results reach handlePaymentResult and every other request code goes to super.
     */
    var PAYMENT_REQUEST_CODE = 22

    /**
     * Icon 2 marks a failure. Like the other two outcomes, it writes the shared icon and message,
     * then finishes this activity and starts payment_result, so going back does not return to this
     * screen.
     */
    fun onError() {
        PAYMENTICON = 2
        PAYMENTSAD = "Ошибка платежа!"
        val intent_call = Intent(this@payservice, payment_result::class.java)
        this@payservice.finish()
        startActivity(intent_call)
    }

    /**
     * Icon 1 marks success, while error and cancel both use 2.
     */
    protected fun onSuccessPayment() {
        PAYMENTICON = 1
        PAYMENTSAD = "Успешно!"
        val intent_call = Intent(this@payservice, payment_result::class.java)
        this@payservice.finish()
        startActivity(intent_call)
    }

    protected fun onCancelledPayment() {
        PAYMENTICON = 2
        PAYMENTSAD = "Платеж отменен"
        val intent_call = Intent(this@payservice, payment_result::class.java)
        this@payservice.finish()
        startActivity(intent_call)
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED act. Any other result code leaves this screen open and
     * writes no status.
     */
    private fun handlePaymentResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> onSuccessPayment()
            Activity.RESULT_CANCELED -> onCancelledPayment()
        }
    }

    /**
     * Non-payment results are handed to the superclass unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PAYMENT_REQUEST_CODE) {
            handlePaymentResult(resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payservice)

        val close = findViewById<ImageView>(R.id.close_btnpay)
        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clears the order and terminal fields from the shared state before the screen
                // closes without paying.
                orderID_p = ""
                TK_p = ""
                PW_p = ""
                PK_p = ""
                Pk_p = ""
                this@payservice.finish()
            }
        })


        // Reset before the request, so a 1 left over from an earlier download cannot end the wait
        // below at once.
        HTTPS_SHLUZ_DOWNLOAD_FLAG = 0
        get_pay_data(this@payservice)
        // Polls until the payment data download finishes, then decodes it on the UI thread
        var godp = Thread(Runnable {
            // Leaves the loop only after queuing the decode step once the flag reads 1. While the
            // flag is 0, it sleeps 100 ms between checks and logs on every pass.
            while (true) {
                Loged("СТАРТ ЗАГРУЗКИ")
                if (HTTPS_SHLUZ_DOWNLOAD_FLAG == 0) {
                    Thread.sleep(100)
                } else if (HTTPS_SHLUZ_DOWNLOAD_FLAG == 1) {

                    this@payservice.runOnUiThread(object : java.lang.Runnable {
                        override fun run() {
                            // Cleared first, so the shared flag is back at 0 for the next
                            // download.
                            HTTPS_SHLUZ_DOWNLOAD_FLAG = 0
                            if (HTTPS_SHLUZ_DATA.length > 0) {


                                // Returns the segment after the first colon of the LangS result,
                                // or the text "null" when no colon appears past index 0. For
                                // "ab:cd:ef" it yields "cd", not "cd:ef".
                                fun parseField(data: String): String {
                                    var res_field: String = "null"

                                    try {
                                        var field_d =
                                            LangS(data, SESSION_ID_REQUEST)
                                        if (field_d.indexOfAny(
                                                chars = charArrayOf(':'),
                                                ignoreCase = false
                                            ) > 0
                                        ) {
                                            res_field = field_d.split(":")[1]
                                        } else
                                            res_field = "null"
                                    } catch (e: JSONException) {
                                        res_field = "null"
                                    }

                                    return res_field
                                }

                                // Expects a JSON body whose response object carries a TERMDATA
                                // string.
                                var res: String =
                                    JSONObject(HTTPS_SHLUZ_DATA.toString()).getJSONObject("response")
                                        .getString("TERMDATA")

                                // The second LangS argument comes from More, applied to the device
                                // identifier and the encoded text's length.
                                res = LangS(res, More(GetMyImei(this@payservice), res.length))
                                var res_list: List<String>
                                res_list = emptyList()
                                try {
                                    res_list = res.split("pxx^##^&GG*#qqR")
                                } catch (e: JSONException) {
                                }

                                // Exactly two parts are required. The first is decoded with the
                                // second through LangS, and the result is split on spaces into
                                // tokens consumed in order, so it must hold at least seven.
                                if (res_list.count() == 2) {

                                    var full_res = res_list[0]
                                    var simple_res = res_list[1]

                                    var unlock: String = LangS(full_res, simple_res)
                                    var unlock_list: List<String> = unlock.split(" ")

                                    orderID_p = parseField(unlock_list[0])
                                    TK_p = parseField(unlock_list[1])
                                    PW_p = parseField(unlock_list[2])
                                    PK_p = parseField(unlock_list[3])
                                    Pk_p = parseField(unlock_list[4])
                                    Ui_p = parseField(unlock_list[5])
                                    Tk_p = parseField(unlock_list[6])
                                } else {

                                    // Any other part count falls back to fixed values for these
                                    // six fields.
                                    orderID_p = "0000000001"
                                    TK_p = "YOUR_TERMINAL_KEY"
                                    PW_p = "YOUR_TERMINAL_PASSWORD"
                                    PK_p = "8zHUM7lTr0za6lX"
                                    Pk_p = "v5yse9ka3ZQE0fe"
                                    Tk_p = "longdatageter"
                                }

                                Loged("orderID_p запись -> " + orderID_p)
                                Loged("TK_p запись -> " + TK_p)
                                // The password is masked with one asterisk per character, so only
                                // its length reaches the log.
                                Loged("PW_p запись -> " + "*".repeat(PW_p.length))
                                Loged("PK_p запись -> " + PK_p)
                                Loged("Pk_p запись -> " + Pk_p)
                                Loged("Ui_p запись -> " + Ui_p)
                                Loged("Tk_p запись -> " + Tk_p)


                            }
                        }
                    })
                    break
                }

            }
        })
        godp.start()



        val promo_set = findViewById<TextView>(R.id.promo_set)
        promo_set.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // Switches the screen into promo mode. From now on the confirm button calls
                // pay_promo, and the input hint is no longer a number.
                PAYMENT_PROMO = 1
                findViewById<TextView>(R.id.ammount_label).setText("Введите ПРОМО-код")
                var ammount_input = findViewById<EditText>(R.id.ammount_input)
                ammount_input.setHint("XXXXXXX")
                findViewById<Button>(R.id.button_success).setText("АКТИВИРОВАТЬ")

            }
        })


        val but_ok = findViewById<Button>(R.id.button_success)
        but_ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                if (PAYMENT_PROMO == 0) {
                    // With text "150", pay_go gets 150, while "0" only shows a toast. Empty text,
                    // or a value such as "-5", falls through to the last branch, which charges the
                    // number held in the input's hint.
                    if (findViewById<EditText>(R.id.ammount_input).getText().toString().length > 0 && Integer.parseInt(
                            findViewById<EditText>(R.id.ammount_input).getText().toString()
                        ) > 0)
                        pay_go(
                            ReadCommand(this@payservice, "Profile_Email"),
                            findViewById<EditText>(R.id.ammount_input).getText().toString().toLong()
                        )
                    else if (findViewById<EditText>(R.id.ammount_input).getText().toString().length > 0 && Integer.parseInt(
                            findViewById<EditText>(R.id.ammount_input).getText().toString()
                        ) == 0
                    ) {
                        showToast(this@payservice, "Сумма должна быть больше 0")
                    } else
                        pay_go(
                            ReadCommand(this@payservice, "Profile_Email"),
                            findViewById<EditText>(R.id.ammount_input).getHint().toString()
                                .toLong()
                        )
                } else pay_promo()


            }


        })

    }


    fun pay_promo() {
        // Sends the setpromo command through BaseFunction.Transfer. The session ID, the device
        // identifier and the typed code each follow their label.
        BaseFunction().Transfer(this, this, "run", "setpromo", "SESSIONID", SESSION_ID_REQUEST,
            "IMEI", GetMyImei(this), "PROMO", findViewById<EditText>(R.id.ammount_input).text.toString())
    }

    /**
     * Reads orderID_p, TK_p, PW_p and Tk_p as filled by the decode step in onCreate. A tap before
     * that step runs uses whatever values those fields hold at that moment.
     */
    fun pay_go(email_get: String, ammount: Long) {


        AcquiringSdk.AsdkLogger.setDeveloperMode(false)
        AcquiringSdk.AsdkLogger.setDebug(true)
        val options: PaymentOptions = PaymentOptions().setOptions({
            orderOptions { // Информация платежа
                orderId = orderID_p // Идентификатор заказа в вашей системе
                // Keeps the whole-unit amount in shared state next to the order.
                PAYMENTAMMOUNT = ammount.toString()
                // The SDK takes minor units, so an input of 150 becomes 15000 coins.
                amount = Money.ofCoins(ammount * 100) // Стоимость в копейках
                title = "Пополнение счета" // Название товара
                description = "Оплата рекламных услуг" // Расшифровка покупки
                recurrentPayment = false // Определяет, являются ли дальнейшие платежи рекуррентными или разовыми
                // Tk_p travels with the order under the HASH key and is also written to the log.
                additionalData = mapOf("HASH" to Tk_p) // Любой текстовый идентификатор, что впоследствии облегчит поиск транзакции.
                Loged(Tk_p)
            }
            customerOptions { // Информация покупателя
                // Ties the payment to a customer key computed by md5 from the device identifier.
                customerKey = md5(GetMyImei(this@payservice)) // Идентификатор клиента в вашей системе
                email = email_get // Контактные данные клиента, для отправки чека
                checkType =
                    CheckType.NO.toString() // Будет ли ваш чек приходить по СМС или Email, или будет распечатан на кассе
            }

            featuresOptions { // Настройка визуального отображения учавствующих в платеже компонентов
                useSecureKeyboard = true // Включить защищённую клавиатуру
                localizationSource = AsdkSource(Language.RU) // Язык окон
                handleCardListErrorInSdk = true // Обработка ошибок в SDK
                // The SDK picks light or dark colours automatically, using the app's PayTheme
                // style.
                darkThemeMode = DarkThemeMode.AUTO
                theme = R.style.PayTheme

            }

        })




        Loged("Terminal -> " + TK_p)
        // Built on every call from the terminal key, the password and a fixed key string, so it
        // picks up the latest decoded terminal fields.
        val tinkoffAcquiring: TinkoffAcquiring =
            TinkoffAcquiring(
                TK_p,
                PW_p,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAv5yse9ka3ZQE0feuGtemYv3IqOlLck8zHUM7lTr0za6lXTszRSXfUO7jMb+L5C7e2QNFs+7sIX2OQJ6a+HG8kr+jwJ4tS3cVsWtd9NXpsU40PE4MeNr5RqiNXjcDxA+L4OsEm/BlyFOEOh2epGyYUd5/iO3OiQFRNicomT2saQYAeqIwuELPs1XpLk9HLx5qPbm8fRrQhjeUD5TLO8b+4yCnObe8vy/BMUwBfq+ieWADIjwWCMp2KTpMGLz48qnaD9kdrYJ0iyHqzb2mkDhdIzkim24A3lWoYitJCBrrB2xM05sm9+OdCI1f7nPNJbl5URHobSwR94IRGT7CJcUjvwIDAQAB"
            )


        // Opens the SDK's own payment activity. Its outcome arrives in onActivityResult under
        // PAYMENT_REQUEST_CODE.
        tinkoffAcquiring.openPaymentScreen(this, options, PAYMENT_REQUEST_CODE)
    }


}
