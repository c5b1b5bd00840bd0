package app.common

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import formatting.DurationFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Whether this text has a character other than white space. */
fun CharSequence?.hasText(): Boolean = !isNullOrBlank()

/** [meters] in the distance unit of the settings (see [DurationFormatter.formatDistance]). */
fun formatDistance(meters: Double, context: Context, withUnit: Boolean, decimals: Int, defaultsMask: Int): String =
    DurationFormatter.formatDistance(meters, context, withUnit, decimals, defaultsMask)

/**
 * Runs [block] each time [owner] reaches [state] and cancels it when the owner falls below it;
 * the returned job ends it all.
 */
fun launchOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): ty.q1_2 =
    ty.q1_2.of(owner.lifecycleScope.launch { owner.repeatOnLifecycle(state, block) })
