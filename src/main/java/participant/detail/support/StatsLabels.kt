package participant.detail.support

import android.content.Context
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import model.ParticipantStats
import java.util.Locale

/** The labelled figures of a participant's statistics that the detail screens show beside the distance. */
object StatsLabels {
    /** A figure and its label. */
    data class Stat(val value: String, val label: String)

    /**
     * The pace so far (m:ss per km) under its label, or null while the race time or the distance covered is not
     * known.
     */
    fun secondaryStat(stats: ParticipantStats, context: Context): Stat? {
        val seconds = stats.elapsed?.seconds ?: return null
        val km = stats.distance / 1000.0
        if (seconds <= 0 || km <= 0.0) return null
        val pace = (seconds / km).toLong()
        return Stat(
            String.format(Locale.getDefault(), "%d:%02d /km", pace / 60, pace % 60),
            context.getString(R.string.participant_detail_statistics_pace),
        )
    }
}
