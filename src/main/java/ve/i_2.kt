package ve

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.viewbinding.ViewBindings

/** View binding look-ups (AndroidX view binding's [ViewBindings]). */
object i_2 {

    /** The child of [rootView] with id [id], or null. */
    @JvmStatic
    fun x(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    /** The 16 bytes that a UUID column stores for [uuid] (Room's UUID converter). */
    @JvmStatic
    fun p(uuid: java.util.UUID): ByteArray = androidx.room.util.convertUUIDToByte(uuid)

    /**
     * The score slider: a rounded track painted with [colors] (its gradient shows how good a
     * value is) and outlined with [border], filled up to [value] within [valueRange], with the
     * [thumb] content (compiled form: composer and changed flags) centred on the value. While
     * [enabled], a tap moves the value and reports it to [onValueChange] (the new value first);
     * [steps] rounds a tapped value to that many equal steps of the range (0 for none).
     * [unused] is not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        value: Float,
        onValueChange: xv.n_2,
        enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>,
        steps: Float,
        colors: yq.q_2,
        border: z1.u_2,
        unused: Boolean,
        thumb: Any,
        composer: Composer,
        changed: Int,
    ) {
        val thumbContent = thumb as (Composer, Int) -> Any?
        val span = (valueRange.endInclusive - valueRange.start).takeIf { it > 0f } ?: 1f
        val fraction = ((value.coerceIn(valueRange.start, valueRange.endInclusive) - valueRange.start) / span)
        val body: @Composable () -> Unit = {
            BoxWithConstraints(
                modifier = (modifier ?: Modifier).fillMaxWidth().height(32.dp).let { base ->
                    if (!enabled) base else base.pointerInput(valueRange, steps) {
                        detectTapGestures { offset ->
                            var tapped = offset.x / size.width.coerceAtLeast(1)
                            if (steps > 0f) tapped = Math.round(tapped * steps) / steps
                            onValueChange.invoke(valueRange.start + tapped.coerceIn(0f, 1f) * span, null)
                        }
                    }
                },
                contentAlignment = Alignment.CenterStart,
            ) {
                val shape = RoundedCornerShape(4.dp)
                Box(
                    Modifier.fillMaxWidth().height(8.dp).clip(shape)
                        .background(colors.inactiveTrack(enabled).paint())
                        .border(border.stroke, shape)
                )
                Box(
                    Modifier.fillMaxWidth(fraction).height(8.dp).clip(shape)
                        .background(colors.activeTrack(enabled).paint())
                )
                Box(Modifier.offset(x = maxWidth * fraction - 12.dp)) {
                    thumbContent(currentComposer, 0)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
