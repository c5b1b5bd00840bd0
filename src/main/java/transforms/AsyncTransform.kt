package transforms

/** Turns an input into a future result. */
fun interface AsyncTransform {
    fun apply(input: Any?): com.google.common.util.concurrent.s_2<*>
}
