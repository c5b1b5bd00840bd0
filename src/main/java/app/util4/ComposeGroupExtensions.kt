package app.util4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

// Members that the compiled-form code of this package reads on Compose's geometry values.

/** The packed form of the size: the width's float bits high, the height's low. */
internal val Size.packedValue: Long
    get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

/** The packed form of the offset: x's float bits high, y's low. */
internal val Offset.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
