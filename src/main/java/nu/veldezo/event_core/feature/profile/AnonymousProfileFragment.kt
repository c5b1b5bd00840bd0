/*
 * Builds the signed-out profile screen from a view-binding layout. Three buttons forward their
 * clicks to ProfileViewModel, which is first told that there is no profile. A ViewPager2 pages
 * through every TourItem, and a page change callback keeps the page indicator on the current page.
 * The indicator uses the event's primary color for the selected dot and receives its count from
 * the attached adapter.
 */
package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import selection.EventSelection
import app.profile.ProfileViewModel
import nu.veldezo.event_core.feature.profile.tour.TourItem
import r30.TourAdapter
import s6.ViewInsets
import v00.FragmentProfileAnonymousBinding
import formatting.DurationFormatter
import app.util6.viewBinding

@AndroidEntryPoint
class AnonymousProfileFragment : Hilt_AnonymousProfileFragment() {

    val binding by viewBinding(FragmentProfileAnonymousBinding::bind) {}
    private val viewModel by viewModels<ProfileViewModel>()
    /**
     * Each selected page moves the indicator to the same position; registered on the pager in
     * onViewCreated.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.pageIndicator.setSelection(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener returns the insets exactly as received, passing them on unchanged.
        ViewInsets.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
        // Marks the view model as the no-profile variant; EventProfileFragment sets true on the
        // same call.
        viewModel.setHasProfile(false)

        binding.primaryButton.setOnClickListener {
            viewModel.onPrimaryClick()
        }
        val textButton = binding.textButton
        // The text button is tinted with the event's primary color, matching the selected
        // indicator dot.
        textButton.setTextColor(DurationFormatter.toColorStateList(EventSelection.primaryColor()))
        textButton.setOnClickListener {
            viewModel.onTextButtonClick()
        }
        binding.secondaryButton.setOnClickListener {
            viewModel.onSecondaryClick()
        }

        val tourBinding = binding
        val tourAdapter = TourAdapter()
        val tourItems = TourItem.values().toList()
        // Replace the adapter's items with all tour pages
        val items = tourAdapter.items
        items.clear()
        items.addAll(tourItems)
        // Signals positions 0 through items.size - 1 as changed; for example, with 3 tour items
        // that is positions 0, 1 and 2. This happens before the adapter is attached to the pager.
        tourAdapter.notifyItemRangeChanged(0, items.size, null)
        tourBinding.viewPager.adapter = tourAdapter
        val viewPager = tourBinding.viewPager
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        val pageIndicator = tourBinding.pageIndicator
        pageIndicator.setSelectedColor(EventSelection.primaryColor())
        pageIndicator.setUnselectedColor(requireContext().getColor(R.color.color_on_background_40))
        // Reading the count back from the attached adapter keeps the dots equal to the number of
        // pages; 0 is used only if no adapter is set.
        pageIndicator.setCount(viewPager.adapter?.itemCount ?: 0)
    }
}
