package androidx.lifecycle

/** AndroidX's lifecycle registry, which an owner moves through its states. */
typealias k0_2 = LifecycleRegistry
