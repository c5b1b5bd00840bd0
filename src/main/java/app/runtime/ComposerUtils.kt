@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.updateChangedFlags

/** Runtime helpers that the compiled-form dispatchers call with an explicit composer or slot writer. */
object ComposerUtils {

    /** The changed flags a restarted group passes on (Compose's updateChangedFlags). */
    @JvmStatic
    fun changedFlag(flags: Int): Int = updateChangedFlags(flags)

    /**
     * Clears the slot at [slotIndex] of the group being removed through [writer], where [value]
     * was found, before the value is forgotten or released.
     */
    @JvmStatic
    internal fun removeSlot(writer: SlotWriter, slotIndex: Int, value: Any?) {
        val previous = writer.clear(slotIndex)
        check(previous === value) { "Slot $slotIndex held $previous, not the removed value $value" }
    }

    /**
     * Runs [effect] (the effect scope in, its dispose result out) when [key] enters the
     * composition, and disposes it when it leaves or the key changes (DisposableEffect).
     */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        runtime.RuntimeFunctions.disposableEffect(key, effect, composer)
    }

    /**
     * Composes [content] (a compiled-form body: composer and changed flags) with [value] provided
     * to it (CompositionLocalProvider), into [composer]; the Scaffold's bottom bar gets the floating
     * action button's placement this way.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun renderIcon(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(value, content = content as @Composable () -> Unit)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
