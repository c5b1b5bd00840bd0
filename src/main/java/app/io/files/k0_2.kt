package app.io.files

/** Reading the stored data failed with [b]; a later read may succeed. */
class k0_2(@JvmField val b: Throwable, version: Int) : p0_2(version)
