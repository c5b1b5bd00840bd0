package logging

import timber.log.Timber
import java.io.PrintWriter
import java.io.StringWriter

/**
 * The app's log: [root] hands every message to each planted tree. Planting adds the tree to
 * [trees] and then publishes a snapshot in [treeArray], under the lock of [trees]; Timber gets
 * the same trees, so code that logs through Timber reaches them as well.
 */
object Logging {
    /** The planted trees; changed only while holding its lock. */
    @JvmStatic
    val trees: ArrayList<Timber.Tree> = ArrayList()

    /** Snapshot of [trees] that [root] reads without locking. */
    @JvmStatic
    @Volatile
    var treeArray: Array<Timber.Tree> = emptyArray()
        set(value) {
            field = value
            Timber.uprootAll()
            if (value.isNotEmpty()) Timber.plant(*value)
        }

    /** Logs to every planted tree. */
    @JvmStatic
    val root: Root = Root()

    class Root : LogTree(0) {
        /** A debug message; [args] fill the %s-style placeholders of [message]. */
        fun log(message: String, vararg args: Any?) = d(message, *args)

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // The message is already formatted, so it is passed as the argument of "%s".
            // Each tree appends the trace of [t] itself, so it is taken off the message here.
            val text = withoutTrace(message, t)
            for (tree in treeArray) tree.log(priority, t, "%s", text)
        }

        private fun withoutTrace(message: String, t: Throwable?): String {
            if (t == null) return message
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
            return message.removeSuffix(sw.toString()).removeSuffix("\n")
        }
    }
}
