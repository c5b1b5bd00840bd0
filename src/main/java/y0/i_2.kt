package y0

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * Runs once [future] is done (kind 0): hands its result to [callback] when that is a
 * FutureCallback, or the failure when the future failed.
 */
class i_2(@JvmField val kind: Int, @JvmField val future: Future<*>, @JvmField val callback: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val target = callback as? FutureCallback<Any?> ?: return
        val value = try {
            Futures.getDone(future)
        } catch (e: ExecutionException) {
            target.onFailure(e.cause ?: e)
            return
        } catch (e: RuntimeException) {
            target.onFailure(e)
            return
        } catch (e: Error) {
            target.onFailure(e)
            return
        }
        target.onSuccess(value)
    }
}
