package com.google.android.gms.measurement.internal

/**
 * The value that the survey module factory's kind 0 builds (kind 29) and that the onboarding
 * repository's factory hands on as its measurement value. Callers use only its constructor and
 * the shared instance [b].
 */
class z_2(@JvmField val kind: Int) {
    companion object {
        /** The shared instance (kind 0) that callers touch before building their own. */
        @JvmField
        val b: z_2 = z_2(0)
    }
}
