package drm

import com.google.android.exoplayer2.drm.DrmSessionManager

/** DRM session managers of the player. */
object DrmSessionManagers {

    /** For media without DRM: any DRM-protected content fails to play. */
    @JvmStatic
    val unsupported: DrmSessionManager
        get() = DrmSessionManager.DRM_UNSUPPORTED
}
