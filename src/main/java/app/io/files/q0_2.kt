package app.io.files

/** The store is closed for good (after [b]); nothing is read any more. */
class q0_2(@JvmField val b: Throwable) : p0_2(Int.MAX_VALUE)
