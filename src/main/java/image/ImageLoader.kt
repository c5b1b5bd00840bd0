package image

/** The purchase handler, as the view models that take it name it. */
typealias ImageLoader = billing.PurchaseHandler
