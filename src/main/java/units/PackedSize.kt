package units

import androidx.compose.ui.unit.IntSize

/** Compose's integer size (width in the high 32 bits, height in the low 32). */
typealias PackedSize = IntSize

/**
 * The size whose width is the high 32 bits of [packed] and whose height is the low 32 (IntSize's
 * own packing constructor is not open to callers outside Compose; [unused] only keeps this
 * factory's signature apart from it).
 */
fun PackedSize(packed: Long, unused: Unit = Unit): IntSize =
    IntSize((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
