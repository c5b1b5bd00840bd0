package app.data.builder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

/** The content of one item of a lazy layout, in compiled form. */
object ItemContent {

    /**
     * Composes the item at [index] of [provider], whose key is [key], with its saveable state kept
     * under that key in [holder], so the state survives the item scrolling out and back.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(provider: ItemProvider, holder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { holder.SaveableStateProvider(key) { provider.Item(index, key) } }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
