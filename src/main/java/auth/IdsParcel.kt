package auth

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * id may be null; ids is required but may be empty.
 */
@Parcelize
class IdsParcel(
    val id: Int?,
    val ids: IntArray?,
) : Parcelable {
    // The account screens read the accent colour (id) and the enter/exit animations (ids) under these names.
    val color: Int? get() = id
    val accentColor: Int? get() = id
    val transitions: IntArray? get() = ids

    companion object {
        /** The parcel passed as "extra_customization"; without one, no colour and no transitions. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle?): IdsParcel =
            bundle?.getParcelable<IdsParcel>("extra_customization") ?: IdsParcel(null, null)
    }
}
