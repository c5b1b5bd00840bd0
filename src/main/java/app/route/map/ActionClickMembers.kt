package app.route.map

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.event.EventCardViewHolder

/*
 * What ActionClickListener reads of the rows it serves besides their members.
 */

/**
 * The item that the event card shows: the entry of its list at the card's position; null while
 * the card is not bound to a list position.
 */
internal val EventCardViewHolder.item: Any?
    get() {
        val position = bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return null
        return (bindingAdapter as? ListAdapter<*, *>)?.currentList?.getOrNull(position)
    }

/** The location step's launcher that asks for the location permissions. */
internal val nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment.permissionLauncher:
    androidx.activity.result.ActivityResultLauncher<Any?>
    get() = locationPermissionLauncher

/** The setup flow that the location step continues, as the lazy that holds it. */
internal val nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment.viewModelLazy:
    Lazy<profilesetup.ProfileSetupFlowViewModel>
    get() = lazyOf(setupViewModel)

/**
 * Whether the location step is the last page of the setup (its arguments say so when a single
 * setting is edited), as a lazy value; false when they don't say.
 */
internal val nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment.isOnboardingLazy: Lazy<Boolean>
    get() = lazyOf(arguments?.getBoolean("extra_is_last_page", false) ?: false)
