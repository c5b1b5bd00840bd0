package nu.veldezo.shared.data.model

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * An error from the API or the network. message is the server's message key (or a plain text),
 * code a string resource describing the error when the app sets one, else the server's error
 * code; errors holds per-field details; statusCode the HTTP status.
 */
data class NetworkError(
    val message: String? = null,
    val code: Int? = null,
    val errors: Map<String, Any?>? = null,
    val statusCode: Int? = null,
) {
    /**
     * The message key when the server sent one, else the text of the code's string resource,
     * else null.
     */
    fun resolveMessage(context: Context): String? =
        message ?: code?.let { runCatching { context.getString(it) }.getOrNull() }

    /** Text to show for the error: the server's message, else the code's string, else null. */
    fun localizedMessage(context: Context): String? {
        val key = message
        if (key != null) {
            // Server messages may be keys of string resources, with dots for underscores.
            val id = context.resources.getIdentifier(key.replace('.', '_'), "string", context.packageName)
            return if (id != 0) context.getString(id) else key
        }
        return code?.let { runCatching { context.getString(it) }.getOrNull() }
    }

    fun localizedMessage(fragment: Fragment): String? = localizedMessage(fragment.requireContext())
}
