// Host stand-in: plays the part of the Android system around the app under Robolectric. It starts the
// backend stand-in, points the app's whr.php setting at it, grants the permissions a person would grant at
// the prompts, gives the device an ANDROID_ID, launches the activities the app starts and takes screenshots.
package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.io.File
import java.io.FileOutputStream

object Host {
    val PERMISSIONS = arrayOf(
        "android.permission.CAMERA", "android.permission.READ_PHONE_STATE",
        "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.INTERNET", "android.permission.POST_NOTIFICATIONS")

    private var running: BackendServer? = null

    /** Starts a fresh backend stand-in (stopping the last one) and points the app's setting at it. */
    fun server(): BackendServer {
        running?.stop()
        val s = BackendServer.start().also { running = it }
        System.setProperty("bibi.whr", s.base() + "tr/whr.php")
        return s
    }

    /** What a person and a device give the app before it runs. */
    fun prepareDevice() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PERMISSIONS)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), cls)
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** Lets the main looper run the app's posted work for [ms] milliseconds of real time. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the main looper until [done] holds, or fails after [timeoutMs]. */
    fun until(what: String, timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Waits for the app to start an activity and launches it, as the system would. */
    fun next(timeoutMs: Long = 20000): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        until("an activity to start", timeoutMs) { intent = app.nextStartedActivity; intent != null }
        val i = intent!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(i.component!!.className) as Class<Activity>
        return launch(cls, i)
    }

    /** Runs the activity that [caller] started for a result, and hands its result back, as the system would. */
    fun result(caller: Activity) {
        val shown = next()
        shadowOf(caller).receiveResult(shown.intent, shadowOf(shown).resultCode, shadowOf(shown).resultIntent)
    }

    /** Saves a PNG of the activity's window. */
    fun screenshot(activity: Activity, file: File) {
        idle(200)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
