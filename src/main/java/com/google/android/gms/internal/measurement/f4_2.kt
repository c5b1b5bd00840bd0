package com.google.android.gms.internal.measurement

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple

/** Geometry helpers as the code reaches them by short names. */
object f4_2 {

    /** Whether all four corners of [roundRect] have the same radius (RoundRect.isSimple). */
    @JvmStatic
    fun s(roundRect: RoundRect): Boolean = roundRect.isSimple
}
