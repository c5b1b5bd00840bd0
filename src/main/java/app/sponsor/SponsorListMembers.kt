package app.sponsor

import app.chart.AnalyticsTracker

/** The sender that the sponsor list tracks its clicks with. */
internal val AnalyticsTracker.client: analytics.AnalyticsSender
    get() = sender

/** Sets how many columns the grid lays its items out in. */
internal fun androidx.recyclerview.widget.GridLayoutManager.C1(spanCount: Int) {
    this.spanCount = spanCount
}

/** The database's invalidation tracker, called as the compiled code does. */
internal operator fun androidx.room.InvalidationTracker.invoke(): androidx.room.InvalidationTracker = this
