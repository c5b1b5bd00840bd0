package nu.veldezo.event_core.feature.settings.editprofile.role

import androidx.compose.ui.text.q_2
import app.chart.AnalyticsTracker
import kotlin.reflect.KProperty

/** The tracker's sender, which logs the role screen's view. */
internal val AnalyticsTracker.client: analytics.AnalyticsSender
    get() = sender

/** Reads a view model looked up by a q_2 built in a block (`by run { ... q_2(...) }`), as the password screen does. */
@Suppress("UNCHECKED_CAST")
internal operator fun <T> q_2.getValue(thisRef: Any?, property: KProperty<*>): T = value as T
