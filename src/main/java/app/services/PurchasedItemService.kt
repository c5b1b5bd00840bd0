package app.services

import app.db.PurchasedItemDao

/** The chat service's purchased items, read from [purchasedItemDao]. */
class PurchasedItemService(@JvmField val purchasedItemDao: PurchasedItemDao)
