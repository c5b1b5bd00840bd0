package w0

import android.util.Size
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageOutputConfig

/** The image output options of CameraX's use cases. */
object u0_2 {
    /** The resolution the use case aims for. */
    @JvmField
    val A3: Config.Option<Size> = ImageOutputConfig.OPTION_TARGET_RESOLUTION
}
