package auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * id may be null; ids is required but may be empty.
 */
@Parcelize
class IdsParcel(
    val id: Int?,
    val ids: IntArray?,
) : Parcelable
