package io.ktor.utils.io

/** Ends reading a channel: [a] cancels it, dropping the bytes not read yet. */
object g0_2 {
    @JvmStatic
    fun a(channel: ByteReadChannel) {
        channel.cancel(null)
    }
}
