package app.timeline

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * From the timeline to the selfie sheet for the selfie update [selfieId], showing [imageUrl]
 * (the arguments of ZenmeVexBottomSheetFragmentArgs).
 */
data class SelfieUpdate(val imageUrl: String, val selfieId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_selfie

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("imageUrl", imageUrl)
            putLong("selfieId", selfieId)
        }
}
