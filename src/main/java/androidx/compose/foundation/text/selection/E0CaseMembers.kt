@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import h2.o as lazyItems

// Members that the merged lambdas of e0_2 call on library and app classes under the short names
// of their compiled form; each hands the work to the class it is called on.

// --- Case 0: the mouse selection of a text field ---

/** The text field's selection manager. */
internal val textfield.TextDragObserver.d: Any? get() = manager

/** Extends (or, with [isStartOfSelection], starts) the selection of [value] at [position]. */
internal fun textfield.TextDragObserver.m(value: TextFieldValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment): Boolean =
    updateSelection(value, position, isStartOfSelection, adjustment)

// --- Case 1: the text field's context menu ---

/** The builder the menu's components are added to. */
internal val TextContextMenuBuilderScope.a: TextContextMenuBuilderScope get() = this

/** Adds [component] (an item or a separator) to the menu. */
internal fun TextContextMenuBuilderScope.a(component: TextContextMenuComponent) = addComponent(component)

/** Whether the field's text can be changed (cut, paste and autofill need it). */
internal fun TextFieldSelectionManager.j(): Boolean = editable

/** The clipboard the field copies to and pastes from (null when none is set). */
internal val TextFieldSelectionManager.g: Clipboard? get() = clipboard

/**
 * Whether the clipboard holds text that can be pasted into the field, read afresh on each access
 * so that the menu always sees the clipboard's current state.
 */
internal val TextFieldSelectionManager.w: State<Boolean> get() = PasteAvailability(this)

/** The paste availability of [manager] as a state (see [w]). */
private class PasteAvailability(private val manager: TextFieldSelectionManager) : State<Boolean> {
    override val value: Boolean get() = manager.isPasteAllowed()
}

// --- Cases 2 and 7: placing a child at the offset of its anchored-draggable state ---

/** Whether this measure pass is the lookahead pass. */
internal fun MeasureScope.f0(): Boolean = isLookingAhead

// --- Case 3: a graphics layer that scales and rotates about a transform origin ---

/** The origin packed: the bits of the horizontal fraction high, of the vertical fraction low. */
internal val TransformOrigin.a: Long
    get() = (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xffffffffL)

/** Sets the horizontal scale. */
internal fun GraphicsLayerScope.l(scale: Float) { scaleX = scale }

/** Sets the vertical scale. */
internal fun GraphicsLayerScope.m(scale: Float) { scaleY = scale }

/** Sets the rotation about the z axis, in degrees. */
internal fun GraphicsLayerScope.c(degrees: Float) { rotationZ = degrees }

/** Sets the transform origin, packed as [a] packs it. */
internal fun GraphicsLayerScope.v(origin: Long) {
    transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt()))
}

// --- Case 9: the frame of a bring-into-view animation ---

/** Cancels the job with [cause]. */
internal fun kotlinx.coroutines.Job.o(cause: java.util.concurrent.CancellationException?) = cancel(cause)

// --- Case 8: a mediator that follows one live data at a time ---

/** The sources that the mediator follows, by live data. */
internal val androidx.lifecycle.r0_2<*>.l: MediatorSources get() = MediatorSources(this)

/** The sources of [mediator]: [c] takes the source of a live data out of it. */
internal class MediatorSources(private val mediator: androidx.lifecycle.MediatorLiveData<*>) {
    /** The source that follows [source], to be detached with [androidx.lifecycle.t0_2.a]. */
    fun c(source: LiveData<*>): androidx.lifecycle.t0_2 = androidx.lifecycle.t0_2(mediator, source)
}

// --- Cases 13, 18 and the default: items of a lazy list ---

/** Adds [count] items to the list (LazyListScope.items). */
internal fun LazyListScope.o(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: o3.c_2) =
    lazyItems(count, key, contentType, itemContent)

// --- Case 20: a fragment's view lifecycle ---

/** The lifecycle's current state. */
internal val LifecycleRegistry.d: androidx.lifecycle.Lifecycle.State get() = currentState

/** Adds [observer] to the lifecycle. */
internal fun LifecycleRegistry.a(observer: LifecycleObserver) = addObserver(observer)

// --- Case 24: replacing the style of an annotated range ---

/** The range's item. */
internal val androidx.compose.ui.text.AnnotatedString.Range<*>.a: Any? get() = item

/** The range's start. */
internal val androidx.compose.ui.text.AnnotatedString.Range<*>.b: Int get() = start

/** The range's end (exclusive). */
internal val androidx.compose.ui.text.AnnotatedString.Range<*>.c: Int get() = end

// --- Case 25: a text field's edit commands ---

/** Tells the input method that the field's value is now [newValue] ([oldValue] unknown when null). */
internal fun TextInputSession.a(oldValue: TextFieldValue?, newValue: TextFieldValue) = updateState(oldValue, newValue)

// --- Case 26: the IME action of a single-line text field on Enter ---

/** The field's handling of IME actions: [ImeActions.b] and then [ImeActionRunner.r]. */
internal val LegacyTextFieldState.x: ImeActions get() = ImeActions(this)

/** The IME action handling of the field [state]. */
internal class ImeActions(private val state: LegacyTextFieldState) {
    /** The field's actions. */
    val b: ImeActionRunnerHolder get() = ImeActionRunnerHolder(state)
}

/** Holds the runner of the field's IME actions. */
internal class ImeActionRunnerHolder(private val state: LegacyTextFieldState) {
    /** The runner of the field's IME actions. */
    val r: ImeActionRunner get() = ImeActionRunner(state)
}

/** Runs the field's keyboard action for an IME action. */
internal class ImeActionRunner(private val state: LegacyTextFieldState) {
    /** Performs the IME action [imeAction]; returns whether a keyboard action handled it. */
    fun b(imeAction: Int): Boolean =
        state.onImeActionPerformedWithResult(imeActions.first { it.hashCode() == imeAction })

    private val imeActions = ImeAction.run { listOf(Unspecified, Default, None, Go, Search, Send, Previous, Next, Done) }
}

// --- Case 28: live data followed as Compose state ---

/** Observes the live data while [owner] is at least started. */
internal fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

// --- Case 21: a storage download request ---

/** The request's URL. */
internal val io.ktor.client.request.HttpRequestBuilder.a: io.ktor.http.URLBuilder get() = url

/** The request's HTTP method. */
internal var io.ktor.client.request.HttpRequestBuilder.b: io.ktor.http.HttpMethod
    get() = method
    set(value) { method = value }

/** The GET method. */
internal val io.ktor.http.HttpMethod.Companion.b: io.ktor.http.HttpMethod get() = io.ktor.http.HttpMethod.Get
