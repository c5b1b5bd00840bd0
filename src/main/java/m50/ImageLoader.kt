package m50

/** The app's purchase handler (billing), under the name the subscribe screen uses. */
typealias ImageLoader = billing.PurchaseHandler
