package time

import java.time.Duration

/**
 * Where a formatted countdown goes: the text is handed to [onText]. [finished] tells whether the
 * countdown has reached its end, [remaining] is the time that the text shows.
 */
class CountdownFormat(
    val finished: Boolean,
    val remaining: Duration,
    private val onText: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) = onText(text)
}
