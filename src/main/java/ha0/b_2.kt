package ha0

import logging.Logging

/** The app's log (Timber's forest) under its short name: [a] takes the messages. */
object b_2 {
    @JvmField
    val a: Forest = Forest()

    /**
     * Logs to every planted tree through [Logging.root]: [c] debug, [h] info, [j] warning,
     * [d] and [e] errors with their throwable. [args] fill the %s-style placeholders.
     */
    class Forest {
        fun c(message: String, vararg args: Any?) = Logging.root.d(message, *args)

        fun d(t: Throwable) = Logging.root.e(t)

        fun e(t: Throwable, message: String, vararg args: Any?) = Logging.root.e(t, message, *args)

        fun h(message: String, vararg args: Any?) = Logging.root.i(message, *args)

        fun j(message: String, vararg args: Any?) = Logging.root.w(message, *args)
    }
}
