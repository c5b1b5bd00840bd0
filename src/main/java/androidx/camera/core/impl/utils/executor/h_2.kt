package androidx.camera.core.impl.utils.executor

import android.content.Context
import kotlinx.serialization.serializerOrNull
import android.view.View
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates
import com.google.android.material.color.MaterialColors

/** Theme color look-ups, handed to Material's [MaterialColors]. */
object h_2 {

    /** The packed float position [offset] rounded to a packed int position (x high, y low). */
    @JvmStatic
    fun T(offset: Long): Long {
        val x = Math.round(Float.fromBits((offset shr 32).toInt())).toLong()
        val y = Math.round(Float.fromBits(offset.toInt())).toLong()
        return (x shl 32) or (y and 0xFFFFFFFFL)
    }


    /** Whether the attached [node]'s bounds in the root hold [position] (a packed offset). */
    @JvmStatic
    fun j(node: androidx.compose.ui.node.DelegatableNode, position: Long): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        val topLeft = coordinates.positionInRoot()
        val x = Float.fromBits((position shr 32).toInt()) - topLeft.x
        val y = Float.fromBits(position.toInt()) - topLeft.y
        return x >= 0f && y >= 0f && x < coordinates.size.width && y < coordinates.size.height
    }
    /** The color of theme attribute [attr] as seen from [view]; throws when the theme lacks it. */
    @JvmStatic
    fun v(attr: Int, view: View): Int = MaterialColors.getColor(view, attr)

    /** The color of theme attribute [attr] in [context], or [default] when the theme lacks it. */
    @JvmStatic
    fun w(context: Context, attr: Int, default: Int): Int = MaterialColors.getColor(context, attr, default)

    /**
     * An empty persistent map (kotlinx.collections.immutable), to build immutable maps from; being
     * empty, it stands for a map of any key and value types.
     */
    @JvmStatic
    fun s(): kotlinx.collections.immutable.PersistentMap<Nothing, Nothing> =
        kotlinx.collections.immutable.persistentMapOf()

    /** The serializer of [kClass] (kotlinx.serialization), or null when it has none. */
    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun X(kClass: kotlin.reflect.KClass<*>): kotlinx.serialization.KSerializer<*>? =
        @Suppress("UNCHECKED_CAST")
        (kClass as kotlin.reflect.KClass<Any>).serializerOrNull()


    /**
     * A ticker title: [title] in bold on a horizontal gradient through [colors] (packed color
     * objects or Colors), laid out with [modifier] over [widthFraction] of the width.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        modifier: androidx.compose.ui.Modifier,
        title: String,
        colors: List<*>,
        widthFraction: Float,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val gradient = colors.map { tickerColor(it) }
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            TickerTitle(modifier, title, gradient, widthFraction)
        }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A ticker line: [text] on one line, laid out with [modifier] over [widthFraction] of the width. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(
        modifier: androidx.compose.ui.Modifier,
        text: String,
        widthFraction: Float,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            TickerLine(modifier, text, widthFraction)
        }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * A ticker label: [title] on the event's color, then [content] and [subtitle] (left out when
     * empty), over [widthFraction] of the width.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(
        title: String,
        content: String,
        subtitle: String,
        widthFraction: Float,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            TickerLabel(title, content, subtitle, widthFraction)
        }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * The ticker of an event item over a map or timetable: the item's title and detail, shown for
     * [time] milliseconds and then closed through [onRemove] (also on a tap). [widthFraction] is
     * the part of the width the ticker takes; bit 3 of [defaults] leaves it at the full width.
     * Composed at [composer].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        item: items.ItemInfo,
        time: Long,
        onRemove: () -> Any?,
        widthFraction: Float,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val fraction = if (defaults and 8 != 0) 1f else widthFraction
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            TickerCard(item.title, item.detail, null, time, fraction) { onRemove() }
        }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * The ticker of a message over a map or timetable: [title], [subtitle] and [body], shown for
     * [time] milliseconds and then closed through [onRemove] (also on a tap). [widthFraction] is
     * the part of the width the ticker takes; bit 4 of [defaults] leaves it at the full width.
     * Composed at [composer].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(
        title: String,
        subtitle: String,
        body: String,
        time: Long,
        widthFraction: Float,
        onRemove: () -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val fraction = if (defaults and 16 != 0) 1f else widthFraction
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            TickerCard(title, subtitle, body, time, fraction) { onRemove() }
        }
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }
}
