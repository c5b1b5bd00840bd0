/*
 * Collects logged messages in memory, appending each one plus a newline to one buffer.
 */
package app.dispatch2

import app.logging.MessageLogger

class BufferedLogger : MessageLogger {

    val buffer = StringBuffer()

    override fun log(message: String) {
        val line = message + "\n"
        buffer.append(line)
    }
}
