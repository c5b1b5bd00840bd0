package app.lifecycle

import androidx.activity.ComponentActivity

/**
 * An activity that keeps the context it is available with ([holder]) and runs work once it has
 * drawn ([moduleHolder]). A [LifecycleDispatcher] of any kind but 0 clears both when the activity
 * is destroyed (and its view model store, unless the activity is only being recreated).
 */
abstract class HostActivity : ComponentActivity() {

    @JvmField
    val holder: ContextHolder = ContextHolder()

    @JvmField
    val moduleHolder: ModuleHolder = ModuleHolder(this)
}
