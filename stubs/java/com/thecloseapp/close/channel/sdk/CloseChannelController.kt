// Stand-in for the chat channel SDK's controller (the SDK is not served): a plain stand-in that keeps
// the registered user and push token and has no chat screens of its own, so opening a channel
// only logs which channel was asked for.
package com.thecloseapp.close.channel.sdk

import android.app.Activity
import android.content.Context
import android.util.Log

/** The chat channel service of the app: one per process, from [getInstance]. */
class CloseChannelController private constructor(val context: Context) {

    /** The id of the registered user, once [registerUser] ran. */
    @Volatile
    var userId: String? = null
        private set

    /** The nickname that the user registered with. */
    @Volatile
    var nickname: String? = null
        private set

    /** The push token given by [registerPushInfo]. */
    @Volatile
    var pushToken: String? = null
        private set

    /** Whether the user allows notifications, as given by [registerPushInfo]. */
    @Volatile
    var notificationsEnabled: Boolean = false
        private set

    /** Registers the user [userId] under [nickname]; [onRegistered] is told at once. */
    fun registerUser(userId: String, nickname: String?, onRegistered: (Any?) -> Unit, onError: (Any?) -> Unit) {
        this.userId = userId
        this.nickname = nickname
        onRegistered(userId)
    }

    /** Keeps the push [token] and whether notifications are enabled; [onDone] is told at once. */
    fun registerPushInfo(token: String, notificationsEnabled: Boolean, onDone: () -> Unit) {
        pushToken = token
        this.notificationsEnabled = notificationsEnabled
        onDone()
    }

    /** Opens the information view of [channelId]; the stand-in has no such view and logs it. */
    fun openChannelInfoView(activity: Activity, channelId: String?) {
        Log.i(TAG, "Channel info view asked for channel $channelId")
    }

    /**
     * Opens the messages of [channelId] (the last channel when null); the stand-in has no such
     * view, so it logs it and tells [onError].
     */
    fun openChannelMessagesView(
        activity: Activity,
        channelId: String?,
        onOpened: () -> Unit = {},
        onError: (Any?) -> Unit = {},
    ) {
        Log.i(TAG, "Channel messages view asked for channel $channelId")
        onError(IllegalStateException("No chat channel view in this build"))
    }

    companion object {
        private const val TAG = "CloseChannelController"

        @Volatile
        private var instance: CloseChannelController? = null

        /** The SDK's object graph; the stand-in builds none. */
        @JvmStatic
        @Volatile
        var graph: Any? = null

        /** The controller of the process, created for [context]'s application on first use. */
        @JvmStatic
        fun getInstance(context: Context): CloseChannelController =
            instance ?: synchronized(this) {
                instance ?: CloseChannelController(context.applicationContext ?: context).also { instance = it }
            }
    }
}
