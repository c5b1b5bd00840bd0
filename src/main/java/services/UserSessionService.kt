package services

import android.app.Application
import app.imageloader.AppUserService

/** The chat session of the app's user: the [application] and its chat user ([appUserService]). */
class UserSessionService(
    @JvmField val application: Application,
    @JvmField val appUserService: AppUserService,
)
