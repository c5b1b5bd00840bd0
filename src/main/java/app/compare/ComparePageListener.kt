package app.compare

/** Told which page of the compare pager the user moved to. */
fun interface ComparePageListener {
    fun onPageSelected(position: Int)
}
