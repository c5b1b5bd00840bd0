@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.text.selection

import kotlinx.coroutines.CoroutineScope

/**
 * A clipboard task of a text field's context menu, run in a coroutine scope: [kind] 1 cuts the
 * selection, 2 copies it, 3 pastes the clipboard over it. [manager] is the field's selection
 * manager; the continuation of the compiled form is unused (null). The task ends when the
 * clipboard work of the manager has finished.
 */
class g1_2(
    @JvmField val manager: TextFieldSelectionManager,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = when (kind) {
            1 -> manager.cut()
            2 -> manager.copy(true)
            3 -> manager.paste()
            else -> throw IllegalArgumentException("g1_2 has no task for kind $kind")
        }
        job?.join()
    }
}
