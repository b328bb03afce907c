// Stand-in for the Tinkoff acquiring SDK (ru.tinkoff.acquiring.sdk), a billing service that is not
// rebuilt: only the members payservice calls. Every payment ends unpaid (see ui/PaymentActivity).
package ru.tinkoff.acquiring.sdk

import android.app.Activity
import android.content.Intent
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.ui.PaymentActivity

class TinkoffAcquiring(val terminalKey: String, val password: String, val publicKey: String) {

    // The result comes back to the activity's onActivityResult under requestCode.
    fun openPaymentScreen(activity: Activity, options: PaymentOptions, requestCode: Int) {
        activity.startActivityForResult(Intent(activity, PaymentActivity::class.java), requestCode)
    }
}
