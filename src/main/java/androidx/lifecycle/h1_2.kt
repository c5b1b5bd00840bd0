package androidx.lifecycle

/** AndroidX's report fragment, which reports an activity's lifecycle events. */
typealias h1_2 = ReportFragment
