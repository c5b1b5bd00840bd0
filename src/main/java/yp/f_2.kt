package yp

/** The key under which a registry keeps the entries of the element with id [id]. */
data class f_2(val id: Any?)
