package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LiveData
import app.livedata.LiveDataStateKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Flows and LiveData read as Compose state, in compiled form (the composer passed explicitly). */
object CollectionIndexKt {

    /** A fixed-size list backed by [elements] (Kotlin's listOf of an array). */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    /** Fails an indexed loop whose index went past Int.MAX_VALUE. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** The current value of [flow] as state, updated on each emission. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState() }
        return (body as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }

    /** The latest value of [flow] as state, [initial] until it emits. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> collectAsStateWithInitial(flow: Flow<T>, initial: T, composer: Composer): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState(initial) }
        return (body as Function2<Composer, Int, State<T>>).invoke(composer, 0)
    }

    /** The current value of [data] as state; null until it has one. */
    @JvmStatic
    fun <T> collectAsState(data: LiveData<T>, composer: Composer): State<T?> =
        LiveDataStateKt.observeAsState(data, composer)
}
