/*
 * Runs the ranking list screen. It keeps a header adapter and a participants adapter for the
 * fragment's lifetime, wires the screen's buttons and lists, and renders state from two view
 * models. SearchRankingViewModel is scoped to the owner given by RankingListProducer, while
 * MainViewModel is shared at activity scope. Every observer is bound to the view lifecycle, and
 * most streams pass through FunctionObserverAdapter with a RankingListFunction chosen by index.
 * The result key "request_selected_race" is handled by a FragmentResultHandler set up in onCreate.
 */
package nu.veldezo.event_core.feature.ranking

import android.os.Bundle
import android.view.View
import a00.AnalyticsParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.event.coroutines.MainViewModel
import app.timeline.ScrollToTopListener
import selection.EventSelection
import java.util.WeakHashMap
import app.util.f_2
import app.settings.email.FunctionObserverAdapter
import s6.l0_2
import s6.t0_2
import ut.AnalyticsEvent
import v00.RankingBinding
import app.ui.dispatch.FragmentResultHandler
import x00.event
import x1.ReleaseFunction
import app.ranking.RankingAdapter
import app.ranking.RankingClickListener
import app.ranking.RankingInsetsListener
import app.ranking.RankingListAction
import app.ranking.RankingListFunction
import app.ranking.RankingListProducer
import app.ranking.RankingLiveDataObserver
import app.ranking.RankingParticipantsAdapter
import app.ranking.RankingStateObserver
import app.ranking.SearchRankingViewModel
import app.util6.observeEvent
import app.util6.observeNonNull
import app.util6.viewBinding

class RankingListFragment : Hilt_RankingListFragment() {

    val binding by viewBinding(RankingBinding::bind, ReleaseFunction(8))
    /**
     * ownerProducer picks the ViewModelStoreOwner that holds this view model, so its lifetime
     * follows that owner rather than this fragment.
     */
    val viewModel: SearchRankingViewModel by viewModels(ownerProducer = RankingListProducer(this, 3))
    /**
     * Activity scope means every fragment in the same activity gets this same MainViewModel
     * instance.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()
    val helper by event()

    /**
     * Both adapters live as long as the fragment and are reattached to new list views in
     * onViewCreated; the participants adapter also receives the fragment itself.
     */
    val headerAdapter = RankingAdapter(RankingListFunction(this, 0))
    val rankingAdapter = RankingParticipantsAdapter(
        this,
        RankingListFunction(this, 1),
        RankingListAction(this, 0),
        RankingListAction(this, 1),
        RankingListAction(this, 2),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done once per fragment in onCreate, so rebuilding the view does not repeat it.
        f_2.E(this, "request_selected_race", FragmentResultHandler(4, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so coming back from the back stack logs the screen again.
        viewModel.analytics.tracker.track(AnalyticsEvent("rankings_view", AnalyticsParams()))

        val insetsListener = RankingInsetsListener(this)
        // Loads the view helper's static state before the insets listener is installed
        val viewMap: WeakHashMap<*, *> = t0_2.a
        l0_2.l(binding.root, insetsListener)

        with(binding) {
            // Stops layout changes in the header container from also animating the layouts above
            // it.
            headerContainer.layoutTransition.setAnimateParentHierarchy(false)

            // RankingClickListener indexes 0 to 5 go to url, filters, listToggle, back, goToTop
            // and error refresh, in that order.
            url.setOnClickListener(RankingClickListener(this@RankingListFragment, 0))

            search.imageTintList = EventSelection.primaryColorStateList()

            filters.apply {
                imageTintList = EventSelection.primaryColorStateList()
                setOnClickListener(RankingClickListener(this@RankingListFragment, 1))
            }

            listToggle.apply {
                imageTintList = EventSelection.primaryColorStateList()
                setOnClickListener(RankingClickListener(this@RankingListFragment, 2))
            }

            back.setOnClickListener(RankingClickListener(this@RankingListFragment, 3))

            // This is a second RankingInsetsListener instance, separate from the insets listener
            // above, used here as the refresh listener.
            swipeRefresh.setOnRefreshListener(RankingInsetsListener(this@RankingListFragment))

            goToTopIcon.imageTintList = EventSelection.primaryColorStateList()
            goToTop.setOnClickListener(RankingClickListener(this@RankingListFragment, 4))

            header.adapter = headerAdapter
            listContainer.layoutTransition.setAnimateParentHierarchy(false)

            // The scroll listener is attached before the adapter, so scroll changes are reported
            // from the first layout onward.
            rankingList.setOnScrollChangeListener(ScrollToTopListener(this@RankingListFragment, 4))
            rankingList.adapter = rankingAdapter

            // The error view's refresh button is a retry path separate from swipe-to-refresh.
            error.refresh.setOnClickListener(RankingClickListener(this@RankingListFragment, 5))
        }

        // Every FunctionObserverAdapter in this method passes 23 as its second argument; only the
        // RankingListFunction index differs between streams.
        viewModel.rankingState.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(RankingListFunction(this, 2), 23)
        )
        viewModel.rankings.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(RankingListFunction(this, 4), 23)
        )
        // selectedRace and races go to RankingStateObserver indexes 0 and 1 instead of the adapter
        // pattern used for the other streams.
        viewModel.selectedRace.observe(viewLifecycleOwner, RankingStateObserver(this, 0))
        viewModel.races.observe(viewLifecycleOwner, RankingStateObserver(this, 1))
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(RankingListFunction(this, 5), 23)
        )

        viewModel.filters.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(RankingListFunction(this, 6), 23)
        )
        // The go-to-top button is tinted and wired above; this stream is observed separately from
        // those setup steps.
        viewModel.showGoToTop.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(RankingListFunction(this, 7), 23)
        )

        viewModel.searchQuery.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(RankingListFunction(this, 8), 23)
        )
        viewModel.errorState.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(RankingListFunction(this, 9), 23)
        )

        // The activity-scoped rankingEvent is observed with observeEvent, while the shared
        // selectedEvent below uses plain observe.
        sharedViewModel.rankingEvent.observeEvent(viewLifecycleOwner, RankingLiveDataObserver(this, 0))
        sharedViewModel.selectedEvent.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(RankingListFunction(this, 10), 23)
        )

        // navigationEvent goes to RankingLiveDataObserver index 1 through observeNonNull, unlike
        // the screen's other view-model streams.
        viewModel.navigationEvent.observeNonNull(viewLifecycleOwner, RankingLiveDataObserver(this, 1))
        viewModel.headerItems.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(RankingListFunction(this, 3), 23)
        )
    }
}
