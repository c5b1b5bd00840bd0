/*
 * One click listener whose type picks the action. Type 0 calls show() on fragment.coroutineScope,
 * and type 1 posts a fragment result whose request key depends on the current page. Any other type
 * starts ParticipantCheckCoroutine in the view model's scope.
 */
package app.results.share

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.share_result.ShareResultFragment

class ShareResultClickListener(val fragment: ShareResultFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.coroutineScope.show()
            }

            1 -> {
                // Page 0 sends "shareEventOverlay" and every other page sends "requestKey". Both
                // carry bundleKey = "result", so the receiver must listen on the activity's
                // supportFragmentManager under the matching key.
                if (fragment.viewPager.currentItem == 0) {
                    fragment.requireActivity()
                        .supportFragmentManager
                        .setFragmentResult(
                            "shareEventOverlay",
                            bundleOf("bundleKey" to "result"),
                        )
                } else fragment.requireActivity().supportFragmentManager.setFragmentResult(
                    "requestKey",
                    bundleOf("bundleKey" to "result")
                )
            }

            else -> {
                val viewModel = fragment.viewModel
                // viewModelScope ties the launched work to the view model, so it is cancelled when
                // the view model is cleared.
                viewModel.viewModelScope.launch(
                    block = { ParticipantCheckCoroutine(0, viewModel).run() },
                )
            }
        }
    }
}
