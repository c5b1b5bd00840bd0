/*
 * Shows a searchable ranking list. onCreate hands the ranking id and display name from the
 * navigation arguments to a fragment-scoped RankingViewModel. onViewCreated wires the back, clear,
 * search-text, pull-to-refresh and scroll listeners, attaches the single
 * RankingParticipantsAdapter and starts a search with the field's current text. It then registers
 * the view model's status, rankings and refreshing streams, and the events of the activity-scoped
 * MainViewModel, against viewLifecycleOwner.
 */
package nu.veldezo.event_core.feature.ranking

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.s_2
import androidx.navigation.fragment.navArgs
import app.binding.BindingCallback
import app.contact.ScreenUpdateObserver
import app.event.coroutines.MainViewModel
import app.extensions.observeDirect
import app.extensions.viewBinding
import app.participants.LazyOwnerProvider
import selection.EventSelection
import app.ranking.RankingParticipantsAdapter
import app.ranking.RankingViewModel
import app.ranking.SearchRankingAdapterAction
import app.ranking.SearchRankingArgs
import app.ranking.SearchRankingCallback
import app.ranking.SearchRankingClickListener
import app.ranking.SearchRankingInsetsListener
import app.ranking.SearchRankingsBindingFunction
import app.settings.email.FunctionObserverAdapter
import app.text.onTextChanged
import app.timeline.ScrollToTopListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchRankingFragment : Hilt_SearchRankingFragment() {

  internal val binding by viewBinding(SearchRankingsBindingFunction, BindingCallback(13))
  /**
   * viewModels() scopes this to the fragment, while sharedViewModel comes from
   * activityViewModels() and is shared with every fragment of the host activity.
   */
  internal val viewModel: RankingViewModel by viewModels()
  private val sharedViewModel: MainViewModel by activityViewModels()
  private val ownerLazy = LazyOwnerProvider.provide(this)

  private val args: SearchRankingArgs by navArgs()

  /**
   * The adapter is built when the fragment is constructed, before any view exists, so one instance
   * outlives view recreation and is reattached on each onViewCreated.
   */
  val adapter = RankingParticipantsAdapter(
    this,
    SearchRankingCallback(this, 0),
    SearchRankingAdapterAction(this, 0),
    SearchRankingAdapterAction(this, 1),
    SearchRankingAdapterAction(this, 2)
  )

  /**
   * onCreate runs once per fragment instance and always before onViewCreated, so both arguments
   * reach the view model before the initial search.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.preselectedRankingId.k(args.rankingId)
    viewModel.fallbackDisplayName = args.displayName
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      // This listener class receives the fragment itself and is used again below as the refresh
      // listener.
      ViewCompat.setOnApplyWindowInsetsListener(root, SearchRankingInsetsListener(this@SearchRankingFragment))

      btnBack.setOnClickListener(SearchRankingClickListener(this@SearchRankingFragment, 0))
      editText.onTextChanged(SearchRankingCallback(this@SearchRankingFragment, 1))

      refresh.setOnRefreshListener(SearchRankingInsetsListener(this@SearchRankingFragment))
      ivLogo.imageTintList = EventSelection.tintList()
      btnClear.setOnClickListener(SearchRankingClickListener(this@SearchRankingFragment, 1))
      list.setOnScrollChangeListener(ScrollToTopListener(this@SearchRankingFragment, 5))

      list.adapter = adapter

      // Initial load
      viewModel.search(editText.text.toString(), true)
    }

    // Each registration is passed viewLifecycleOwner rather than the fragment, tying it to the
    // current view instead of the whole fragment lifetime.
    viewModel.status.e(viewLifecycleOwner, FunctionObserverAdapter(SearchRankingCallback(this, 2), 25))
    viewModel.rankings.e(viewLifecycleOwner, ScreenUpdateObserver(23, this))
    viewModel.refreshing.e(viewLifecycleOwner, FunctionObserverAdapter(SearchRankingCallback(this, 3), 25))

    sharedViewModel.events.observeDirect(viewLifecycleOwner, s_2(24, this))
  }
}
