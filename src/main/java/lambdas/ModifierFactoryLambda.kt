package lambdas

import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/**
 * The factory of a composed modifier in compiled form (the modifier, the composer and the changed
 * flags in; the modifier out); [kind] picks the modifier:
 * - 1: the text field's magnifier. It follows [first] (the point to magnify, an offset or a packed
 *   offset), moving there with the selection magnifier's animation; [second] is told the
 *   magnifier's size whenever it changes.
 */
class ModifierFactoryLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        modifier as Modifier
        composer as Composer
        return when (kind) {
            1 -> {
                val center = first as () -> Any?
                val onSizeChanged = second as (Any?) -> Any?
                modifier.animatedSelectionMagnifier(
                    magnifierCenter = { offsetOf(center()) },
                    platformMagnifier = { animatedCenter ->
                        Modifier.magnifier(
                            sourceCenter = { animatedCenter() },
                            onSizeChanged = { size -> onSizeChanged(size) },
                            useTextDefault = true,
                        )
                    },
                )
            }
            else -> throw IllegalArgumentException("No modifier factory of kind $kind")
        }
    }

    private fun offsetOf(value: Any?): Offset = when (value) {
        is Offset -> value
        is Long -> Offset(value)
        else -> Offset.Unspecified
    }
}
