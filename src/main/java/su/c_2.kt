package su

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.io.RawSource
import kotlinx.io.asInputStream
import kotlinx.io.buffered

/** A Ktor byte channel that reads [source] on [context] (through Ktor's public InputStream reader). */
fun c_2(source: RawSource, context: CoroutineContext): ByteReadChannel =
    source.buffered().asInputStream().toByteReadChannel(context)
