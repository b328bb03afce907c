// Stand-in for the Tinkoff acquiring SDK (ru.tinkoff.acquiring.sdk), a billing service that is not
// rebuilt: only the members payservice calls. Every payment ends unpaid (see ui/PaymentActivity).
package ru.tinkoff.acquiring.sdk.models.enums

enum class CheckType { NO }
