/*
 * Carries the address between screens in a bundle under the key validateEmail; toBundle writes it
 * and fromBundle reads it back.
 */
package emailvalidation

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the email validation screen: the address the validation mail went to. */
data class EmailValidationArgs(val validateEmail: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString(KEY_VALIDATE_EMAIL, validateEmail) }

    companion object {
        const val KEY_VALIDATE_EMAIL = "validateEmail"

        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailValidationArgs {
            // The bundle's class loader is set to this class's before anything is read.
            bundle.classLoader = EmailValidationArgs::class.java.classLoader
            // The address has no default, so a missing key and a null value are rejected
            // separately, each with IllegalArgumentException.
            if (!bundle.containsKey(KEY_VALIDATE_EMAIL)) {
                throw IllegalArgumentException("Required argument \"validateEmail\" is missing and does not have an android:defaultValue")
            }
            val email = bundle.getString(KEY_VALIDATE_EMAIL)
                ?: throw IllegalArgumentException("Argument \"validateEmail\" is marked as non-null but was passed a null value.")
            return EmailValidationArgs(email)
        }
    }
}
