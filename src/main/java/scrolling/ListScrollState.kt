package scrolling

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.Remeasurement

/**
 * The scroll state of a lazy list: the last measured layout, the scroll that is still to be
 * applied and what is needed to apply it without measuring again.
 */
abstract class ListScrollState(initialLayout: MeasuredLayout) {

    /** Scroll (in pixels) that was asked for and not applied to the layout yet. */
    var scrollToBeConsumed: Float = 0f

    /** Set once a drag has started scrolling the list. */
    var scrollStarted: Boolean = false

    /** The last measured layout. */
    val layoutInfoState: MutableState<MeasuredLayout> = mutableStateOf(initialLayout, neverEqualPolicy())

    /** True once a lookahead measure has run. */
    var isLookahead: Boolean = false

    /** The layout of the approach pass, when there is one. */
    var approachLayoutInfo: MeasuredLayout? = null

    /** Written to make readers of the measure scope measure again. */
    val measurementTrigger: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    /** Forces a new measure of the list, once the list is placed. */
    var remeasurement: Remeasurement? = null

    fun currentLayoutInfo(): MeasuredLayout = layoutInfoState.value

    abstract fun canScrollForward(): Boolean

    abstract fun canScrollBackward(): Boolean

    /** Takes [result] as the list's layout; the pixels that it consumed leave [scrollToBeConsumed]. */
    abstract fun applyMeasureResult(result: MeasuredLayout, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)

    /** Called after the list scrolled by [delta] pixels to [layout]. */
    abstract fun notifyScrolled(delta: Float, layout: MeasuredLayout)
}
