package app.dao

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A composition local whose value rarely changes (staticCompositionLocalOf): [defaultFactory]
 * gives its value where none is provided.
 */
fun StaticLocal(defaultFactory: () -> Any?): ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultFactory)
