package decoding

/** One decoding job; [execute] runs it and gives its result. */
class DecodeTask(val decode: () -> Any?) {
    companion object {
        @JvmStatic
        fun execute(task: DecodeTask): Any? = task.decode()
    }
}
