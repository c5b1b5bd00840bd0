package app.elevation

/**
 * Hands out, on request, the view model store owner that the elevation screen's view models are
 * kept in (the owner producer of a `viewModels` delegate).
 */
fun interface ElevationSupplier {
    fun get(): Any?
}
