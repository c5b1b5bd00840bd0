package androidx.compose.material3

/**
 * A progress indicator's current progress, read through [a] on the 0 to 1 scale (0 or less
 * means no progress to report).
 */
class x_2(private val progress: () -> Float) {
    fun a(): Float = progress()
}
