package tracking

import analytics.AnalyticsParams

/** The name under which a settings switch event sends the switch's new position. */
const val SWITCH_VALUE_KEY = "value"

/** The parameters of a settings switch event: the switch's new position, [enabled] ("true" or "false"). */
fun SwitchValue(enabled: Boolean): AnalyticsParams = AnalyticsParams(mapOf(SWITCH_VALUE_KEY to enabled.toString()))
