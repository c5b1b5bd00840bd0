/*
 * Builds the bottom sheet binding by checking four child views in a fixed order and then casting
 * the root to NestedScrollView. The variable id always holds the view being checked at that
 * moment. When a check yields null, the nesting falls through to the throw, and the message names
 * that view.
 */
package app.jalnorex

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.databinding.FragmentJalnoRexBottomSheetBinding
import ve.i_2

object JalnoRexBindingFunction : (View) -> FragmentJalnoRexBottomSheetBinding {
    // Binds the layout, failing on the first missing child view
    override fun invoke(it: View): FragmentJalnoRexBottomSheetBinding {
        var id = R.id.bottom_sheet
        val bottomSheet = i_2.x(R.id.bottom_sheet, it) as LinearLayout?
        if (bottomSheet != null) {
            id = R.id.loadingIndicator
            val loadingIndicator = i_2.x(R.id.loadingIndicator, it) as CircularProgressIndicator?
            if (loadingIndicator != null) {
                id = R.id.poiContainer
                val poiContainer = i_2.x(R.id.poiContainer, it) as FrameLayout?
                if (poiContainer != null) {
                    id = R.id.poiRecycler
                    val poiRecycler = i_2.x(R.id.poiRecycler, it) as RecyclerView?
                    if (poiRecycler != null) {
                        // This cast throws a ClassCastException if the inflated root is not a
                        // NestedScrollView.
                        return FragmentJalnoRexBottomSheetBinding(
                            it as NestedScrollView,
                            bottomSheet,
                            loadingIndicator,
                            poiContainer,
                            poiRecycler
                        )
                    }
                }
            }
        }
        // This is reached only when one of the children is null. getResourceName turns the int id
        // into a readable name for the message.
        val resourceName = it.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".concat(resourceName))
    }
}
