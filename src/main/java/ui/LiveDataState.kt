package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * The value of [liveData] as Compose state: starts with its current value and follows it while
 * the composable is shown.
 */
@Composable
fun <T> observeLiveData(liveData: LiveData<T>): State<T?> =
    produceState(initialValue = liveData.value, liveData) {
        val observer = Observer<T> { value = it }
        liveData.observeForever(observer)
        awaitDispose { liveData.removeObserver(observer) }
    }
