package androidx.lifecycle

/** AndroidX's lifecycle observer. */
typealias h0_2 = LifecycleObserver
