package app.timeline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.util.CollectionIndexKt
import composition.ComposableLambdas
import kotlinx.coroutines.flow.StateFlow

// Compose runtime calls that the compiled-form code of this package makes with the composer passed
// explicitly; each hands the work to the runtime member named in its comment.

/** The current value of [flow] as state, updated on each emission (collectAsState). */
internal fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> =
    CollectionIndexKt.collectAsState(flow, composer)

/** The lambda remembered under [key], tracked for recomposition, now running [block] (rememberComposableLambda). */
internal fun rememberComposableLambda(key: Int, block: Any, composer: Composer): (Composer, Int) -> Unit =
    ComposableLambdas.rememberLambda(key, block, composer)

/**
 * The timeline screen's content (header, then the welcome sheet) in compiled form: the event, the
 * fragment and its four flags.
 */
typealias TimelineScreenContent = TimelineScreenLambda
