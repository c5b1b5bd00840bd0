package common

/**
 * A view holder that drops what it shows (pending image loads, drawables) when the list
 * recycles it; the adapter calls [onViewRecycled] from its own onViewRecycled.
 */
interface Recyclable {
    fun onViewRecycled()
}
