package androidx.lifecycle

import app.config.MibenixSettingsCollector2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import kotlin.coroutines.Continuation

/**
 * A screen's collectors, run while its lifecycle is started; [kind] picks the screen:
 * - 24: the Mibenix settings ([target] a [MibenixSettingsFragment]) collect their profile state
 *   and their refreshing state side by side.
 */
@Suppress("UNUSED_PARAMETER")
fun j_2(target: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = when (kind) {
    24 -> {
        {
            val fragment = target as MibenixSettingsFragment
            launch { MibenixSettingsCollector2(fragment, 0).invoke(this) }
            launch { MibenixSettingsCollector2(fragment, 1).invoke(this) }
        }
    }
    else -> throw IllegalArgumentException("No collectors of kind $kind")
}
