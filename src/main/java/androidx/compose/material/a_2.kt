@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material

import androidx.compose.material3.y2
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block whose work [kind] picks; each kind serves one caller. The continuation argument
 * of the compiled form is unused (null).
 * - Kind 1: a modal bottom sheet was let go while dragged: it settles ([sheet]'s state moves to
 *   the nearest resting value, taking the release [velocity] into account).
 */
class a_2(
    @JvmField val sheet: y2,
    @JvmField val velocity: Float,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> {
            sheet.state.settle(velocity)
            Unit
        }
        else -> throw IllegalStateException("Unknown a_2 kind $kind")
    }
}
