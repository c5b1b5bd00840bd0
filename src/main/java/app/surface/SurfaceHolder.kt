package app.surface

import app.futures.FutureCompleter

/** An output surface whose close is awaited: [closeCompleter] finishes the close future. */
class SurfaceHolder {
    @JvmField
    var closeCompleter: FutureCompleter? = null

    /** Marks the surface closed, completing its close future. */
    fun close() {
        closeCompleter?.set(null)
    }
}
