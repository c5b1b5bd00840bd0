package listeners

import android.os.RemoteException

/** A call made on a connected service; the result is set on the task source. */
interface RemoteInvocation {
    @Throws(RemoteException::class)
    fun accept(client: Any?, taskSource: Any?)
}
