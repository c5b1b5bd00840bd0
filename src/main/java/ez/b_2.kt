package ez

import java.io.InputStream
import kotlinx.io.RawSource
import kotlinx.io.asSource

/** [stream] as a kotlinx-io raw source (kotlinx-io's asSource). */
fun b_2(stream: InputStream): RawSource = stream.asSource()
