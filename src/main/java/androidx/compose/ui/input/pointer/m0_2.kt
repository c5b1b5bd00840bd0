package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

/** Compose UI's pointer input modifier, in compiled form. */
object m0_2 {
    /** [modifier] that runs [handler] on the pointer input it receives, restarted when [key] changes (pointerInput). */
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}
