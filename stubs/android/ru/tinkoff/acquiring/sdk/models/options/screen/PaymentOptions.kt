// Stand-in for the Tinkoff acquiring SDK (ru.tinkoff.acquiring.sdk), a billing service that is not
// rebuilt: only the members payservice calls. Every payment ends unpaid (see ui/PaymentActivity).
package ru.tinkoff.acquiring.sdk.models.options.screen

import ru.tinkoff.acquiring.sdk.localization.AsdkSource
import ru.tinkoff.acquiring.sdk.models.DarkThemeMode
import ru.tinkoff.acquiring.sdk.utils.Money

class OrderOptions {
    lateinit var orderId: String
    lateinit var amount: Money
    var title: String? = null
    var description: String? = null
    var recurrentPayment = false
    var additionalData: Map<String, String>? = null
}

class CustomerOptions {
    var customerKey: String? = null
    var email: String? = null
    var checkType: String? = null
}

class FeaturesOptions {
    var useSecureKeyboard = false
    var localizationSource: AsdkSource? = null
    var handleCardListErrorInSdk = false
    var darkThemeMode = DarkThemeMode.AUTO
    var theme = 0
}

class PaymentOptions {
    val order = OrderOptions()
    val customer = CustomerOptions()
    val features = FeaturesOptions()

    fun setOptions(options: PaymentOptions.() -> Unit): PaymentOptions {
        options()
        return this
    }

    fun orderOptions(options: OrderOptions.() -> Unit) = order.options()

    fun customerOptions(options: CustomerOptions.() -> Unit) = customer.options()

    fun featuresOptions(options: FeaturesOptions.() -> Unit) = features.options()
}
