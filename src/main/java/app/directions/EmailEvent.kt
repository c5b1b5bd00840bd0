package app.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import emailvalidation.EmailValidationArgs

/** Opens the email validation screen from the settings for [validateEmail], the address just registered. */
data class EmailEvent(val validateEmail: String) : NavDirections {

    override val actionId: Int
        get() = R.id.action_settingsFragment_to_emailValidationFragment

    override val arguments: Bundle
        get() = EmailValidationArgs(validateEmail).toBundle()
}
