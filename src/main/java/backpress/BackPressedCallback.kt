package backpress

import androidx.activity.OnBackPressedCallback

/**
 * Hands a back press to [handler]: a function without arguments, a one-argument function (it
 * gets this callback) or a Runnable. [kind] 1 starts enabled, any other kind starts disabled
 * until the screen enables it.
 */
class BackPressedCallback(private val kind: Int, private val handler: Any) : OnBackPressedCallback(kind == 1) {

    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        when (handler) {
            is Function0<*> -> handler.invoke()
            is Function1<*, *> -> (handler as (Any?) -> Any?).invoke(this)
            is Runnable -> handler.run()
            else -> throw IllegalArgumentException("No back handling for ${handler.javaClass.name}")
        }
    }
}
