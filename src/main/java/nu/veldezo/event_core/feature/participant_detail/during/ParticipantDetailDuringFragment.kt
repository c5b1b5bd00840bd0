/*
 * Displays a participant's detail while the race is in progress by binding a
 * ParticipantDetailViewModel's LiveData streams to a view-bound layout. The stats list gets its
 * column count, flexbox layout manager and adapter once it has been measured, and later stats
 * emissions update that adapter through an observer. Live sports fill a second list through an
 * adapter created with the fragment, and the participant stream shows or hides the on-track media
 * button.
 */
package nu.veldezo.event_core.feature.participant_detail.during

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.JustifyContent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import selection.EventSelection
import extensions.viewBinding
import formatting.DurationFormatter
import kotlin.math.floor
import nu.veldezo.event_core.databinding.ParticipantDetailDuringBinding
import nu.veldezo.event_core.feature.participant_detail.stats.ParticipantStatsLayoutManager
import participant.detail.support.ParticipantDetailViewModel
import app.race.MultiSportStatsAdapter
import app.race.SpacingItemDecoration
import app.ui.stats.ParticipantStatsAdapter

@AndroidEntryPoint
class ParticipantDetailDuringFragment : Hilt_ParticipantDetailDuringFragment() {

	internal val binding by viewBinding(ParticipantDetailDuringBinding::bind) {
		it.sportList.adapter = null
	}
	val viewModel: ParticipantDetailViewModel by viewModels()

	private val durationFormatter by DurationFormatter.lazyFor(this)
	/**
	 * This adapter is created with the fragment rather than the view, so one instance is attached
	 * to every view this fragment creates.
	 */
	internal val adapter = MultiSportStatsAdapter(this)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		with(binding) {
			root.layoutTransition.setAnimateParentHierarchy(false)
			mediaButtonOnTrack.setTextColor(EventSelection.primaryColor())

			// The number of columns depends on the measured width of the list.
			statsList.doOnLayout {
				// For example, a 700 px wide list with 320 px items gives 2.1, which is floored to
				// 2 columns, and both the layout manager and the adapter use that count.
				val columns = floor(
					statsList.measuredWidth.toFloat() / statsList.resources
						.getDimensionPixelSize(R.dimen.participant_stats_item_width)
						.toFloat()
				).toInt()

				statsList.layoutManager = ParticipantStatsLayoutManager(requireContext(), columns).apply {
					justifyContent = JustifyContent.CENTER
				}
				// This adapter is created only after layout, so stats delivered earlier are
				// applied to it here.
				statsList.adapter = ParticipantStatsAdapter(columns).apply {
					viewModel.stats.value?.let { items = it }
				}
			}

			statsList.addItemDecoration(FlexboxItemDecoration(requireContext()).apply {
				setDrawable(
					ContextCompat.getDrawable(requireContext(), R.drawable.flexbox_spacing)
						?: throw IllegalArgumentException("Drawable cannot be null.")
				)
				setOrientation(FlexboxItemDecoration.HORIZONTAL)
			})
			// Stats updates replace the items without change animations.
			statsList.itemAnimator = null

			sportList.addItemDecoration(SpacingItemDecoration())
			sportList.adapter = adapter

		}

		viewModel.participant.observe(viewLifecycleOwner) { participant ->
			binding.mediaButtonOnTrack.isVisible = participant != null
		}

		viewModel.liveSports.observe(viewLifecycleOwner) {
			// An empty list hides the sports list but is still handed to the adapter, so old rows
			// are cleared as well.
			binding.sportList.isVisible = it.isNotEmpty()

			adapter.items = it
		}

		viewModel.stats.observe(viewLifecycleOwner) { stats ->
			(binding.statsList.adapter as? ParticipantStatsAdapter)?.items = stats
		}
	}

	companion object
}
