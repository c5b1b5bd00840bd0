package androidx.camera.core

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableConfig

/**
 * The builder of an [ImageCapture] (CameraX's ImageCapture.Builder does the work): [b] holds its
 * options, [b] () builds the use case. [kind] names the caller.
 */
class v(@JvmField val kind: Int) {

    private val builder = ImageCapture.Builder()

    /** The options of the use case being built. */
    @JvmField
    val b: Options = Options(builder.mutableConfig)

    /** Builds the use case with the options set so far. */
    fun b(): ImageCapture = builder.build()

    /** A use case's options ([p] sets one). */
    class Options(private val config: MutableConfig) {
        /** Sets [option] to [value]. */
        @Suppress("UNCHECKED_CAST")
        fun <T> p(option: Config.Option<T>, value: T) {
            config.insertOption(option, value)
        }
    }
}
