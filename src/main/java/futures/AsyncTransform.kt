package futures

/** Turns a value into a future of the next value (Guava's async function, for one step of a chain). */
interface AsyncTransform {
    fun apply(input: Any?): com.google.common.util.concurrent.s_2<*>
}
