package app.extensions

import java.time.ZonedDateTime

/** This time as milliseconds since the epoch, the form in which preferences keep times. */
fun ZonedDateTime.toTimestamp(): Long = toInstant().toEpochMilli()
