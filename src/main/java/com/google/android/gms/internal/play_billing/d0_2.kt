package com.google.android.gms.internal.play_billing

/**
 * An exception that several thrown kinds share; [kind] tells which. Kind 1: no Android Context is
 * registered in the Koin application (Koin's missing-android-context error).
 */
class d0_2(message: String?, @JvmField val kind: Int) : RuntimeException(message)
