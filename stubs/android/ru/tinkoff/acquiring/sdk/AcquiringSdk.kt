// Stand-in for the Tinkoff acquiring SDK (ru.tinkoff.acquiring.sdk), a billing service that is not
// rebuilt: only the members payservice calls. Every payment ends unpaid (see ui/PaymentActivity).
package ru.tinkoff.acquiring.sdk

class AcquiringSdk {
    // The SDK's logging switches.
    object AsdkLogger {
        private var developerMode = false
        private var debug = false

        fun setDeveloperMode(enabled: Boolean) {
            developerMode = enabled
        }

        fun setDebug(enabled: Boolean) {
            debug = enabled
        }
    }
}
