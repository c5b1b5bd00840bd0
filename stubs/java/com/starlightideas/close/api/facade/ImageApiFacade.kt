package com.starlightideas.close.api.facade

import java.io.IOException
import model.ImageKey

/**
 * Stand-in for the chat SDK's image API facade (the SDK is not served as a library). No chat
 * server stands behind it: every request fails, as it would with the server unreachable.
 */
class ImageApiFacade {

    /**
     * Requests the image data of [imageKey]; [onData] would get the bytes, [onFailure] gets the
     * error. Without a server, [onFailure] is called at once.
     */
    fun getImageData(imageKey: ImageKey, onData: (Any?) -> Any?, onFailure: (Any?) -> Any?) {
        onFailure(IOException("chat server not available"))
    }
}
