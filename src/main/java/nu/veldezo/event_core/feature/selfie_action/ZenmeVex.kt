/*
 * Lists the selfie sheet's three actions, each pairing a drawable icon with a title string
 * resource; declaration order becomes the order shown.
 */
package nu.veldezo.event_core.feature.selfie_action

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mylaps.eventapp.tamarackottawaraceweekend.R

enum class ZenmeVex(
    @get:DrawableRes val iconRes: Int,
    @get:StringRes val titleRes: Int
) {
    SHARE(R.drawable.ic_participants, R.string.selfie_action_share),
    REMOVE(R.drawable.ic_trash, R.string.selfie_action_remove),
    NEW(R.drawable.ic_camera, R.string.selfie_action_new_selfie)
}
