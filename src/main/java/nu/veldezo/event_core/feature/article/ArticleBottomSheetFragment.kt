/*
 * Shows an article in a bottom sheet dialog that opens fully expanded, backed by a view model
 * scoped to this fragment. Once the view is bound, the fragment tints the indeterminate indicator,
 * then observes the view model's UI state twice and its title flow once. Every observer is tied to
 * the view lifecycle, so all of them are removed when the view is destroyed.
 */
package nu.veldezo.event_core.feature.article

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import app.article.ArticleViewModel
import app.contact.ScreenUpdateObserver

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import selection.EventSelection

import extensions.observeNotNull
import extensions.viewBinding

import nu.veldezo.event_core.databinding.FragmentArticleBottomSheetBinding

/**
 * A [com.google.android.material.bottomsheet.BottomSheetDialogFragment]
 * that displays an [Article]
 */
@AndroidEntryPoint
class ArticleBottomSheetFragment : Hilt_ArticleBottomSheetFragment() {

    val binding by viewBinding(FragmentArticleBottomSheetBinding::bind)
    private val viewModel by viewModels<ArticleViewModel>()

    /**
     * Opens at full height, and skipCollapsed makes a downward drag hide the sheet instead of
     * leaving it half-open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            layoutRoot.layoutTransition.apply {
                setAnimateParentHierarchy(false)
            }

            length.indeterminateTintList = EventSelection.colorStateList()
        }

        // The stored article picks and shows its general or featured content.
        viewModel.uiState.observe(viewLifecycleOwner, ScreenUpdateObserver(24, this))

        // Observe the article title
        viewModel.titleFlow.observeNotNull(viewLifecycleOwner) { title ->
            dialog?.setTitle(title)
        }

        // Observe the fragment UI state
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ArticleUiState.Content -> {
                    // Both the title flow and this observer set the dialog title, so whichever
                    // emits last decides the title shown. The dialog is null-checked because the
                    // fragment may not be showing as a dialog.
                    dialog?.setTitle(state.article.title)
                }

                else -> Unit
            }
        }
    }
}
