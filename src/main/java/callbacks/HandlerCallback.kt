package callbacks

/** A callback that its holder posts to a [android.os.Handler] and that runs on that handler's thread. */
fun interface HandlerCallback : Runnable
