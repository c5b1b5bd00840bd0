package androidx.fragment.app

/** AndroidX's fragment. */
typealias i0_2 = Fragment
