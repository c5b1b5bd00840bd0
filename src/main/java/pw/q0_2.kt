package pw

/** A variable declaration whose list of parts ([l]) is worked out on first use and then kept. */
class q0_2(@JvmField val l: Lazy<List<Any?>>)
