package usage

import androidx.datastore.preferences.core.longPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Counts the days on which the app is used. Each set-valued preference holds day keys
 * ([dayKey]); a cleanup keeps only today's key in them and stores under [COUNT_KEY] how many sets
 * still hold it.
 */
class DailyUsageTracker {

    /** The key of the local calendar day of [timeMillis], as "yyyy-MM-dd". */
    fun dayKey(timeMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(timeMillis))

    companion object {
        /** How many usage sets held today's key at the last cleanup. */
        @JvmField
        val COUNT_KEY = longPreferencesKey("daily_usage_count")
    }
}
