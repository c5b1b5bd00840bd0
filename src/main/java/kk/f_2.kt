package kk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/** Room's statement helpers and compose's live data state under their short names. */
object f_2 {
    /** The index of column [name] in the result of [statement]; throws when there is none. */
    @JvmStatic
    fun x(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    /**
     * The current value of [source] as compose state (null until it has a value), observed while
     * the composition's lifecycle owner is active.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(source: LiveData<*>, composer: Composer): State<Any?> {
        val content: @Composable () -> State<Any?> = {
            val liveData = source as LiveData<Any?>
            val owner = LocalLifecycleOwner.current
            val state = remember(liveData) { mutableStateOf(liveData.value) }
            DisposableEffect(liveData, owner) {
                val observer = Observer<Any?> { state.value = it }
                liveData.observe(owner, observer)
                onDispose { liveData.removeObserver(observer) }
            }
            state
        }
        return (content as Function2<Composer, Int, State<Any?>>).invoke(composer, 0)
    }
}
