package app.navigation

import android.os.Bundle

/**
 * A navigation action with its arguments, as the generated Directions classes give it:
 * [actionId] names the action, [arguments] builds its argument bundle.
 */
interface Directions : androidx.navigation.NavDirections {
    fun arguments(): Bundle

    override val arguments: Bundle
        get() = arguments()
}
