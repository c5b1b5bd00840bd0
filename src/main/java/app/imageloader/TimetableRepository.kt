package app.imageloader

import com.starlightideas.close.api.facade.TimetableApiFacade
import dao.TimetableDao

/**
 * The chat's timetable: stored in [timetableDao], fetched through [timetableApi], its images kept
 * by [imageRepository].
 */
class TimetableRepository(
    @JvmField val timetableDao: TimetableDao,
    @JvmField val timetableApi: TimetableApiFacade,
    @JvmField val imageRepository: ImageRepository,
)
