// Stand-in for Yandex AppMetrica (com.yandex.android:mobmetricalib), an analytics service. The served
// library refuses the API key the code names ("YOUR_APPMETRICA_API_KEY") and throws, so the advert screen
// could not open under the host; this plain stand-in takes the calls object_view_enter makes and reports
// nothing.
package com.yandex.metrica

import android.app.Application
import android.content.Context

class YandexMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

object YandexMetrica {
    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {}

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {}
}
