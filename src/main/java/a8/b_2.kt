package a8

import androidx.annotation.OptIn
import androidx.media3.common.util.BackgroundExecutor
import androidx.media3.common.util.UnstableApi
import java.util.concurrent.Executor

/** Media3's shared background executor under its short name. */
@OptIn(markerClass = [UnstableApi::class])
object b_2 {

    /** The executor that media3 runs its background work on ([BackgroundExecutor.get]). */
    @JvmStatic
    fun o(): Executor = BackgroundExecutor.get()
}
