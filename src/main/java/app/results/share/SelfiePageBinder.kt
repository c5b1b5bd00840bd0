/*
 * Builds FragmentShareResultSelfiePageBinding from an inflated root by looking up five required
 * child views in a fixed order. If any is absent, it throws NullPointerException naming the first
 * missing view. The root must be a ConstraintLayout.
 */
package app.results.share

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.FragmentShareResultSelfiePageBinding

/**
 * Binds the selfie page of the share result screen to its views
 */
object SelfiePageBinder : (View) -> FragmentShareResultSelfiePageBinding {
    override fun invoke(view: View): FragmentShareResultSelfiePageBinding {
        // missingId is advanced just before each lookup, so a failed lookup still names that view.
        // For example, a missing raceLoader reports R.id.raceLoader even though map, mapCard and
        // overlayImage were found.
        var missingId = R.id.map
        val map = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.map)
        if (map != null) {
            missingId = R.id.mapCard
            // mapCard is only checked for presence; it is not passed to the binding.
            if (ViewBindings.findChildViewById<CardView>(view, R.id.mapCard) != null) {
                missingId = R.id.overlayImage
                val overlayImage = ViewBindings.findChildViewById<ImageView>(view, R.id.overlayImage)
                if (overlayImage != null) {
                    missingId = R.id.raceLoader
                    val raceLoader = ViewBindings.findChildViewById<ProgressBar>(view, R.id.raceLoader)
                    if (raceLoader != null) {
                        missingId = R.id.raceLoadingOverlay
                        val raceLoadingOverlay =
                            ViewBindings.findChildViewById<FrameLayout>(view, R.id.raceLoadingOverlay)
                        if (raceLoadingOverlay != null) {
                            // The root view is cast to ConstraintLayout, so any other root type
                            // throws ClassCastException here instead of NullPointerException.
                            return FragmentShareResultSelfiePageBinding(
                                view as ConstraintLayout,
                                map,
                                overlayImage,
                                raceLoader,
                                raceLoadingOverlay
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
