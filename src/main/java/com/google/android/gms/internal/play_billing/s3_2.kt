package com.google.android.gms.internal.play_billing

/** A holder of one value, which [b] hands out (a value transformer unwraps it through this). */
interface s3_2 {
    fun b(): Any
}
