package app.close.jobs

import androidx.recyclerview.widget.RecyclerView

/** Starts [scroller] on this layout manager ([RecyclerView.LayoutManager.startSmoothScroll]). */
internal fun RecyclerView.LayoutManager.I0(scroller: RecyclerView.SmoothScroller) = startSmoothScroll(scroller)
