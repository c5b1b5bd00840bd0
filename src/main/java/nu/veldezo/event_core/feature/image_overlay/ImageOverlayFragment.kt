/*
 * Shows the image from the url navigation argument, with a spinner tinted in the event's primary
 * color and a close button that acts like a back press; the root is padded by the system bar
 * insets.
 */
package nu.veldezo.event_core.feature.image_overlay

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import coil3.load
import coil3.request.placeholder
import ui.viewBinding
import nu.veldezo.event_core.databinding.FragmentImageLorneBex
import selection.EventSelection
import utils.lazyActionSheet
import utils.placeholderDrawable

class ImageOverlayFragment : Hilt_ImageOverlayFragment() {

    val binding by viewBinding(FragmentImageLorneBex::bind)
    val activityViewModel by lazyActionSheet()
    private val args by navArgs<ImageOverlayFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        binding.progressBar.indeterminateTintList = EventSelection.primaryColorStateList()
        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // LiveData delivers its current value once the view starts, so the image loads at once if
        // an event is already selected and loads again on each later emission, always from the
        // same URL; if no value is ever set, nothing loads.
        EventSelection.selectedEvent.observe(viewLifecycleOwner) {
            loadImage(args.url)
        }
    }

    private fun loadImage(url: String) {
        binding.imageView.load(url) {
            placeholder(placeholderDrawable(requireContext()))
        }
    }
}
