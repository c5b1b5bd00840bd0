/*
 * Serves as a single callback type whose behaviour is chosen by index. SelfieFragment creates one
 * instance per event, covering pager selection, profile changes, capture loading, the flashlight,
 * overlay lists, result bitmaps, camera state and selfie creation. Every branch casts p1 to the
 * type it expects, so an index must be paired with values of that type. invoke always returns
 * Unit.
 */
package app.ui.feature

import analytics.AnalyticsEvent
import android.graphics.Bitmap
import android.view.View
import android.widget.ScrollView
import androidx.camera.core.k_2
import androidx.lifecycle.e1_2
import androidx.lifecycle.m1_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import analytics.AnalyticsParams
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import ty.a0_2

class SelfieFragmentAction(
    val fragment: SelfieFragment,
    val index: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val position = p1 as Int
                with(fragment) {
                    // Skips the call when the pager already shows that page, so a position that
                    // came from the pager is not set again.
                    if (position != binding.overlayPager.currentItem) {
                        binding.overlayPager.setCurrentItem(position)
                    }
                }
            }
            1 -> {
                val user = p1 as Profile?
                val viewModel = fragment.viewModel
                // A null profile, or one without a participant, stores null as the participant ID.
                viewModel.participantId.k(user?.participant?.id)
            }
            2 -> {
                val isCapturing = p1 as Boolean
                with(fragment) {
                    binding.loadingOverlay.visibility =
                            if (isCapturing) View.VISIBLE else View.GONE
                }
            }
            3 -> {
                val on = p1 as Boolean
                with(fragment) {
                    val cameraSession = camera.cameraSession
                    if (cameraSession != null) {
                        // Without a session only the icon changes. When on is true the icon
                        // becomes ic_flashlight_off, otherwise ic_flashlight_on.
                        cameraSession.c.a.c?.e(on)
                    }
                    binding.flashlightButton.setImageResource(
                        if (on) R.drawable.ic_flashlight_off
                        else R.drawable.ic_flashlight_on
                    )
                }
            }
            4 -> {
                val (first, second) = p1 as Pair<*, *>
                val overlays = first as List<SelfieOverlay>?
                val participant = second as Participant?
                with(fragment) {
                    // participant is set before the list is submitted, so dynamic rows bound from
                    // the new list are drawn for this participant. A null list becomes empty in
                    // both adapters.
                    pagerAdapter.participant = participant
                    pagerAdapter.q(overlays ?: emptyList())

                    photoAdapter.overlays.clear()
                    photoAdapter.overlays.addAll(overlays ?: emptyList())
                    photoAdapter.d()

                    binding.overlayContainer.visibility = View.VISIBLE
                }
            }
            5 -> {
                val bitmap = p1 as Bitmap?
                with(fragment) {
                    // A bitmap shows the result and calls f() on the provider's a, if a provider
                    // exists. null hides the result and restarts the camera, but only when camera
                    // permission is held.
                    if (bitmap != null) {
                        binding.result.selfieImage.setImageBitmap(bitmap)
                        (binding.result.scrollView as ScrollView).visibility =
                                View.VISIBLE
                        val cameraProvider = camera.cameraProvider
                        if (cameraProvider != null) {
                            cameraProvider.a.f()
                        }
                    } else {
                        if (hasCameraPermission()) {
                            camera.startCamera()
                        }
                        (binding.result.scrollView as ScrollView).visibility =
                                View.GONE
                    }
                }
            }
            6 -> {
                val state = p1 as k_2
                with(fragment) {
                    // A camera state means loading has ended. The flashlight button is shown only
                    // when state.c().l() is true.
                    viewModel.cameraLoading.k(false)
                    binding.flashlightButton.visibility =
                            if (state.c().l()) View.VISIBLE else View.GONE
                }
            }
            else -> {
                // Any index above 6 lands here and expects a non-null Bitmap, so a null p1 fails
                // the cast.
                val bitmap = p1 as Bitmap
                with(fragment) {
                    val viewModel = viewModel
                    val context = requireContext()
                    val cameraOption = camera.cameraSelector
                    val overlay = viewModel.selectedOverlay
                    // The bitmap, the current camera selector, the context and the selected
                    // overlay are passed to a0_2.C along with m1_2.k(viewModel). The analytics
                    // event is tracked after that call returns.
                    a0_2.C(
                        m1_2.k(viewModel),
                        null,
                        null,
                        e1_2(viewModel, bitmap, cameraOption, context, overlay, null, 3),
                        3
                    )
                    val selectedOverlay = viewModel.selectedOverlay
                    val tracker = viewModel.analytics.tracker
                    // The event carries the selected overlay's name, or null when none is
                    // selected.
                    tracker.track(
                        AnalyticsEvent(
                            "selfie_click_create_selfie",
                            AnalyticsParams(selectedOverlay?.name, 8)
                        )
                    )
                }
            }
        }
        return Unit
    }
}
