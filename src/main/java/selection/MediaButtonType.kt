package selection

import androidx.annotation.StringRes
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The button that follows a finished race, with its text. */
enum class MediaButtonType(@StringRes val buttonTextRes: Int) {
    /** Opens the participant's race recap video. */
    RECAP_VIDEO(R.string.media_button_recap_video),

    /** Opens the results. */
    RESULTS(R.string.media_button_results),
}
