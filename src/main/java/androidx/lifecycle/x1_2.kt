package androidx.lifecycle

/** AndroidX's view model store owner. */
typealias x1_2 = ViewModelStoreOwner
