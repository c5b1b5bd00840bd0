package replay.fullscreen.listeners

import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.ReplayPassing
import replay.adapter.ReplayPassingAdapter

/*
 * The full-screen replay makes its passing pages lazily, as one of its components, so its
 * listeners receive the pages' adapter untyped. These reach the adapter's members through it;
 * on any other object they throw ClassCastException.
 */

/** The race distance that the pages measure progress against. */
var Any.distance: Double
    get() = (this as ReplayPassingAdapter).distance
    set(value) {
        (this as ReplayPassingAdapter).distance = value
    }

/** The image and distance jobs that the pages' holders run. */
val Any.jobs: MutableList<Job>
    get() = (this as ReplayPassingAdapter).jobs

/** Shows [items] (passings) as the pages. */
@Suppress("UNCHECKED_CAST")
fun Any.submitItems(items: List<Any>) {
    (this as ReplayPassingAdapter).submitList(items as List<ReplayPassing>)
}
