package app.user

import app.db.UserDao
import app.imageloader.ImageRepository
import com.starlightideas.close.api.facade.UserApiFacade

/**
 * The chat's users: stored in [userDao], fetched through [userApi] when missing, their profile
 * images kept by [imageRepository] (see `app.textinput.SuspendActionLambda` cases 10 and 12).
 */
class UserRepository(
    @JvmField val userDao: UserDao,
    @JvmField val imageRepository: ImageRepository,
    @JvmField val userApi: UserApiFacade,
)
