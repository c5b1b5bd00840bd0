package nu.veldezo.event_core.feature.profile.setup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * Registers [contract] with a live-data [observer] as its callback: the observer gets each result.
 * Like every registration it must run before the fragment is created.
 */
internal fun <I, O> Fragment.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    observer: Observer<in O>,
): ActivityResultLauncher<I> = registerForActivityResult(contract) { result -> observer.onChanged(result) }
