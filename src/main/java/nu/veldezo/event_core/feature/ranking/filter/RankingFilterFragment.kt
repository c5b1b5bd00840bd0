/*
 * Shows the ranking filters for one ranking, seeded with four fixed options. onCreate hands the
 * ranking id from the navigation arguments to a fragment-scoped FilterViewModel. onViewCreated
 * sends a view analytics event and wires the close, reset and apply buttons. It then builds a
 * FilterAdapter for rvFilters and supplies the option list. Finally it registers the status and
 * filter-state streams against viewLifecycleOwner.
 */
package nu.veldezo.event_core.feature.ranking.filter

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsParams
import app.analytics.events.AnalyticsEvent
import app.extensions.viewBinding
import app.filter.ActionsCollector
import filter.FilterAdapter
import app.filter.FilterObserverAdapter
import filter.FilterViewModel
import app.filter.RankingFilterArgs
import app.filter.RankingFilterBindingFunction
import app.filter.RankingFilterCallback
import app.filter.RankingFilterClickListener
import app.lists.FilterItemCallback
import app.options.FilterOptionListener
import app.participants.LazyOwnerProvider
import selection.EventSelection
import app.timeline.ListBehavior
import app.viewbinding.ViewBindingCallback
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.FilterType
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TextOption
import nu.veldezo.shared.data.model.Gender

@AndroidEntryPoint
class RankingFilterFragment() : Hilt_RankingFilterFragment() {

  /**
   * The adapter is lateinit because it is only built in onViewCreated, so reading it earlier
   * throws UninitializedPropertyAccessException. A fresh adapter replaces it each time the view is
   * recreated.
   */
  lateinit var adapter: FilterAdapter
  val binding by viewBinding(RankingFilterBindingFunction, ViewBindingCallback(18))
  val viewModel: FilterViewModel by viewModels()
  private val ownerLazy = LazyOwnerProvider.provide(this)

  private val args: RankingFilterArgs by navArgs()

  /**
   * onCreate precedes onViewCreated, so the ranking id reaches the view model before the options
   * are supplied and the observers are registered.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.rankingId.k(args.rankingId)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The event is sent on every onViewCreated, so a view recreated from the back stack sends it
    // again.
    viewModel.analytics.sender.send(AnalyticsEvent("ranking_filters_view", AnalyticsParams(null, 3)))
    ViewCompat.setOnApplyWindowInsetsListener(binding.root, ActionsCollector(0, this))

    binding.btnClose.setOnClickListener(RankingFilterClickListener(this, 0))
    binding.progressIndicator.setIndeterminateTintList(EventSelection.tintList())

    binding.btnReset.setOnClickListener(RankingFilterClickListener(this, 1))
    binding.btnApply.setOnClickListener(RankingFilterClickListener(this, 2))

    adapter = FilterAdapter(FilterOptionListener(7, this), FilterItemCallback(6))

    binding.rvFilters.h(ListBehavior(3, this))
    binding.rvFilters.adapter = adapter

    // Initial state
    val context = requireContext()
    // The options are rebuilt from string resources on every view creation, so the labels follow
    // the current locale. Positions 0 to 3 match list order. The age slider has no placeholder or
    // options, only bounds of 7.0 and 110.0, and the favourites toggle has neither.
    viewModel.filterOptions.k(
      listOf(
        FilterOption(
          key = "sport_type",
          name = context.getString(R.string.ranking_filter_title_sport),
          placeholder = context.getString(R.string.ranking_filter_placeholder_select_sport),
          type = FilterType.TEXT_PICKER,
          options = Sport.values().filter { it != Sport.UNKNOWN }.map {
            // Sport.values() keeps declaration order, so the picker lists sports in that order
            // with UNKNOWN removed. The key comes from the enum and the label from nameRes.
            TextOption(
              key = it.key,
              value = context.getString(it.nameRes)
            )
          },
          position = 0
        ),
        FilterOption(
          key = "gender",
          name = context.getString(R.string.ranking_filter_title_gender),
          placeholder = context.getString(R.string.ranking_filter_placeholder_select_gender),
          type = FilterType.TEXT_PICKER,
          options = listOf(
            Gender.MALE,
            Gender.FEMALE
          ).map {
            // Only MALE and FEMALE are offered. Each option's key is the enum's key, and its label
            // is translatedName resolved through the context.
            TextOption(
              key = it.key,
              value = context.getString(it.translatedName)
            )
          },
          position = 1
        ),
        FilterOption(
          key = "age",
          name = context.getString(R.string.ranking_filter_title_age),
          type = FilterType.RANGE_SLIDER,
          min = 7.0,
          max = 110.0,
          position = 2
        ),
        FilterOption(
          key = "favourites",
          name = context.getString(R.string.ranking_filter_title_favourite_participants),
          type = FilterType.TOGGLE,
          position = 3
        )
      )
    )

    // Both streams are registered only after the option list is supplied.
    viewModel.status.e(viewLifecycleOwner, FilterObserverAdapter(RankingFilterCallback(this, 0), 0))
    viewModel.filterState.e(viewLifecycleOwner, FilterObserverAdapter(RankingFilterCallback(this, 1), 0))
  }
}
