package com.google.android.gms.internal.measurement

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

/** Checks and flags used by generated and library code. */
object b5_2 {

    /** Whether Hilt's fragment getContext() fix is turned off for [context]. */
    @JvmStatic
    fun u(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    /** Throws IllegalStateException with [message] unless [condition] holds. */
    @JvmStatic
    fun o(message: String, condition: Boolean) {
        check(condition) { message }
    }

    /** Throws NullPointerException with [message] when [value] is null; returns it otherwise. */
    @JvmStatic
    fun <T> m(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
