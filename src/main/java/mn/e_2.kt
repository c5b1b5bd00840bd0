package mn

import com.google.android.gms.common.Feature

/** The API features that the fused location calls need. */
object e_2 {
    /** The features of the last-location call: none beyond the API itself. */
    @JvmField
    val b: Array<Feature> = emptyArray()
}
