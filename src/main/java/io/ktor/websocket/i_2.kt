package io.ktor.websocket

import kotlinx.coroutines.channels.SendChannel

/**
 * The sending side of a web socket session: [e] takes the frames to send. Closing [e] ends the
 * sending once the frames already in it have gone out.
 */
class i_2(@JvmField val e: SendChannel<Frame>)
