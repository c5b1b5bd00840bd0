package callbacks

import android.util.Log

/** Kotlin's function of one argument, as an interface that Java classes can implement. */
typealias OneArgFunction = functions.OneArgFunction

/**
 * The result of a background task at start-up. Kind 6: the time client's answer, which is only
 * logged (the app keeps using the device clock when it fails).
 */
class ResultCallback(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            6 -> Log.d("ResultCallback", "Time client result: $result")
            else -> Log.d("ResultCallback", "Result ($kind): $result")
        }
        return Unit
    }
}

/**
 * A failed registration with the chat channel service. Kind 24: the timeline's registration; it is
 * logged and left unremembered, so that the next visit of the timeline tries again.
 */
class CloseErrorCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        when (kind) {
            24 -> Log.w("CloseErrorCallback", "Chat user registration failed: $error")
            else -> Log.w("CloseErrorCallback", "Error ($kind): $error")
        }
    }
}
