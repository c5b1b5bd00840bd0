/*
 * Turns the bottom sheet's root view into its binding. It finds the recycler child and casts the
 * root to LinearLayout.
 */
package racelist

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.databinding.FragmentRaceListBottomSheetBinding

/**
 * Binds the bottom sheet's root view to its generated binding.
 */
object BindingFunction : (View) -> FragmentRaceListBottomSheetBinding {
    override fun invoke(view: View): FragmentRaceListBottomSheetBinding {
        // A layout without the recycler id fails here, and the message names the missing resource.
        val recycler = view.findViewById<RecyclerView>(R.id.recycler) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.recycler))
            )
        // A root that is not a LinearLayout throws ClassCastException at this cast.
        return FragmentRaceListBottomSheetBinding((view as LinearLayout), recycler)
    }
}
