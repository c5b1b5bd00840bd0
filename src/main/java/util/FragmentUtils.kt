package util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import state.Consumable
import support.FragmentViewBindingDelegate

/**
 * Fragment helpers for view bindings and one-shot events.
 */
object FragmentUtils {

    /**
     * The fragment's view binding, made by [factory] from its view on first use. [cleanup] (a
     * one-argument function, or null) gets the old binding when the view is destroyed.
     */
    @JvmStatic
    fun <T> viewBinding(fragment: Fragment, factory: (View) -> T, cleanup: Any?): FragmentViewBindingDelegate<T> {
        @Suppress("UNCHECKED_CAST")
        val release = (cleanup as? Function1<Any?, Any?>)?.let { fn -> { binding: T -> fn(binding) } }
        return FragmentViewBindingDelegate(fragment, factory, release)
    }

    /**
     * Hands the events of [source] (a LiveData or a Flow) to [handler] while [owner] is at least
     * started. A [Consumable] event is handed out once; other values as they come. [handler] is
     * a one-argument function or an Observer.
     */
    @JvmStatic
    fun observeEvent(source: Any?, owner: LifecycleOwner, handler: Any?) {
        when (source) {
            is LiveData<*> -> source.observe(owner) { deliver(it, handler) }
            is Flow<*> -> collect(source, owner, handler)
            null -> return
            else -> throw IllegalArgumentException("Cannot observe events of ${source.javaClass.name}")
        }
    }

    private fun collect(source: Flow<*>, owner: LifecycleOwner, handler: Any?): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                source.collect { deliver(it, handler) }
            }
        }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(event: Any?, handler: Any?) {
        val value = if (event is Consumable<*>) {
            if (event.isConsumed) return
            event.getContentIfNotConsumed()
        } else {
            event
        }
        when (handler) {
            is Observer<*> -> (handler as Observer<Any?>).onChanged(value)
            is Function1<*, *> -> (handler as Function1<Any?, Any?>).invoke(value)
            null -> Unit
            else -> throw IllegalArgumentException("Cannot deliver events to ${handler.javaClass.name}")
        }
    }
}

/**
 * Collects this flow while [owner] is at least started, handing each value to [block].
 */
fun <T> Flow<T>.collectWithLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit,
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(state) {
        collect { block(it) }
    }
}
