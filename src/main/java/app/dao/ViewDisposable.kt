package app.dao

/** Something tied to a view that releases what it holds when the view goes away. */
fun interface ViewDisposable {
    fun dispose()
}
