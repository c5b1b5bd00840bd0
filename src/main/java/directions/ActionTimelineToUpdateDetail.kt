package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** From the timeline to the article of the update [articleId] (as the timeline's view model opens it). */
data class ActionTimelineToUpdateDetail(val articleId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.articleBottomSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("articleId", articleId) }
}
