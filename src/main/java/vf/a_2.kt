package vf

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** Koin's Android extensions under their short names. */
object a_2 {
    /** The application context registered with Koin (androidContext). */
    @JvmStatic
    fun f(scope: Scope): Context = scope.androidContext()
}
