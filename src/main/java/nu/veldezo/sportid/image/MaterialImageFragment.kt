/*
 * Shows the captured image in the Material layout and forwards cancel, submit, intercom and retake
 * presses to the ImageViewModelHolder it shares with the hosting activity. When the nav options
 * carry an accent color, it tints the image, the submit button, the progress bar and the intercom
 * text. The first loading emission swaps the buttons for the progress bar, and nothing in this
 * fragment swaps them back.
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
import nu.veldezo.sportid.databinding.FragmentMaterialImageBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MaterialImageFragment : Fragment(R.layout.fragment_material_image), Scope {

    val binding by viewBinding(FragmentMaterialImageBinding::bind)
    /**
     * activityViewModel returns the instance owned by the activity, so the activity's observers
     * react to what these clicks trigger.
     */
    val viewModel: ImageViewModelHolder by activityViewModel()
    /**
     * Read lazily from the fragment arguments, which newInstance fills with the activity's intent
     * extras.
     */
    private val type by lazy { navArgs<MaterialImageFragmentArgs>().value.type }
    private val options by lazy { navArgs<MaterialImageFragmentArgs>().value.options }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply tintColor where necessary
        options.accentColor?.let { tint ->
            val tintList = ColorStateList.valueOf(tint)

            // Icons
            binding.image.imageTintList = tintList
            binding.submit.backgroundTintList = tintList
            binding.progress.indeterminateTintList = tintList
            binding.intercom.setTextColor(tint)
        }

        // Handle cancel button being clicked
        binding.cancel.setOnClickListener {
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

        // Handle retake button being clicked
        binding.retake.setOnClickListener {
            viewModel.retake()
        }

        // Show the taken image
        viewModel.image.observe(viewLifecycleOwner) {
            binding.image.setImageBitmap(it)
        }

        // Handle loading event
        viewModel.loading.observe(viewLifecycleOwner) {
            // The emitted value is not checked, so any loading emission, even false, shows the
            // progress bar and blocks clicks on the image.
            binding.progress.isVisible = true
            binding.submit.isVisible = false
            binding.cancel.isVisible = false
            binding.image.isClickable = false
        }
    }

    companion object {
        /**
         * Null extras become Bundle.EMPTY, so arguments is never null. Required nav args still
         * have to be present in the bundle.
         */
        fun newInstance(extras: Bundle?): MaterialImageFragment =
            MaterialImageFragment().apply { arguments = extras ?: Bundle.EMPTY }
    }
}
