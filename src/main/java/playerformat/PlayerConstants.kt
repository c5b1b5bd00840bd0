package playerformat

import java.util.UUID

/** Constants of the media player. */
object PlayerConstants {
    /** The nil UUID: no DRM scheme. */
    @JvmField
    val EMPTY_UUID: UUID = UUID(0L, 0L)
}
