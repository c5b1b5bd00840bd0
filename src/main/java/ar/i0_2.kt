package ar

import com.squareup.moshi.Moshi

/**
 * Moshi under its short name: the app's JSON mapper (the component's binding 0) is handed to the
 * code that names it so. The short-named calls on it ([a], [c] give the adapter of a type; on the
 * adapter [e] passes null through, [b] reads JSON text, [f] writes it) are extensions in
 * the packages of their callers (MoshiCalls.kt).
 */
typealias i0_2 = Moshi

/** The Moshi built from [builder]. */
fun i0_2(builder: f0_2): Moshi = builder.builder.build()

/** The Moshi itself, for callers that read it from the short-named wrapper. */
val Moshi.moshi: Moshi
    get() = this
