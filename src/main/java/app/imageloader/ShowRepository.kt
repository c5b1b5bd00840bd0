package app.imageloader

import com.starlightideas.close.api.facade.ShowApiFacade
import dao.ShowDao

/**
 * The chat's shows: stored in [showDao], fetched through [showApi], their images kept by
 * [imageRepository].
 */
class ShowRepository(
    @JvmField val showDao: ShowDao,
    @JvmField val imageRepository: ImageRepository,
    @JvmField val showApi: ShowApiFacade,
)
