package za

import androidx.lifecycle.LiveData
import androidx.room.InvalidationTracker
import androidx.sqlite.SQLiteConnection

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
}
