package progress

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.lzyzsd.circleprogress.DonutProgress
import com.google.android.material.card.MaterialCardView

/** The views of a participant's progress: the donut showing how much of the race is done. */
class ParticipantProgressBinding(val progressDonut: DonutProgress)

/** A participant's race progress as a donut (0 to 100 percent). */
class ParticipantProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding = ParticipantProgressBinding(DonutProgress(context).also { addView(it) })
}

/** The same donut on a card, as the participant lists show it. */
class ParticipantProgressCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs) {
    val binding = ParticipantProgressBinding(DonutProgress(context).also { addView(it) })
}
