package nu.veldezo.event_core.feature.ranking

import android.widget.EditText
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.databinding.FragmentSearchRankingsBinding

/** Observes the live data for as long as [owner] is at least started. */
internal fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

/** Sets the value; must run on the main thread. */
internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

/** The back button of the search ranking screen. */
internal val FragmentSearchRankingsBinding.btnBack: EventActionButton
    get() = back

/** The search field. */
internal val FragmentSearchRankingsBinding.editText: EditText
    get() = searchBar

/** The pull-to-refresh container around the list. */
internal val FragmentSearchRankingsBinding.refresh: EventSwipeRefreshLayout
    get() = swipeRefresh

/** The toolbar's icon, tinted with the event color. */
internal val FragmentSearchRankingsBinding.ivLogo: ImageView
    get() = arrow

/** The button that takes the list back to its top. */
internal val FragmentSearchRankingsBinding.btnClear: CardView
    get() = scrollToTopButton

/** The list of participants. */
internal val FragmentSearchRankingsBinding.list: RecyclerView
    get() = recycler
