package qb

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * AndroidX's pull-to-refresh listener under the member name the code implements: [e] runs when
 * the user pulls the list down to refresh it.
 */
fun interface j_2 : SwipeRefreshLayout.OnRefreshListener {
    fun e()

    override fun onRefresh() = e()
}
