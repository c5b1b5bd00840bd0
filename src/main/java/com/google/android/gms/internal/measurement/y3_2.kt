package com.google.android.gms.internal.measurement

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.size
import androidx.compose.ui.geometry.Rect
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Holds the application context ([g]) for code that has no other way to reach it, and small
 * helpers for maps and geometry. Listeners of a subscription extend it.
 */
open class y3_2 {
    companion object {
        /** The application context, set when the application starts (reading it earlier throws). */
        @JvmStatic
        lateinit var g: Context

        /**
         * The icon of [sport] (24 dp, in the current content color), in compiled form: [changed] is
         * the caller's changed flags.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun h(sport: nu.veldezo.event_core.data.model.Sport, composer: androidx.compose.runtime.Composer, changed: Int) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.material.Icon(
                    androidx.compose.ui.res.painterResource(sport.iconRes),
                    contentDescription = sport.key,
                    modifier = androidx.compose.ui.Modifier.size(androidx.compose.ui.unit.Dp(24f)),
                )
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        }

        /** A map marker icon drawn from [bitmap]. */
        @JvmStatic
        fun s(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

        /**
         * The rectangle at [offset] with [size]; both are packed as two floats (x or width in the
         * high 32 bits, y or height in the low 32 bits).
         */
        @JvmStatic
        fun e(offset: Long, size: Long): Rect {
            val left = Float.fromBits((offset shr 32).toInt())
            val top = Float.fromBits(offset.toInt())
            val width = Float.fromBits((size shr 32).toInt())
            val height = Float.fromBits(size.toInt())
            return Rect(left, top, left + width, top + height)
        }
    }
}
