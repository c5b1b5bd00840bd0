package request

/** An image request (Coil 3), under the name the task coroutines use. */
typealias Request = coil3.request.ImageRequest
