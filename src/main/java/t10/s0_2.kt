package t10

/** An item that carries one value, [a], which a one-argument callback reads from it. */
class s0_2(@JvmField val a: Any?)
