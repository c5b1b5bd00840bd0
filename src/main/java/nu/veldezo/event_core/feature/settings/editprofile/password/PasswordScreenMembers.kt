package nu.veldezo.event_core.feature.settings.editprofile.password

import androidx.compose.ui.text.q_2
import kotlin.reflect.KProperty

/**
 * Reads a lazily looked-up view model ([q_2]) as a property delegate where the delegate is built in
 * a block (`by run { ... q_2(...) }`): the block's result is only known as a q_2 once the block is
 * inferred, so the delegate is resolved as an extension, which hands on to the q_2's own value.
 */
@Suppress("UNCHECKED_CAST")
internal operator fun <T> q_2.getValue(thisRef: Any?, property: KProperty<*>): T = value as T
