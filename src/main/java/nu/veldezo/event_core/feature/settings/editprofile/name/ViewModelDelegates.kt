package nu.veldezo.event_core.feature.settings.editprofile.name

import androidx.compose.ui.text.q_2
import kotlin.reflect.KProperty

/**
 * Reads a view model held by a [q_2] as a property delegate. The member operator of [q_2] is not
 * picked when the delegate comes out of a run block (its type parameter cannot be inferred
 * there); this extension is.
 */
@Suppress("UNCHECKED_CAST")
internal operator fun <T> q_2.getValue(thisRef: Any?, property: KProperty<*>): T = value as T
