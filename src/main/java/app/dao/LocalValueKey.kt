package app.dao

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A composition local of the app's theme: where no provider sets a value, composables read the
 * one [defaultValue] makes. [local] is the Compose composition local itself.
 */
class LocalValueKey(defaultValue: () -> Any?) {
    @JvmField
    val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(defaultValue)
}
