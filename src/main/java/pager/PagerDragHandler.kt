package pager

/** Turns drags of a pager into a target page of its [pagerState]. */
class PagerDragHandler(val pagerState: PagerDragState)
