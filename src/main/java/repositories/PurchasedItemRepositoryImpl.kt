package repositories

/** The chat service's purchased items, under the name the ticket viewer uses. */
typealias PurchasedItemRepositoryImpl = app.services.PurchasedItemService
