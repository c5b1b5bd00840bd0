/*
 * Stores one page of a remote paged collection in the local database. Items go into passingDao,
 * and resultDao gets one TempResultKeys row per item holding the page's next and previous links,
 * which are null when pagination or its links are absent.
 */
package app.paging

import androidx.paging.LoadType
import com.google.android.gms.measurement.internal.l_2
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.Result
import nu.veldezo.event_core.data.model.TempResultKeys
import nu.veldezo.event_core.data.remote.converter.UpdatedPagedCollection

class PagedCollectionWriter(
    private val loadType: LoadType,
    private val eventInfo: l_2,
    private val collection: UpdatedPagedCollection,
    private val items: ArrayList<Result>
) {

    suspend operator fun invoke() {
        val db = eventInfo.b as EventDatabase

        // Clearing happens only on REFRESH and runs before the inserts, so appended or prepended
        // pages keep the rows already stored.
        if (loadType == LoadType.REFRESH) {
            db.passingDao().clearEvent(eventInfo.a)
        }

        val nextKey = collection.pagination?.links?.next
        val prevKey = collection.pagination?.links?.previous

        db.passingDao().insert(items)

        db.resultDao().insertAndReplace(items.map {
            TempResultKeys(it.id, nextKey, prevKey)
        })
    }
}
