package app.imageloader

import com.starlightideas.close.api.facade.ShopProductApiFacade
import dao.ShopDao

/**
 * The chat's shop products: stored in [shopDao], fetched through [shopProductApi], their images
 * kept by [imageRepository].
 */
class ShopRepository(
    @JvmField val shopDao: ShopDao,
    @JvmField val shopProductApi: ShopProductApiFacade,
    @JvmField val imageRepository: ImageRepository,
)
