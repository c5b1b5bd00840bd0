package app.ranking

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the ranking search: the ranking to preselect (-1 for none) and the
 * name to show while its own name is not loaded yet.
 */
data class SearchRankingArgs(
    val rankingId: Long = -1L,
    val displayName: String? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putLong("rankingId", rankingId)
        putString("displayName", displayName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchRankingArgs {
            bundle.classLoader = SearchRankingArgs::class.java.classLoader
            val rankingId = if (bundle.containsKey("rankingId")) bundle.getLong("rankingId") else -1L
            val displayName = if (bundle.containsKey("displayName")) bundle.getString("displayName") else null
            return SearchRankingArgs(rankingId, displayName)
        }
    }
}
