package app.logging

/** Takes log messages one at a time, each as one line of text. */
interface MessageLogger {
    fun log(message: String)
}
