package androidx.lifecycle

/** AndroidX's view model. */
typealias r1_2 = ViewModel
