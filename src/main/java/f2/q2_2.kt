package f2

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * What a disposable effect undoes when it leaves the composition; [kind] selects the body:
 * 5 removes the observer [second] from the live data [first]; 6 and 7 unregister the component
 * callbacks [second] from the application context of [first]. Kinds 1 and 2 hand the disposal on
 * to [second] when it is itself a disposable result.
 */
class q2_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            5 -> (first as LiveData<Any?>).removeObserver(second as Observer<Any?>)
            6, 7 -> (first as Context).applicationContext.unregisterComponentCallbacks(second as ComponentCallbacks)
            else -> (second as? DisposableEffectResult)?.dispose()
        }
    }
}
