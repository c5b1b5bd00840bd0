package app.imageloader

import android.app.Application

/**
 * The chat repository of the app's chat feature. [context] is the application, whose shared
 * preferences hold the chat's pending deep-link query (cleared through
 * `app.login.MultiCaseLambda` case 1).
 *
 * ChatRepositoryFactory builds it with the chat DAO (read as `localChatDao` by
 * `app.textinput.SuspendActionLambda` case 11), the chat API facade, the channel and message
 * DAOs, the purchased-item and image repositories. None of those chat DAOs or the chat API
 * facade exists in the project yet, so this class holds only the application for now; the
 * remaining constructor parameters join it once those types are written.
 */
class ChatService(
    @JvmField val context: Application,
)
