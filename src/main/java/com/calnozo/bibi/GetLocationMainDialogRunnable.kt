/*
 * Runs on the UI thread once the location download has finished. It sets the download flag back to
 * 0 and decodes the city name from HTTPS_SHLUZ_DATA. It then asks whether the user is in that
 * city; "Да" passes the city to LocationYesListener and "Нет" uses cancelListener.
 */
package com.calnozo.bibi

import android.app.AlertDialog
import com.calnozo.bibi.SpecialFun.fromServerText

class GetLocationMainDialogRunnable(val parent: GetLocationMainRunnable): Runnable {
    override fun run() {
        // Setting the flag back to 0 lets a later GetLocationMainRunnable wait for the next
        // download.
        HTTPS_SHLUZ_DOWNLOAD_FLAG = 0

        if (HTTPS_SHLUZ_DATA.isNotEmpty()) {
            if (HTTPS_SHLUZ_DATA.isNotEmpty()) {
                var gps_sity = fromServerText(HTTPS_SHLUZ_DATA)
                Loged("gps_sity=" + gps_sity)


                // Инициализируем конструктор уведомления
                val builder = AlertDialog.Builder(parent.context)
                // Заголовок уведомления
                builder.setTitle("Вы находитесь в г." + gps_sity+"?")
                // Иконка уведомления
                builder.setIcon(android.R.drawable.ic_dialog_info)
                // Возможно ли закрыть окно кнопкой Назад
                builder.setCancelable(true)
                // Устанавливаем кнопки
                builder.setPositiveButton("Да", LocationYesListener(parent.activity, parent.context, gps_sity))
                builder.setNegativeButton("Нет", cancelListener)
                builder.show()
            }
        }
    }
}
