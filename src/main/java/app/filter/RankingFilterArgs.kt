package app.filter

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the ranking filter screen: the ranking whose filters are edited (-1 for none). */
data class RankingFilterArgs(
    val rankingId: Long = -1L,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putLong("rankingId", rankingId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RankingFilterArgs {
            bundle.classLoader = RankingFilterArgs::class.java.classLoader
            val rankingId = if (bundle.containsKey("rankingId")) bundle.getLong("rankingId") else -1L
            return RankingFilterArgs(rankingId)
        }
    }
}
