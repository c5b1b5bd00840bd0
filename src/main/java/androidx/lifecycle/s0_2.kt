package androidx.lifecycle

/** The scope of a liveData { } block: values emitted in it become the live data's value. */
typealias s0_2<T> = LiveDataScope<T>
