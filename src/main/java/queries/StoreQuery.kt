package queries

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import transport.EventContext

/** A read of the event store, run in its transaction. [kind] 17: the contexts that events were stored for. */
class StoreQuery(val kind: Int) : (SQLiteDatabase) -> Any? {
    override fun invoke(database: SQLiteDatabase): Any? {
        require(kind == 17) { "No store query of kind $kind" }
        val contexts = ArrayList<EventContext>()
        database.rawQuery("SELECT distinct backend_name, priority, extras FROM transport_contexts", arrayOf()).use { cursor ->
            while (cursor.moveToNext()) {
                val extras = cursor.getString(2)?.let { Base64.decode(it, Base64.DEFAULT) }
                contexts.add(EventContext(cursor.getString(0), cursor.getInt(1), extras))
            }
        }
        return contexts
    }
}
