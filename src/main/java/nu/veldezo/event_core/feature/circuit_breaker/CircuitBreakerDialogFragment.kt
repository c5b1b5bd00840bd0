/*
 * A blocking dialog stays up while the circuit breaker is active, that is, until the view model's
 * startTime, and then closes itself. It logs a view event and tints its views with the event
 * color. Retry is handed to the activity-scoped MainViewModel, so the host screen, not this
 * dialog, does the work. The view model's error LiveData switches between the spinner and the
 * retry button.
 */
package nu.veldezo.event_core.feature.circuit_breaker

import analytics.AnalyticsParams

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData

import circuitbreaker.CircuitBreakerViewModel

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentCircuitBreakerDialogBinding

import java.time.LocalDateTime

import kotlinx.coroutines.delay

import app.event.coroutines.MainViewModel

import outline.ClipOutlineProvider

import selection.EventSelection

import tracking.AnalyticsEvent

import viewbinding.viewBinding

@AndroidEntryPoint
class CircuitBreakerDialogFragment : Hilt_CircuitBreakerDialogFragment() {
	
	val binding by viewBinding(FragmentCircuitBreakerDialogBinding::bind)
	
	private val viewModel by viewModels<CircuitBreakerViewModel>()
	
	val secondaryViewModel by activityViewModels<MainViewModel>()
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		view.clipToOutline = true
		view.outlineProvider = ClipOutlineProvider(1, view)
		
		viewModel.analytics.tracker.track(AnalyticsEvent("circuit_breaker_view", AnalyticsParams(null, 3)))
		
		// With this set, back presses and outside taps cannot close the dialog, so it is dismissed
		// only when the timer emits false.
		isCancelable = false
		
		binding.progressBar.indeterminateTintList = EventSelection.colorStateList()
		binding.messageContainer.backgroundTintList = EventSelection.colorStateList()
		binding.iconView.imageTintList = EventSelection.colorStateList()
		
		binding.retryButton.setOnClickListener {
			secondaryViewModel.retry()
		}
		
		//Emits whether the circuit breaker is still active, dismisses once it is over
		val startTime = viewModel.startTime
		// The loop runs only while the view lifecycle observer is active. For example, if
		// startTime is 3 seconds ahead, it emits true about three times, one second apart, then
		// false, which dismisses the dialog. If startTime has already passed, false is emitted at
		// once.
		liveData {
			while (LocalDateTime.now().isBefore(startTime)) {
				emit(true)
				delay(1_000)
			}
			emit(false)
		}.observe(viewLifecycleOwner) {
			if (!it) dismiss()
		}
		
		// A null error means a request is still pending, so the spinner shows. Any non-null error
		// hides the spinner and offers retry instead.
		viewModel.error.observe(viewLifecycleOwner) {
			binding.progressBar.isVisible = it == null
			binding.retryButton.isVisible = it != null
		}
	}
}
