@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** A composable lambda in compiled form (Compose's ComposableLambda): it restarts on its own. */
typealias c_2 = ComposableLambda

/** A composable lambda running [block] (a compiled-form function), with group [key]; [tracked] lets it be recomposed alone. */
fun c_2(block: Any?, tracked: Boolean, key: Int): c_2 = ComposableLambdaImpl(key, tracked, block)
