package app.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/** LiveData read as Compose state, in compiled form (the composer passed explicitly). */
object LiveDataStateKt {

    /**
     * The current value of [data] as state, updated while the composition's lifecycle owner is
     * at least started; null until [data] has a value.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> observeAsState(data: LiveData<T>, composer: Composer): State<T?> {
        val body: @Composable () -> State<T?> = {
            val owner = LocalLifecycleOwner.current
            val state = remember(data) { mutableStateOf(if (data.isInitialized) data.value else null) }
            DisposableEffect(data, owner) {
                val observer = Observer<T> { state.value = it }
                data.observe(owner, observer)
                onDispose { data.removeObserver(observer) }
            }
            state
        }
        return (body as Function2<Composer, Int, State<T?>>).invoke(composer, 0)
    }
}
