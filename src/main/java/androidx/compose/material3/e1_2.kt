@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

/**
 * A completion handler whose work [kind] picks; each kind serves one caller.
 * - Kind 1: a modal bottom sheet finished settling: when it ended hidden, [onDismiss] is called
 *   (the sheet's dismiss request).
 */
class e1_2(
    @JvmField val sheet: y2,
    @JvmField val onDismiss: () -> Any?,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> if (!sheet.state.isVisible) onDismiss()
            else -> throw IllegalStateException("Unknown e1_2 kind $kind")
        }
    }
}
