package app.viewer

import androidx.core.app.NotificationManagerCompat
import androidx.room.RoomSQLiteQuery
import app.chat.tracking.ChatTracker
import app.core.ContextHolder
import app.db.UserQueryCallable
import app.purchases.ImageViewModel
import com.thecloseapp.close.channel.sdk.CloseChannelController
import di.ChannelGraph
import model.ChatMessage

/*
 * The image viewer's wiring to the chat service: its tracker, the chat's users and the
 * notification of a message that the viewer shows.
 */

/** The chat's tracker, from the chat service's graph; null while the chat service has no graph. */
val ImageViewerFragment.tracker: ChatTracker?
    get() = (CloseChannelController.graph as? ChannelGraph)?.chatTrackerProvider?.get()

/**
 * Loads the chat's users into [model]'s users (again on every change of the user table), for the
 * pages' sender names and pictures.
 */
fun ImageViewerFragment.subscribeUi(model: ImageViewModel) {
    val userDao = model.userService.userDao
    val usersQuery = RoomSQLiteQuery.acquire("SELECT * FROM user", 0)
    val usersSource = userDao.database.invalidationTracker.createLiveData(
        arrayOf("user"),
        false,
        UserQueryCallable(userDao, usersQuery, 1)
    )
    model.usersLiveData.addSource(usersSource) { users -> model.onUsersLoaded(users) }
}

/**
 * Takes down the notification of this message (posted under its uuid as tag) once the message
 * is shown; nothing happens before a screen has set [ContextHolder.instance].
 */
fun ChatMessage.cancel() {
    val context = ContextHolder.instance?.context ?: return
    NotificationManagerCompat.from(context).cancel(uuid, NOTIFICATION_ID)
}

private const val NOTIFICATION_ID = 0
