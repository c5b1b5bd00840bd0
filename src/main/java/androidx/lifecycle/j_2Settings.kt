package androidx.lifecycle

import app.config.MibenixSettingsCollector2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import kotlin.coroutines.Continuation

/*
 * The coroutine body of j_2 that the settings screen uses, kept apart from the other kinds (j_2.kt)
 * so that those build without the settings screen.
 */

/**
 * The body of [kind] for [target]:
 * - 24: the settings screen's collectors while it is started: the profile state and the
 *   refreshing source, each in its own coroutine.
 */
@Suppress("UNUSED_PARAMETER")
fun j_2(target: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    when (kind) {
        24 -> {
            {
                val fragment = target as MibenixSettingsFragment
                launch { MibenixSettingsCollector2(fragment, 0).invoke(this) }
                launch { MibenixSettingsCollector2(fragment, 1).invoke(this) }
            }
        }
        else -> throw IllegalArgumentException("No coroutine body of kind $kind")
    }
