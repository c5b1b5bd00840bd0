package bj

import com.google.android.gms.common.Feature

/**
 * Describes one call to a Play services API: [b] whether missing API features are resolved on the
 * fly, [c] the method key of the call, [d] the API features it needs. [f] builds the call.
 * [kind] names the API whose call is described (1: the fused location API).
 */
class e_2(@JvmField val kind: Int) {
    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Array<Feature>? = null

    fun f(): Call = Call(kind, b, c, d ?: emptyArray())

    /** A described call. */
    class Call(
        @JvmField val kind: Int,
        @JvmField val autoResolveMissingFeatures: Boolean,
        @JvmField val methodKey: Int,
        @JvmField val features: Array<Feature>,
    )

    companion object {
        /** The method key of the fused location API's last-location request. */
        const val METHOD_GET_LAST_LOCATION = 2414
    }
}
