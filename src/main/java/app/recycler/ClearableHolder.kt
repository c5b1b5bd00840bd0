package app.recycler

/** A list row with a loaded image that must be released when the row is recycled. */
interface ClearableHolder {
    fun clearImage()
}
