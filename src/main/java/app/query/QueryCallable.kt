package app.query

import app.cache.WeatherDao
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

/**
 * A query that a table's live data runs again after each change of the table; [kind] picks it:
 * - 26: every stored sponsor category ([dao] is the sponsor table's access object). The live data
 *   runs it off the main thread, so it waits for the read there.
 */
class QueryCallable(@JvmField val kind: Int, @JvmField val dao: Any) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        26 -> runBlocking { (dao as WeatherDao).getAll() }
        else -> throw IllegalStateException("No table query of kind $kind")
    }
}
