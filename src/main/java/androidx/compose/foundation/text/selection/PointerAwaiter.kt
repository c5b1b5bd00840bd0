@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.foundation.text.selection

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import kotlinx.coroutines.CancellableContinuation

/**
 * The continuation that waits for the next pointer event in a pointer input handler (a private field of Compose's
 * handler coroutine, which no public member gives), read by reflection; null when nothing waits.
 */
internal val SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine<*>.pointerAwaiter:
    CancellableContinuation<PointerEvent>?
    get() = javaClass.getDeclaredField("pointerAwaiter").apply { isAccessible = true }.get(this)
        as CancellableContinuation<PointerEvent>?
