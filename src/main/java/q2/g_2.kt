package q2

/** A resource that its owner closes when done with it. */
typealias g_2 = java.lang.AutoCloseable
