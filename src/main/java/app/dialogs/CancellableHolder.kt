package app.dialogs

/** Something open (a dialog, a sheet, a pending request) that a click can [cancel]. */
fun interface CancellableHolder {
    fun cancel()
}
