package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import androidx.compose.ui.text.q_2
import kotlin.reflect.KProperty

/**
 * Reads a lazily looked-up view model as a property delegate. The screen builds some of its
 * delegates inside a block, where only an extension getValue can be matched to the property.
 */
@Suppress("UNCHECKED_CAST", "EXTENSION_SHADOWED_BY_MEMBER")
operator fun <T> q_2.getValue(thisRef: Any?, property: KProperty<*>): T = value as T
