/*
 * A splash screen that starts a host lookup when ADRESS_LOAD_T is shorter than five characters,
 * then polls every 100 ms on a background thread until it is long enough. It then stores that
 * value as "Server" and, on the UI thread, records a deep-link id, opens MainActivity and, on the
 * first pass, starts a watcher that finishes the splash. The pause and resume flags let that
 * watcher see a resume that follows a pause.
 */
package com.calnozo.bibi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    override fun onPause() {
        super.onPause()
        // A later resume counts only after this pause, so a resume without an earlier pause leaves
        // the flag false.
        TMP_START_Splash_PAUSE=true
        TMP_START_Splash_RESUME=false
    }
    override fun onResume() {
        super.onResume()
        if(TMP_START_Splash_PAUSE) TMP_START_Splash_RESUME=true
    }


    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.activity_splash)

        if (ADRESS_LOAD_T.length < 5) {
            Loged("Проверка хоста -> запуск")
            HTTPS_GET( this,System.getProperty("bibi.whr", "https://server.example/tr/whr.php"))
        }

        val th=Thread {
            // Wait until the server address has been resolved
            while (ADRESS_LOAD_T.length < 5) Thread.sleep(100L)
            WriteCommand(this, "Server", ADRESS_LOAD_T)
            this.runOnUiThread {
                WriteCommand(this, "GPS_on_start", "1")
                val action = "${intent.action}"
                val data = "${intent.dataString}"
                if (Intent.ACTION_VIEW == action && data!= null) {
                    // Keeps the text after the last slash, so ".../item/42" gives "42"; with no
                    // slash, lastIndexOf returns -1 and the whole string is kept.
                    var id = data.substring(data.lastIndexOf("/") + 1)
                    deepLinksData = id
                    Loged(deepLinksData)
                }
                val mainScreen = Intent(this, MainActivity::class.java)
                startActivity(mainScreen)
                // Only the first pass that finds the flag false starts the closing watcher.
                if (!TMP_START_Splash_START) {
                    TMP_START_Splash_START = true
                    // Close the splash once no activity switch is pending and it has been resumed again
                    Thread {
                        while (true) {
                            if (TMP_SET_ACTIVITY.length == 0 && TMP_START_Splash_RESUME) {
                                break
                            }
                            Thread.sleep(100L)
                        }
                        // finish is posted to the UI thread because the watcher runs on its own
                        // thread.
                        this.runOnUiThread {
                            this.finish()
                        }
                    }.start()
                }
            }
        }
        th.start()
    }
}
