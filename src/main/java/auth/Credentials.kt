/*
 * Parcelable username and password pair; either value may be null.
 */
package auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Credentials(
    val username: String?,
    val password: String?,
) : Parcelable
