package app.filter

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

/**
 * Window insets of a screen, chosen by [kind]. Kind 0: the ranking filter screen ([target]); its
 * root keeps clear of the status and navigation bars.
 */
class ActionsCollector(val kind: Int, val target: Any) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            else -> {
                target as RankingFilterFragment
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(view.paddingLeft, bars.top, view.paddingRight, bars.bottom)
            }
        }
        return insets
    }
}
