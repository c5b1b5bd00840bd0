/*
 * Displays a participant's detail after the race by feeding a ParticipantDetailViewModel's
 * LiveData streams into a view-bound layout. The stats list gets its column count, flexbox layout
 * manager and adapter only after its first layout, and later stats emissions reach that adapter
 * through an observer. Finished sports fill a second list whose adapter lives as long as the
 * fragment and is detached in onDestroyView. Two Compose hosts draw the after-race sections and
 * the news section from the same view model, and the participant and media streams show or hide
 * the two media buttons.
 */
package nu.veldezo.event_core.feature.participant_detail.after

import app.chart.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.JustifyContent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import selection.EventSelection
import extensions.viewBinding
import formatting.DurationFormatter
import javax.inject.Inject
import kotlin.math.floor
import nu.veldezo.event_core.databinding.ParticipantDetailAfterBinding
import nu.veldezo.event_core.feature.participant_detail.stats.ParticipantStatsLayoutManager
import participant.detail.support.ParticipantDetailArgs
import participant.detail.support.ParticipantDetailViewModel
import app.contact.ScreenUpdateObserver
import app.race.MultiSportStatsAdapter
import app.race.SpacingItemDecoration
import app.ui.stats.ParticipantStatsAdapter

@AndroidEntryPoint
class ParticipantDetailAfterFragment : Hilt_ParticipantDetailAfterFragment() {

	@Inject
	lateinit var analyticsTracker: AnalyticsTracker

	val binding by viewBinding(ParticipantDetailAfterBinding::bind)
	private val viewModel: ParticipantDetailViewModel by viewModels()

	private val durationFormatter by DurationFormatter.lazyFor(this)

	private val args: ParticipantDetailArgs by navArgs()

	private val adapter by lazy { MultiSportStatsAdapter(this) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		with(binding) {
			// This calls into the root's LayoutTransition, so the layout must give the root one;
			// passing false keeps layout changes inside this screen from being animated up through
			// its parents.
			root.layoutTransition.setAnimateParentHierarchy(false)

			mediaButtonAfterEvent.setTextColor(EventSelection.primaryColor())
			buttonMedia.setText(EventSelection.mediaButtonType().buttonTextRes)

			// The number of columns depends on the measured width of the list.
			statsList.doOnLayout {
				// Only whole columns count: a 1080 px list with 320 px items gives 1080 / 320 =
				// 3.375, floored to 3, and that same count goes to both the layout manager and the
				// adapter.
				val columns = floor(
					statsList.measuredWidth.toFloat() / statsList.resources
						.getDimensionPixelSize(R.dimen.participant_stats_item_width)
						.toFloat()
				).toInt()

				statsList.layoutManager = ParticipantStatsLayoutManager(requireContext(), columns).apply {
					justifyContent = JustifyContent.CENTER
				}
				// The stats adapter exists only after the first layout. Until then, the stats
				// observer finds no ParticipantStatsAdapter and skips the update, so the adapter
				// starts with the latest stats.
				statsList.adapter = ParticipantStatsAdapter(columns).apply {
					viewModel.stats.value?.let { items = it }
				}
			}

			statsList.addItemDecoration(FlexboxItemDecoration(requireContext()).apply {
				// A missing spacing drawable throws here rather than leaving the stats items
				// without gaps.
				setDrawable(
					ContextCompat.getDrawable(requireContext(), R.drawable.flexbox_spacing)
						?: throw IllegalArgumentException("Drawable cannot be null.")
				)
				setOrientation(FlexboxItemDecoration.HORIZONTAL)
			})
			// With no item animator, replacing the stats items redraws them without change
			// animations.
			statsList.itemAnimator = null

			sportList.addItemDecoration(SpacingItemDecoration())
			sportList.adapter = adapter

			// The compositions are disposed when the view's lifecycle is destroyed, so a recreated
			// view builds fresh content.
			sections.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			sections.setContent {
				AfterRaceContent(viewModel)
			}

			newsSection.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			newsSection.setContent {
				NewsSection(viewModel.participant)
			}
		}

		viewModel.finishedSports.observe(viewLifecycleOwner) { sports ->
			binding.sportList.isVisible = sports.isNotEmpty()

			adapter.items = sports
		}

		viewModel.participant.observe(viewLifecycleOwner) { participant ->
			binding.buttonMedia.isVisible = participant != null
		}
		// The same participant stream also feeds a ScreenUpdateObserver, separately from the
		// visibility observer above.
		viewModel.participant.observe(viewLifecycleOwner, ScreenUpdateObserver(10, this))

		viewModel.media.observe(viewLifecycleOwner) { media ->
			binding.mediaButtonAfterEvent.isVisible = media != null
		}

		viewModel.stats.observe(viewLifecycleOwner) { stats ->
			(binding.statsList.adapter as? ParticipantStatsAdapter)?.items = stats
		}
	}

	override fun onDestroyView() {
		// This adapter is a lazy fragment field that is reused by every new view, so detaching it
		// here keeps it from holding on to the destroyed RecyclerView.
		binding.sportList.adapter = null
		super.onDestroyView()
	}

	companion object
}
