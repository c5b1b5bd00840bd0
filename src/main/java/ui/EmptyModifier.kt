package ui

import androidx.compose.ui.Modifier

/** The empty modifier that modifier chains start from. */
object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}
