package participantlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] in the given composer, as the compiled composable lambdas of this package do. */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
