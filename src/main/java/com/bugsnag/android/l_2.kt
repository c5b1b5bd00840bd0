@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bugsnag.android

import android.os.Bundle

/** Bugsnag's entry point: the one client of the app ([b], guarded by [a]) and its configuration. */
object l_2 {

    /** Guards the start of the client. */
    @JvmField
    val a = Any()

    /** The started client, or null before the start. */
    @JvmStatic
    var b: q_2? = null

    /** Whether [values] is missing or holds a null element. */
    @JvmStatic
    fun b(values: Collection<*>?): Boolean = values == null || values.any { it == null }

    /** The started client; throws before the start. */
    @JvmStatic
    fun d(): q_2 = b ?: throw IllegalStateException("You must call Bugsnag.start before any other Bugsnag methods")

    /** The configuration that the manifest's Bugsnag meta-data describe. */
    @JvmStatic
    fun h(metaData: Bundle?): t_2 = t_2(ManifestConfigLoader().load(metaData, null))
}
