package ui

/** A view holder that clears what it shows, so that a recycled holder starts empty. */
interface LayoutContainer {
    fun unbind()
}
