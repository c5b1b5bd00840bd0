/*
 * A bottom sheet shows contact information. It logs a view event, tints its icons, links and
 * spinner with the event color, and shows the spinner while the contact state is null. It calls
 * super.onViewCreated, so the base class's outline clipping still applies. The first entry of the
 * contact state is handed to ScreenUpdateObserver to fill the screen.
 */
package nu.veldezo.event_core.feature.contact

import androidx.lifecycle.map
import app.contact.ScreenUpdateObserver
import analytics.AnalyticsParams

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import app.contact.ContactBottomSheetViewModel

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentContactBottomSheetBinding

import kl.d_2

import selection.EventSelection

import tracking.AnalyticsEvent

import viewbinding.viewBinding

@AndroidEntryPoint
class ContactBottomSheetFragment : Hilt_ContactBottomSheetFragment() {
	
	val binding by viewBinding(FragmentContactBottomSheetBinding::bind)
	
	private val viewModel by viewModels<ContactBottomSheetViewModel>()
	
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
		(super.onCreateDialog(savedInstanceState) as d_2).apply {
			h().J = true
		}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		viewModel.analytics.tracker.track(AnalyticsEvent("contact_view", AnalyticsParams(null, 3)))
		
		// This keeps content changes from animating the parent views above contentLayout.
		binding.contentLayout.layoutTransition.setAnimateParentHierarchy(false)
		binding.linkText.setLinkTextColor(EventSelection.color())
		binding.iconView.imageTintList = EventSelection.colorStateList()
		binding.secondaryIconView.imageTintList = EventSelection.colorStateList()
		binding.progressBar.indeterminateTintList = EventSelection.colorStateList()
		
		viewModel.contactState.observe(viewLifecycleOwner) {
			binding.progressBar.isVisible = it == null
		}
		// Both a null state and an empty list map to null, so the observer cannot tell loading
		// apart from having no contacts.
		viewModel.contactState.map { it?.firstOrNull() }.observe(viewLifecycleOwner, ScreenUpdateObserver(0, this))
	}
}
