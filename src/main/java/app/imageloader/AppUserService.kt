package app.imageloader

import entity.ChatUser

/** The chat channel SDK's service of the app's own user. */
interface AppUserService {
    /** The app's own chat user, null while none is registered. */
    val appUser: ChatUser?
}
