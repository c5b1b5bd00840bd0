package uiactions

import androidx.compose.runtime.mutableFloatStateOf

/** A float read and written by the scroll code; backed by Compose state, so reads recompose. */
class FloatValue(initial: Float = 0f) {
    private val state = mutableFloatStateOf(initial)

    fun floatValue(): Float = state.floatValue

    fun setFloatValue(value: Float) {
        state.floatValue = value
    }
}

/**
 * The scroll position of a collapsing header: [offset] runs from 0 to [maxOffset] (the header's
 * height), so a scroll delta is clamped to that range.
 */
class ScrollOffsets(
    @JvmField val offset: FloatValue = FloatValue(),
    @JvmField val maxOffset: FloatValue = FloatValue(),
)
