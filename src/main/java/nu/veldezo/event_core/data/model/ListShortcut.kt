package nu.veldezo.event_core.data.model

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * A shortcut of the timeline or a participant's personal link. type says what it opens:
 * "direct_url" and "personal_url" open url; "selfie", "program" and "contact" open those
 * screens; "custom" opens the shortcut's own page.
 */
data class ListShortcut(
    @JvmField val id: Long = 0,
    val type: String = TYPE_DIRECT_URL,
    val title: String,
    val subtitle: String? = null,
    val url: String? = null,
    val icon: Icon? = null,
) {
    /** Where the app navigates for this shortcut; null for the link types and unknown types. */
    fun directions(): NavDirections? = when (type) {
        "selfie" -> ActionOnlyNavDirections(R.id.action_global_selfie)
        "program" -> ActionOnlyNavDirections(R.id.programBottomSheetFragment)
        "contact" -> ActionOnlyNavDirections(R.id.contactBottomSheetFragment)
        "custom" -> object : NavDirections {
            override val actionId: Int = R.id.shortcutDetailBottomSheetFragment
            override val arguments = bundleOf("shortcutId" to id)
        }
        else -> null
    }

    fun toDirections(): NavDirections? = directions()

    companion object {
        const val TYPE_DIRECT_URL = "direct_url"
        const val TYPE_PERSONAL_URL = "personal_url"
    }
}
