package app.sharing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Flow operators the view models reach by short names. */
object o_2 {

    /** [source] without values equal to the one before. */
    @JvmStatic
    fun <T> l(source: Flow<T>): Flow<T> = source.distinctUntilChanged()
}
