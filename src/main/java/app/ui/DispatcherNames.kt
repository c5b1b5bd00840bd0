@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Constraints

// Members that LambdaDispatcher calls on library classes under the names it was written with;
// each hands the work to the library member named in its comment.

// --- Compose's composer ---

/** Whether the group's body must run: [parametersChanged] or a forced run in [forceBit] (shouldExecute). */
internal fun Composer.shouldExecute(forceBit: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, forceBit)

/** Ends the replaceable group that startReplaceableGroup opened ([isNode] is always false here). */
@Suppress("DEPRECATION")
internal fun Composer.endReplaceableGroup(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

// --- Composable lambdas ---

/** Runs the composable lambda with its one parameter [p1] (invoke). */
internal fun ComposableLambda.a(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)

// --- Scrolling ---

/** Scrolls by [delta] pixels; returns the part that was consumed (scrollBy). */
internal fun ScrollScope.consume(delta: Float): Float = scrollBy(delta)

/** Sets the float state to [value] (floatValue). */
internal fun MutableFloatState.i(value: Float) {
    floatValue = value
}

// --- Layout ---

/** Composes [content] in the slot [slotId] and returns its measurables (subcompose). */
@Suppress("UNCHECKED_CAST")
internal fun SubcomposeMeasureScope.k0(slotId: Any?, content: ComposableLambda): List<Measurable> =
    subcompose(slotId, content as @androidx.compose.runtime.Composable () -> Unit)

/** Measures [measurables] within the packed [constraints] (measure). */
internal fun MeasurePolicy.b(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    scope.run { measure(measurables, Constraints(constraints)) }

// --- A text field's selection manager (context menu) ---

/** Whether the field can be edited (editable). */
internal fun TextFieldSelectionManager.j(): Boolean = editable

/** The text as shown, after the visual transformation (transformedText). */
internal fun TextFieldSelectionManager.m(): AnnotatedString? = transformedText

/** The selection last reported to the field (latestSelection). */
internal val TextFieldSelectionManager.v: TextRange? get() = latestSelection

/** Maps offsets between the text and its transformed form (offsetMapping). */
internal val TextFieldSelectionManager.b: OffsetMapping get() = offsetMapping

/** The platform's selection behaviors, such as smart selection (platformSelectionBehaviors). */
internal val TextFieldSelectionManager.i: PlatformSelectionBehaviors? get() = platformSelectionBehaviors

/** The plain text (text). */
internal val AnnotatedString.b: String get() = text

/** The range packed as start in the high 32 bits and end in the low 32 bits. */
internal val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

/** The offset in the transformed text for [offset] in the original (originalToTransformed). */
internal fun OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)

/**
 * Adds the smart-selection items for the packed [range] of [text], ahead of the items [addDefault]
 * adds (addSmartSelectionTextContextMenuItems).
 */
@Suppress("UNCHECKED_CAST")
internal fun PlatformSelectionBehaviorsImpl.b(
    scope: TextContextMenuBuilderScope,
    text: CharSequence,
    range: Long,
    addDefault: (Any?) -> Any?,
) {
    val selection = TextRange((range shr 32).toInt(), (range and 0xFFFFFFFFL).toInt())
    with(this) { scope.addSmartSelectionTextContextMenuItems(text, selection, addDefault as (TextContextMenuBuilderScope) -> Unit) }
}

// --- State holders ---

/** The current value of the state (value). */
internal fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** Sets the state to [newValue] (value). */
internal fun <T> androidx.compose.runtime.MutableState<T>.setValue(newValue: T) {
    value = newValue
}

/** The value, made on first use (value). */
internal fun <T> Lazy<T>.getValue(): T = value

// --- Media3's player, as the video surface's listener reads it ---

/** The events of one listener call, tested by event number through [values]. */
internal val androidx.media3.common.Player.Events.flags: PlayerEventFlags get() = PlayerEventFlags(this)

/** The events of one listener call, by event number (Player.Events.contains). */
internal class PlayerEventFlags(private val events: androidx.media3.common.Player.Events) {
    val values: PlayerEventFlags get() = this

    /** Whether [event] (a Player.EVENT_ constant) is among the events. */
    fun get(event: Int): Boolean = events.contains(event)
}

/** Checks that the player is used on its application thread, as every ExoPlayer call must be. */
internal fun androidx.media3.exoplayer.ExoPlayer.verifyThread() {
    check(android.os.Looper.myLooper() == applicationLooper) {
        "Player is accessed on the wrong thread (expected the thread of ${applicationLooper.thread.name})"
    }
}

/** The playback state, one of Player.STATE_ (playbackState). */
internal fun androidx.media3.exoplayer.ExoPlayer.playbackState(): Int = playbackState

/** The current timeline (currentTimeline). */
internal fun androidx.media3.exoplayer.ExoPlayer.currentTimeline(): androidx.media3.common.Timeline = currentTimeline

/** The index of the current window (currentMediaItemIndex). */
internal fun androidx.media3.exoplayer.ExoPlayer.currentItemIndex(): Int = currentMediaItemIndex

/** The player's playback info as of now: its timeline, the current period and the selected tracks. */
internal val androidx.media3.exoplayer.ExoPlayer.playbackInfo: PlaybackInfoView get() = PlaybackInfoView(this)

/** The playback info that the video surface reads: [timeline], the playing [periodId] and [trackSelection]. */
internal class PlaybackInfoView(player: androidx.media3.exoplayer.ExoPlayer) {
    val timeline: androidx.media3.common.Timeline = player.currentTimeline
    val periodId: PeriodId = PeriodId(timeline, player.currentPeriodIndex)
    val trackSelection: TrackSelection = TrackSelection(player.currentTracks)

    /** The playing period ([index] in [timeline]); [periodUid] is its uid (read only for a timeline that is not empty). */
    class PeriodId(private val timeline: androidx.media3.common.Timeline, private val index: Int) {
        val periodUid: Any get() = timeline.getUidOfPeriod(index)
    }

    /** The selected [tracks]. */
    class TrackSelection(val tracks: androidx.media3.common.Tracks)
}

/** The index of the period with [uid] in the timeline, or C.INDEX_UNSET (getIndexOfPeriod). */
internal fun androidx.media3.common.Timeline.indexOfPeriod(uid: Any): Int = getIndexOfPeriod(uid)

// --- Lazy layouts ---

/** How many items the provider has (itemCount). */
internal fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.itemCount(): Int = itemCount

/** The key of the item at [index] (getKey). */
internal fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.keyAt(index: Int): Any = getKey(index)

/** The index of the item with [key], or -1 when no item has it (getIndex). */
internal fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.indexOf(key: Any): Int = getIndex(key)

/** Measures the lazy layout's items in [scope] within the packed [constraints] (measure). */
internal fun androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy.measure(
    scope: androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope,
    constraints: Long,
): MeasureResult = scope.run { measure(Constraints(constraints)) }

