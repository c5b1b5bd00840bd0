package app.chart

/** A list row that shows loaded images; the adapter releases them when the row is recycled. */
interface LayerScope {
    fun clearImages()
}
