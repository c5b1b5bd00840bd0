/*
 * Carries the customisation parcel to the Material login fragment: toBundle writes it under
 * "extra_customization" and fromBundle reads it back, so the key string must match in both. The
 * storing method is chosen from the class, not the instance: putParcelable when IdsParcel
 * implements Parcelable, otherwise putSerializable, otherwise UnsupportedOperationException.
 * fromBundle requires the key and throws IllegalArgumentException without it.
 */
package nu.veldezo.sportid.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import auth.IdsParcel
import java.io.Serializable

/**
 * Navigation arguments of the login screen: the customisation parcel ("extra_customization"),
 * as the navigation tools generate them.
 */
public data class MaterialLoginFragmentArgs(
    public val options: IdsParcel,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(IdsParcel::class.java)) {
            // CAST_NEVER_SUCCEEDS is suppressed for this cast, which only runs once the class test
            // above has passed.
            result.putParcelable("extra_customization", this.options as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IdsParcel::class.java)) {
            result.putSerializable("extra_customization", this.options as Serializable)
        } else {
            throw UnsupportedOperationException(IdsParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): MaterialLoginFragmentArgs {
            // Lets the bundle resolve app classes while it unmarshals the stored parcel.
            bundle.setClassLoader(MaterialLoginFragmentArgs::class.java.classLoader)
            val __options: IdsParcel
            if (bundle.containsKey("extra_customization")) {
                if (Parcelable::class.java.isAssignableFrom(IdsParcel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IdsParcel::class.java)) {
                    // Reads with Bundle.get, which matches either storing branch.
                    __options = bundle.get("extra_customization") as IdsParcel
                } else {
                    throw UnsupportedOperationException(IdsParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__options == null) {
                    throw IllegalArgumentException("Argument \"extra_customization\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra_customization\" is missing and does not have an android:defaultValue")
            }
            return MaterialLoginFragmentArgs(__options)
        }
    }
}
