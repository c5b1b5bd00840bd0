package x0

/** A receiver of values: [k] takes each value passed on to it. */
fun interface n_2 {
    fun k(value: Any?)
}
