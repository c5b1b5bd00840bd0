package za

/** A handler of [b_2] inputs: [g] takes one and gives its result. */
fun interface x_2 {
    fun g(input: b_2): Any?
}
