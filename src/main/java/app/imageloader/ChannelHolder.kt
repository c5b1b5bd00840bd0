package app.imageloader

import com.thecloseapp.close.channel.sdk.CloseChannelConfig

class ChannelHolder(
    val closeChannelConfig: CloseChannelConfig
) {
    /** The holder of the chat channel that the chat's stores (holders, messages, surveys, images) share. */
    @Suppress("UNUSED_PARAMETER")
    constructor(holderDao: dao.ChannelHolderDao, messages: ChatMessageService, surveys: SurveyService, images: ImageRepository) : this(CloseChannelConfig())
    val connectionState = androidx.lifecycle.v0_2()
    var socket: io.socket.client.q_2? = null

    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    @Volatile var connected: Boolean = false
}
