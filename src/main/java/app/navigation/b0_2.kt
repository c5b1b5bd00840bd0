package app.navigation

import android.os.Bundle

/**
 * A navigation action with its arguments (AndroidX's NavDirections) under its short names, for the
 * generated Directions classes written in compiled form: [a] builds the argument bundle, [b] names
 * the action.
 */
interface b0_2 : androidx.navigation.NavDirections {
    fun a(): Bundle

    fun b(): Int

    override val actionId: Int
        get() = b()

    override val arguments: Bundle
        get() = a()
}
