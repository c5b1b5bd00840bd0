/*
 * Shows an FAQ article in a bottom sheet. Once the view is created, it stops layout changes from
 * animating the parent views and tints the indeterminate indicator from the event selection.
 */
package nu.veldezo.event_core.feature.article.faq

import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import selection.EventSelection

import extensions.viewBinding

import kotlinx.coroutines.launch

import nu.veldezo.event_core.databinding.FragmentFaqArticleBottomSheetBinding

@AndroidEntryPoint
class FaqArticleBottomSheetFragment : Hilt_FaqArticleBottomSheetFragment() {

    private val binding by viewBinding(FragmentFaqArticleBottomSheetBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Only skipCollapsed is set, so a downward drag hides the sheet rather than leaving it
            // half-open. No starting state is set here.
            behavior.skipCollapsed = true
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            layoutRoot.layoutTransition.setAnimateParentHierarchy(false)
            length.indeterminateTintList = EventSelection.colorStateList()
        }

        lifecycleScope.launch { }
    }
}
