package com.google.android.gms.internal.measurement

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.SendChannel

/**
 * A content observer that posts a signal (Unit) to [channel] on every change, delivered on
 * [handler]'s thread. The channel is conflated by its creator, so bursts of changes collapse.
 */
class x3_2(private val channel: SendChannel<Any?>, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        channel.trySend(Unit)
    }
}
