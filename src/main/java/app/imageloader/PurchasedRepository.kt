package app.imageloader

import app.db.PurchasedItemDao
import com.starlightideas.close.api.facade.PurchasedItemCollectionApiFacade

/**
 * The chat's purchased items: stored in [purchasedItemDao], fetched through
 * [purchasedItemApi], their images kept by [imageRepository].
 */
class PurchasedRepository(
    @JvmField val purchasedItemDao: PurchasedItemDao,
    @JvmField val purchasedItemApi: PurchasedItemCollectionApiFacade,
    @JvmField val imageRepository: ImageRepository,
)
