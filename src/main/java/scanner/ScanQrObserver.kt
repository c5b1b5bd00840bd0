package scanner

/**
 * The lifecycle of the view model being built, which the view-model switch hands to the view
 * models that take it (holder.scanQrObserver()).
 */
typealias ScanQrObserver = dagger.hilt.android.ViewModelLifecycle
