package sq

/** A piece of work that is run later, by whoever holds it: [a] runs it and gives its result. */
fun interface b_2 {
    fun a(): Any?
}
