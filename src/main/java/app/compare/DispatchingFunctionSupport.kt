package app.compare

import app.chart.AnalyticsTracker
import nu.veldezo.event_core.feature.profile.EventProfileFragment

// Members that DispatchingFunction1 calls under their own names, handed on to the classes that
// hold them.

/** The analytics of the event profile screen. */
val EventProfileFragment.analytics: AnalyticsTracker
    get() = analyticsTracker

/** Sets the state flow's value, as the graph's pickers do. */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.set(value: T) {
    this.value = value
}

/** Sets the live data's value on the main thread. */
internal fun <T> androidx.lifecycle.MutableLiveData<T>.k(value: T) {
    setValue(value)
}

/** The map screen's navigation, looked up when first read. */
val nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment.entryPoint: Lazy<androidx.navigation.NavController>
    get() = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

/** The shared view model itself, read where the caller holds it as a lazily created value. */
internal val app.event.coroutines.MainViewModel.value: app.event.coroutines.MainViewModel
    get() = this

/** Whether the key command changes the text (Compose keeps this flag internal). */
internal val androidx.compose.foundation.text.KeyCommand.editsText: Boolean
    get() = app.ui.support.editsTextOf(this)

/** The value's text. */
internal val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString
    get() = annotatedString

/** The value's selection, packed as start (high 32 bits) and end (low 32 bits). */
internal val androidx.compose.ui.text.input.TextFieldValue.b: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)

/** The horizontal position that vertical cursor moves keep (null when none is kept). */
internal var androidx.compose.foundation.text.selection.TextPreparedSelectionState.a: Float?
    get() = cachedX
    set(value) {
        cachedX = value
    }

/**
 * A copy of [value] with [text] and the packed [selection]; a bit of [mask] keeps the value's own
 * part instead (1: the text, 2: the selection); the composition is always kept.
 */
internal fun androidx.compose.ui.text.input.TextFieldValue.Companion.a(
    value: androidx.compose.ui.text.input.TextFieldValue,
    text: androidx.compose.ui.text.AnnotatedString,
    selection: Long,
    mask: Int,
): androidx.compose.ui.text.input.TextFieldValue {
    val newText = if (mask and 1 != 0) value.annotatedString else text
    val newSelection = if (mask and 2 != 0) {
        value.selection
    } else {
        androidx.compose.ui.text.TextRange((selection shr 32).toInt(), (selection and 0xFFFFFFFFL).toInt())
    }
    return value.copy(annotatedString = newText, selection = newSelection)
}
