package tracking

/**
 * The lifecycle of the view model being built, which the view-model switch hands to the view
 * models that take it (holder.scanQrObserver(), provider id 31 for the participant detail).
 */
typealias TrackingService = dagger.hilt.android.ViewModelLifecycle
