package sources

import androidx.lifecycle.LiveDataScope

/**
 * The start of a chart's live data, chosen by [kind] (2 elevation, 3 speed): each chart starts
 * with no points, so that it shows its empty state until its data is loaded. [arity] and
 * [continuation] are the compiled form's arguments (2 and null).
 */
class LiveDataSource(val arity: Int, val continuation: Any?, val kind: Int) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (kind) {
            2, 3 -> if (scope.latestValue == null) scope.emit(emptyList<Any>())
            else -> throw IllegalStateException("Unknown live data source kind $kind")
        }
    }
}
