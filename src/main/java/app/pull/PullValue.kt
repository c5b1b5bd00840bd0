package app.pull

import androidx.compose.runtime.mutableFloatStateOf

/** A float that Compose observes; readers recompose when [setFloat] changes it. */
class PullValue(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    fun getFloat(): Float = state.floatValue

    fun setFloat(value: Float) {
        state.floatValue = value
    }
}
