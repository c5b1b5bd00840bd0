package app.timeline

import com.google.android.material.appbar.AppBarLayout

/** The outline of the timeline's app bar: only its bottom corners are rounded. */
fun AppBarOutlineProvider(appBar: AppBarLayout): AppBarOutlineProvider = AppBarOutlineProvider(appBar, 0)
