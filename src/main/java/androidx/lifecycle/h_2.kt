package androidx.lifecycle

/** Live data of any value, as [m1_2.b] makes from a flow. */
typealias h_2 = r0_2<Any?>
