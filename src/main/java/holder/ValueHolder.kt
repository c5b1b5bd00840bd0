package holder

/** One shared value, set by whoever provides it and read where it is needed (null until set). */
object ValueHolder {
    @Volatile
    @JvmStatic
    var value: Any? = null
}
