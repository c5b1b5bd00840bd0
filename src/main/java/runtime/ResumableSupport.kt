package runtime

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** A snapshot state of one value type, read and written through value. */
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>

/** The scope of a produced state: collected values are written to its value. */
typealias StateProducer = ProduceStateScope<Any?>

/** What a [ScopedEffect] acts on while it runs. */
interface EffectTarget

/** A side effect of a composition that runs in the effect's own coroutine scope. */
fun interface ScopedEffect {
    suspend fun perform(scope: CoroutineScope, target: EffectTarget)
}

/** Flows of snapshot state reads. */
object SnapshotFlows {
    /**
     * A flow of what [block] reads from snapshot state: it emits the first result and then each
     * distinct new result after a snapshot change that the block read.
     */
    fun <T> observe(block: () -> T): Flow<T> = snapshotFlow(block)
}
