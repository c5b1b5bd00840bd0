package images

/** The purchase handler, as the component's binding with id 3 names it. */
typealias ImageLoader = billing.PurchaseHandler
