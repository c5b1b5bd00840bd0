package za

import androidx.lifecycle.LiveData
import androidx.room.InvalidationTracker
import androidx.sqlite.SQLiteConnection
import java.util.concurrent.Callable
import java.util.concurrent.locks.ReentrantLock

/**
 * A database's invalidation tracker as the view models reach it (`database.k()`): [b] gives live
 * data of a query that runs again whenever one of its tables changes.
 */
class l_2(val tracker: InvalidationTracker) {

    /**
     * Live data of [computeFunction] run on a connection, computed while observed and again after
     * each change of [tableNames] (outside a transaction).
     */
    fun <T> b(tableNames: Array<String>, computeFunction: (SQLiteConnection) -> T?): LiveData<T> =
        tracker.createLiveData(tableNames, false, computeFunction)

    /** Live data of [callable], computed while observed and again after each change of [tableNames]. */
    fun <T> b(tableNames: Array<String>, callable: Callable<T?>): LiveData<T> =
        tracker.createLiveData(tableNames, false, callable)

    /** Guards [c]: observers are added, removed and copied out only while it is held. */
    val d: ReentrantLock = ReentrantLock()

    /**
     * The observers added through this wrapper with the tables they watch; a change of table ids
     * reaches each one whose ids match (see ProfileSetupDispatcherFunction kind 24).
     */
    val c: MutableMap<InvalidationTracker.Observer, ObservedTables> = LinkedHashMap()

    /**
     * Adds [observer] for the tables [tableNames], whose ids in the database are [tableIds] (same
     * order), and hands it on to Room's tracker as well. Adding the same observer again keeps the
     * first entry.
     */
    fun a(observer: InvalidationTracker.Observer, tableIds: IntArray, tableNames: Array<String>) {
        require(tableIds.size == tableNames.size) { "each table id needs its table name" }
        d.lock()
        val added = try {
            if (c.containsKey(observer)) false
            else {
                c[observer] = ObservedTables(Notifier(observer), tableIds, tableNames)
                true
            }
        } finally {
            d.unlock()
        }
        if (added) tracker.addObserver(observer)
    }

    /** Removes [observer] from this wrapper and from Room's tracker. */
    fun e(observer: InvalidationTracker.Observer) {
        d.lock()
        val removed = try { c.remove(observer) != null } finally { d.unlock() }
        if (removed) tracker.removeObserver(observer)
    }

    /** Passes a set of changed table names on to the Room observer. */
    class Notifier(val observer: InvalidationTracker.Observer) {
        fun a(tables: Set<String>) = observer.onInvalidated(tables)
    }

    /**
     * One observer's watch: [a] notifies it, [b] the ids of its tables, [c] their names (same
     * order), [d] the one-name set handed on whole when it watches a single table.
     */
    class ObservedTables(val a: Notifier, val b: IntArray, val c: Array<String>) {
        val d: Set<String> = if (c.size == 1) setOf(c[0]) else emptySet()
    }
}
