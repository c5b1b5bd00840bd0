package camera

import androidx.concurrent.futures.CallbackToFutureAdapter

/** The cameras in use; when they are released, [deinitCompleter] (set under [lock]) completes the release. */
class CameraRegistry {
    @JvmField val lock = Any()
    @JvmField var deinitCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
