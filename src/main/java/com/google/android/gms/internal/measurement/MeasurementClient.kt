package com.google.android.gms.internal.measurement

import analytics.AnalyticsSender

/** The measurement client behind an analytics sender: runs its tasks ([a]). */
class MeasurementClient(@JvmField val sender: AnalyticsSender) {
    /** Runs [task] now, on the calling thread. */
    fun a(task: Runnable) = task.run()
}
