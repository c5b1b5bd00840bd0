package com.google.android.gms.measurement.internal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.nio.ByteBuffer

/**
 * Decodes images to bitmaps with BitmapFactory, for systems before API level 28 (which have no
 * ImageDecoder); [sdk] is the level from which the platform decoder takes over.
 */
class y_2(@JvmField val sdk: Int) {

    /** The image in [data], decoded to a bitmap; null when it is no image. */
    fun decode(data: ByteBuffer): Bitmap? {
        val bytes = ByteArray(data.remaining())
        data.duplicate().get(bytes)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
