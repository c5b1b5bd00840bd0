package participants

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

/**
 * The find participants screen's root insets (content padded clear of the status bar and the
 * sides) and its pull to refresh, which loads the participants again.
 */
class FindParticipantsListeners(val fragment: FindParticipantsFragment) :
    OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, view.paddingBottom)
        return insets
    }

    override fun onRefresh() {
        fragment.viewModel.reload()
    }
}
