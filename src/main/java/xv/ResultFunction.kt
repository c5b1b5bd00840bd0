package xv

/**
 * [a_2] with the type of its result named: implementers give [e] returning [R]. Kotlin files that
 * write the function of no argument with a type argument (`a_2<Any?>`) import this interface under
 * the name a_2; it is still an [a_2], so it goes wherever one is expected.
 */
fun interface ResultFunction<out R> : a_2 {
    override fun e(): R
}
