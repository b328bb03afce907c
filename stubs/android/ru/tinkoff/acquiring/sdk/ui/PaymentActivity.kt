// Stand-in for the Tinkoff acquiring SDK (ru.tinkoff.acquiring.sdk), a billing service that is not
// rebuilt: only the members payservice calls. Every payment ends unpaid (see ui/PaymentActivity).
package ru.tinkoff.acquiring.sdk.ui

import android.app.Activity
import android.os.Bundle

// The payment screen: it takes no payment and ends at once with the result of [result].
class PaymentActivity : Activity() {

    companion object {
        // Unpaid. Only a test may replace it.
        var result: () -> Int = { Activity.RESULT_CANCELED }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(result())
        finish()
    }
}
