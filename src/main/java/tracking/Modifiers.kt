package tracking

import androidx.compose.ui.Modifier

/** Compose modifiers for Java callers: [DEFAULT] is the empty modifier (Modifier's companion). */
object Modifiers {
    @JvmField
    val DEFAULT: Modifier = Modifier
}
