/*
 * Exposes sponsor category data from the database and starts one coroutine on creation.
 */
package app.sponsor

import androidx.lifecycle.m1_2
import app.base.LoadingViewModel
import app.chart.AnalyticsTracker
import app.compare.HideCoroutine
import app.gps.TimerStore
import app.query.QueryCallable
import coroutines.CoroutineLauncher

class SponsorListViewModel(
    val sponsorRepository: TimerStore,
    val analytics: AnalyticsTracker
) : LoadingViewModel() {
    /**
     * LiveData from Room's invalidation tracker that reruns QueryCallable(26, dao) whenever the
     * sponsor_category table changes.
     */
    val categoryObserver = sponsorRepository.dao.let { dao ->
        dao.database.invalidationTracker()
            .createLiveData(arrayOf("sponsor_category"), QueryCallable(26, dao))
    }

    init {
        CoroutineLauncher.launch(m1_2.k(this), block = HideCoroutine(this, null, 9))
    }
}
