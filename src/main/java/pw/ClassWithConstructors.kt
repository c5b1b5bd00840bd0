package pw

/** A class as far as the code needs it: [x] gives its constructors. */
interface ClassWithConstructors {
    fun x(): Collection<Any?>
}
