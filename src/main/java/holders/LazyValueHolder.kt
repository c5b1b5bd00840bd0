package holders

import analytics.AnalyticsEvent

/** A value made from the first [AnalyticsEvent] that asks for it, by [factory], and kept in [value]. */
class LazyValueHolder(private val factory: (AnalyticsEvent) -> Any?) {
    var value: Any? = null

    fun create(event: AnalyticsEvent): Any? = factory(event)
}
