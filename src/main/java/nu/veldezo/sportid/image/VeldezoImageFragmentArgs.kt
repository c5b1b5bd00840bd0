/*
 * Converts the image screen's two required arguments to and from a Bundle under the keys
 * "extra_type" and "extra_customization". toBundle stores each value according to the interface
 * its class implements. fromBundle reads the same keys back and rebuilds the data class, so both
 * sides must keep the key strings identical. A missing key makes fromBundle throw
 * IllegalArgumentException. A class that is neither Parcelable nor Serializable makes either
 * method throw UnsupportedOperationException.
 */
package nu.veldezo.sportid.image

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import auth.IdsParcel
import java.io.Serializable

/**
 * Navigation arguments of the image screen, as the navigation tools generate them: what the
 * picture is for ("extra_type"), and the customisation parcel ("extra_customization").
 */
public data class VeldezoImageFragmentArgs(
    public val type: ImageViewModel.Type,
    public val options: IdsParcel,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class that implements both is stored with
        // putParcelable. The test is on the declared class, so every instance takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(ImageViewModel.Type::class.java)) {
            result.putParcelable("extra_type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageViewModel.Type::class.java)) {
            result.putSerializable("extra_type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(ImageViewModel.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(IdsParcel::class.java)) {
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
        public fun fromBundle(bundle: Bundle): VeldezoImageFragmentArgs {
            // Sets the class loader so the bundle can unmarshal the app's own parcelable classes
            // when the values are read.
            bundle.setClassLoader(VeldezoImageFragmentArgs::class.java.classLoader)
            val __type: ImageViewModel.Type
            if (bundle.containsKey("extra_type")) {
                if (Parcelable::class.java.isAssignableFrom(ImageViewModel.Type::class.java) ||
                    Serializable::class.java.isAssignableFrom(ImageViewModel.Type::class.java)) {
                    // Bundle.get returns the value whichever way it was put, so one read covers
                    // both storing branches of toBundle. This deprecated call is why DEPRECATION
                    // is suppressed.
                    __type = bundle.get("extra_type") as ImageViewModel.Type
                } else {
                    throw UnsupportedOperationException(ImageViewModel.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"extra_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extra_type\" is missing and does not have an android:defaultValue")
            }
            val __options: IdsParcel
            if (bundle.containsKey("extra_customization")) {
                if (Parcelable::class.java.isAssignableFrom(IdsParcel::class.java) ||
                    Serializable::class.java.isAssignableFrom(IdsParcel::class.java)) {
                    // Same read as for the type; a value of another class under this key fails the
                    // cast with ClassCastException.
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
            return VeldezoImageFragmentArgs(__type, __options)
        }
    }
}
