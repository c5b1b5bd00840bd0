package io.ktor.utils.io

/** Ktor's channel that bytes are read from, under the short name the code uses. */
typealias t_2 = ByteReadChannel
