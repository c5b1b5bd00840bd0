package app.dao

/** Holds the index of a pager's current page. */
fun interface PageIndexHolder {
    fun currentPage(): Int
}
