package androidx.lifecycle

/** AndroidX's saved state handle. */
typealias j1_2 = SavedStateHandle
