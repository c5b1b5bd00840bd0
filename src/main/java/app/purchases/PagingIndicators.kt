package app.purchases

import android.view.ViewGroup
import app.paging.PagingSelectorHelper

/**
 * Shows one indicator dot per item in [container] (see [PagingSelectorHelper.bind]); nothing
 * happens while the fragment has no helper yet.
 */
fun PagingSelectorHelper?.setViewsVisible(
    container: ViewGroup,
    items: List<*>,
    onSelected: (Int) -> Unit,
    mode: Int,
) {
    this?.bind(container, items, onSelected, mode)
}
