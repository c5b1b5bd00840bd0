package ew

/** A request handed to a kept function ([i90.a_2]): its [value]. */
class d_2(@JvmField val value: Any?)
