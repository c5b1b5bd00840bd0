package t2

import androidx.compose.ui.Modifier

/**
 * A node whose bounds are read from outside the composition (ProfileSetupTask kind 17): [n] tells
 * whether it is attached, so that its layout can be asked for.
 */
open class j_2 : Modifier.Node() {
    val n: Boolean get() = isAttached
}
