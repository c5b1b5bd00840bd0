/*
 * Veldezo version of the image screen. It uses the same view model calls as the Material layout,
 * with two differences: a close button also cancels, and switchCaptureButton triggers retake. An
 * accent color from the nav options tints the image, submit, progress bar and the close and
 * intercom text. Any loading emission hides submit, cancel and close for good.
 */
package nu.veldezo.sportid.image

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.lambdas.Scope
import ui.viewBinding
import imaging.ImageViewModelHolder
import nu.veldezo.sportid.databinding.FragmentVeldezoImageBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Veldezo layout for the image screen. It shares the activity-scoped view model with
 * ImageActivity.
 */
class VeldezoImageFragment : Fragment(R.layout.fragment_veldezo_image), Scope {

    val binding by viewBinding(FragmentVeldezoImageBinding::bind)
    val viewModel: ImageViewModelHolder by activityViewModel()
    private val type by lazy { navArgs<VeldezoImageFragmentArgs>().value.type }
    private val options by lazy { navArgs<VeldezoImageFragmentArgs>().value.options }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply tintColor where necessary
        options.accentColor?.let { tint ->
            val tintList = ColorStateList.valueOf(tint)

            // Icons
            binding.image.imageTintList = tintList
            binding.submit.backgroundTintList = tintList
            binding.progress.indeterminateTintList = tintList
            // The close text takes the accent color here as well as intercom.
            binding.close.setTextColor(tint)
            binding.intercom.setTextColor(tint)
        }

        // Handle cancel button being clicked
        binding.cancel.setOnClickListener {
            viewModel.cancel()
        }

        // Handle close button being clicked
        binding.close.setOnClickListener {
            // Close and cancel both call cancel, so either one ends in the activity's cancelled
            // observer finishing it.
            viewModel.cancel()
        }

        // Handle submit button being clicked
        binding.submit.setText(type.submit)
        binding.submit.setOnClickListener {
            viewModel.sendImage()
        }

        // Handle intercom being clicked
        binding.intercom.setOnClickListener {
            viewModel.showIntercom()
        }

        // Show the taken image
        viewModel.image.observe(viewLifecycleOwner) {
            binding.image.setImageBitmap(it)
        }

        // Retake is wired to switchCaptureButton in this layout.
        binding.switchCaptureButton.setOnClickListener {
            viewModel.retake()
        }

        // Handle loading event
        viewModel.loading.observe(viewLifecycleOwner) {
            // The value is ignored, so every emission shows the progress bar and hides submit,
            // cancel and close. Nothing here makes them visible again.
            binding.progress.isVisible = true
            binding.submit.isVisible = false
            binding.cancel.isVisible = false
            binding.close.isVisible = false
            binding.image.isClickable = false
        }
    }

    companion object {
        /**
         * Null extras become Bundle.EMPTY so arguments is never null for navArgs.
         */
        fun newInstance(extras: Bundle?): VeldezoImageFragment =
            VeldezoImageFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }
}
