package w70

/** A connection resource that is closed quietly when its exchange ends. */
typealias j_2 = java.io.Closeable
