package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material's icon button in compiled form. */
object k2_2 {

    /**
     * An icon button laid out with [modifier] that runs [onClick] when tapped while [enabled], and
     * shows [content] (compiled composable content). Bit 3 of [defaults] keeps the default enabled
     * state (true).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, onClick: () -> Any?, content: Any?, enabled: Boolean) {
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                enabled = if ((defaults and 4) != 0) true else enabled,
                content = content as @Composable () -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
