package com.starlightideas.close.api.facade

import java.io.IOException

/**
 * Stand-in for the chat SDK's user API facade (the SDK is not served as a library). No chat
 * server stands behind it: every request fails, as it would with the server unreachable.
 */
class UserApiFacade {

    /**
     * Requests the chat user [userId]; [onSuccess] would get the user, [onFailure] gets the error.
     * Without a server, [onFailure] is called at once.
     */
    fun getUser(userId: Long, onSuccess: (Any?) -> Any?, onFailure: (Any?) -> Any?) {
        onFailure(IOException("chat server not available"))
    }
}
