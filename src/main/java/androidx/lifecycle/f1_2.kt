package androidx.lifecycle

/** The report fragment's companion, which adds the fragment to an activity. */
typealias f1_2 = ReportFragment.Companion
