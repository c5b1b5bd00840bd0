/*
 * Shows one shortcut in a bottom sheet, filling the title, description and detail button from the
 * view model's shortcut stream. Delete and detail taps are passed to the view model, and any
 * screenUpdate emission closes the sheet by navigating up. Both observers use the view lifecycle
 * owner, so they stop when the view is destroyed.
 */
package nu.veldezo.event_core.feature.shortcut

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeNonNull
import extensions.viewBinding
import kl.d_2
import nu.veldezo.event_core.databinding.FragmentShortcutDetailBottomSheetBinding
import shortcuts.ShortcutDetailViewModel
import theme.getContrastColor
import theme.getPrimaryColor
import theme.getPrimaryColorStateList

@AndroidEntryPoint
class ShortcutDetailBottomSheetFragment :
    Hilt_ShortcutDetailBottomSheetFragment() {

    val binding by viewBinding(FragmentShortcutDetailBottomSheetBinding::bind) {}
    private val viewModel by viewModels<ShortcutDetailViewModel>()

    override fun k(savedInstanceState: Bundle?): Dialog {
        // Open the sheet expanded
        return (super.k(savedInstanceState) as d_2).apply {
            h().J = true
            h().L(3)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout changes inside content are animated there only, so showing or hiding views does
        // not also animate the parent views holding the sheet.
        binding.content.layoutTransition.setAnimateParentHierarchy(false)
        binding.webView.setLinkTextColor(getPrimaryColor())

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.deleteButton.apply {
            setIconTint(getPrimaryColorStateList())
            setTextColor(getContrastColor())
            setOnClickListener {
                viewModel.delete()
            }
        }

        binding.progress.indeterminateTintList = getPrimaryColorStateList()

        viewModel.shortcut.observeNonNull(viewLifecycleOwner) { shortcut ->
            binding.title.text = shortcut.title

            // A null description hides the text view; otherwise the description becomes its text.
            if (shortcut.description == null) {
                binding.webView.isVisible = false
            } else {
                binding.webView.text = shortcut.description
            }

            // With a null detailUrl the button is hidden; otherwise it shows shortcut.label rather
            // than the title, and a tap asks the view model to open the URL.
            if (shortcut.detailUrl == null) {
                binding.detailButton.isVisible = false
            } else {
                binding.detailButton.apply {
                    text = shortcut.label
                    setOnClickListener {
                        viewModel.openDetailUrl()
                    }
                }
            }
        }

        // The emitted value is ignored; any emission closes the sheet.
        viewModel.screenUpdate.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }
}
