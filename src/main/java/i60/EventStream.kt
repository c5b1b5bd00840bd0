package i60

import kotlinx.coroutines.channels.Channel

/** A channel of one-off events (kotlinx.coroutines' [Channel]) buffering up to [capacity] events. */
fun <T> EventStream(capacity: Int): Channel<T> = Channel(capacity)
