// The start command's runner (see README): starts the backend stand-in, launches SplashActivity under
// Robolectric as the launcher would, follows the activities the app starts until the first screen after the
// splash, and saves a PNG of each screen in target/screens/. Run it with `mvn -B test -Dtest=Start`.
package host

import com.calnozo.bibi.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val server = Host.server()
        Host.prepareDevice()
        println("Backend stand-in at " + server.base())
        var activity: android.app.Activity = Host.launch(SplashActivity::class.java)
        var n = 1
        Host.screenshot(activity, File("target/screens/$n-${activity.javaClass.simpleName}.png"))
        val seen = mutableListOf(activity.javaClass.simpleName)
        // The splash hands over to MainActivity, which shows the feed or moves on to sign-in.
        while (activity.javaClass.simpleName in listOf("SplashActivity", "MainActivity") && n < 4) {
            activity = Host.next()
            n++
            Host.idle(1500)
            Host.screenshot(activity, File("target/screens/$n-${activity.javaClass.simpleName}.png"))
            seen += activity.javaClass.simpleName
            if (activity.javaClass.simpleName == "MainActivity" && !activity.isFinishing) break
        }
        println("Screens reached: " + seen.joinToString(" -> ") + " (PNGs in target/screens/)")
    }
}
