package app.recycling

/** A list row that lets go of what it bound (images, listeners) when it is recycled. */
interface RecyclableHolder {
    fun unbind()
}
