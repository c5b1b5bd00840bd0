package host

import androidx.fragment.app.Fragment

/**
 * The [EventHost] that [fragment] is shown in (its parent fragment, otherwise its activity), found
 * on first use; null when neither is one.
 */
fun lazyHost(fragment: Fragment): Lazy<EventHost?> = lazy(LazyThreadSafetyMode.NONE) {
    (fragment.parentFragment as? EventHost) ?: (fragment.activity as? EventHost)
}
