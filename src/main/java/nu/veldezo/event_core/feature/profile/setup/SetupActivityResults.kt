package nu.veldezo.event_core.feature.profile.setup

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * Registers [contract] with a live-data [observer] as its callback: each result goes to the
 * observer's result callback when it has one (its live-data side answers other events), else to
 * the observer. Like every registration it must run before the fragment is created.
 */
internal fun <I, O> Fragment.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    observer: Observer<in O>,
): ActivityResultLauncher<I> = registerForActivityResult(contract) { result ->
    @Suppress("UNCHECKED_CAST")
    if (observer is ActivityResultCallback<*>) (observer as ActivityResultCallback<O>).onActivityResult(result) else observer.onChanged(result)
}
