package nu.veldezo.eventapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: starts the app as a launcher does, from the manifest's launcher activity, follows
 * each activity that it starts, and saves a PNG of each screen under target/screens. Not a test of its own
 * (surefire runs it only when named: mvn test -Dtest=AppStart).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Background threads started from here on print what they throw (the crash reporter would only send it).
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("AppStart: uncaught in ${t.name}"); e.printStackTrace(System.out) }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
            ?: error("The manifest names no launcher activity")
        var intent: Intent? = launch.setClassName(context, launcher.name)
        val screens = File("target/screens").apply { mkdirs() }
        var step = 0
        while (intent != null && step < 5) {
            val name = intent.component!!.className
            val type = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("AppStart: could not reach $name (not built)")
                return
            }
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Lets the screen's background loads (network, database) finish and post their results.
            repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
            save(activity, File(screens, "${++step}-${type.simpleName}.png"))
            intent = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
        }
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("AppStart: ${activity.javaClass.name} -> $file")
    }
}
