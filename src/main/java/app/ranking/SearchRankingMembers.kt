package app.ranking

import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.FragmentSearchRankingsBinding

/** The fragment's navigation controller. */
internal val Fragment.navController: NavController
    get() = findNavController()

/** The participant's place, as a property. */
internal val Participant.position: Int?
    get() = position()

/** The search ranking screen's search field. */
internal val FragmentSearchRankingsBinding.searchInput: EditText
    get() = searchBar

/** The search ranking screen's back button. */
internal val FragmentSearchRankingsBinding.backButton: EventActionButton
    get() = back

/** The search ranking screen's list. */
internal val FragmentSearchRankingsBinding.list: RecyclerView
    get() = recycler

/** Goes up one screen; true when a screen was left. */
internal fun NavController.e(): Boolean = navigateUp()

/** The insets themselves (the listener reads the system bars and cutout from them). */
internal val androidx.core.view.WindowInsetsCompat.impl: androidx.core.view.WindowInsetsCompat
    get() = this
