package com.rd.animation.type

/**
 * A view's padding before window insets, relative to the layout direction: [a] start, [b] top,
 * [c] end, [d] bottom (Material's relative padding). Insets listeners add to it in place.
 */
class k_2(
    @JvmField var a: Int,
    @JvmField var b: Int,
    @JvmField var c: Int,
    @JvmField var d: Int,
)
