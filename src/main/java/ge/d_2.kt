package ge

/**
 * A request for the erased upper bound of the type parameter [a]; its text is the parameter's, so
 * error messages about the request name the parameter.
 */
class d_2(@JvmField val a: Any?) {
    override fun toString(): String = a.toString()
}
