package f2

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * What a disposable effect undoes when it leaves the composition; [kind] selects the body:
 * 5 removes the observer [second] from the live data [first]; 6 and 7 unregister the component
 * callbacks [second] from the application context of [first]; 8 removes the animation [second]
 * from the infinite transition [first]; 9 removes the child transition [second] from the transition
 * [first]; 10 removes what the deferred animation [second] set up in the transition [first]; 11
 * removes the animation [second] from the transition [first]. Kinds 1 and 2 hand the disposal on
 * to [second] when it is itself a disposable result.
 */
class q2_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            5 -> (first as LiveData<Any?>).removeObserver(second as Observer<Any?>)
            6, 7 -> (first as Context).applicationContext.unregisterComponentCallbacks(second as ComponentCallbacks)
            8 -> (first as InfiniteTransition).removeAnimation(second as InfiniteTransition.TransitionAnimationState<*, *>)
            9 -> (first as Transition<*>).removeTransition(second as Transition<*>)
            10 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.DeferredAnimation<*, *>)
            11 -> (first as Transition<Any?>).removeAnimation(second as Transition<Any?>.TransitionAnimationState<*, *>)
            else -> (second as? DisposableEffectResult)?.dispose()
        }
    }
}
