package l0

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * Two uses share this class:
 * - the splash screen of an activity ([h_2] of an activity): [K0] installs it, [S0] keeps it on screen
 *   while its condition holds; the work is done by AndroidX's [SplashScreen];
 * - a node of a linked history (constructor with the next node [b] and the value [a_3]).
 */
open class h_2 private constructor(
    private val activity: Activity?,
    @JvmField var b: Any?,
    @JvmField var a_3: Any?,
) {
    private var splashScreen: SplashScreen? = null

    /** Splash screen of [activity]. */
    constructor(activity: Activity) : this(activity, null, null)

    /** History node holding [value], linked to the older node [next]. */
    constructor(next: h_2?, value: Any?) : this(null, next, value)

    /** Installs the splash screen on the activity; call before its super.onCreate. */
    fun K0() {
        val owner = checkNotNull(activity) { "not a splash screen" }
        splashScreen = owner.installSplashScreen()
    }

    /** Keeps the splash screen on screen while [condition] returns true. */
    fun S0(condition: () -> Boolean) {
        val screen = splashScreen ?: run { K0(); splashScreen!! }
        screen.setKeepOnScreenCondition { condition() }
    }
}
