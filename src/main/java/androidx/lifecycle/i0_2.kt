package androidx.lifecycle

/** AndroidX's lifecycle owner. */
typealias i0_2 = LifecycleOwner
