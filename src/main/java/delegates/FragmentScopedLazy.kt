package delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * The fragment's coroutine scope, looked up on first use; work started in it ends when the
 * fragment is destroyed.
 */
fun fragmentScopedLazy(fragment: Fragment): Lazy<LifecycleCoroutineScope> =
    lazy(LazyThreadSafetyMode.NONE) { fragment.lifecycleScope }
