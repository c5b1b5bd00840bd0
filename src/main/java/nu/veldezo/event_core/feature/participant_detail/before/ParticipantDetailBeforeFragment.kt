/*
 * Displays a participant's detail before the race, with a single Compose host that renders the
 * news section from the view model's participant stream.
 */
package nu.veldezo.event_core.feature.participant_detail.before

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import extensions.viewBinding
import nu.veldezo.event_core.databinding.ParticipantDetailBeforeBinding
import participant.detail.support.ParticipantDetailViewModel

@AndroidEntryPoint
class ParticipantDetailBeforeFragment : Hilt_ParticipantDetailBeforeFragment() {

	private val binding by viewBinding(ParticipantDetailBeforeBinding::bind)
	val viewModel: ParticipantDetailViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.newsSection.apply {
			// Because the composition is disposed with the view's lifecycle, each recreated view
			// composes its own news section.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				NewsSection(viewModel.participant)
			}
		}

		// A null participant hides the news section, and any participant shows it again.
		viewModel.participant.observe(viewLifecycleOwner) { participant ->
			binding.newsSection.isVisible = participant != null
		}
	}

	companion object
}
