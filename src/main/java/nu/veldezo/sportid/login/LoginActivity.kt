/*
 * Hosts the login screen. It applies an optional transition pair, then places the Material or the
 * Veldezo login fragment depending on the sportIdFlavor theme attribute, passing along the intent
 * extras. The fragments edit and submit through the same activity-scoped RegistrationViewModel.
 * The activity observes its success and error events, finishing on success and showing an error
 * dialog on error.
 */
package nu.veldezo.sportid.login

import android.os.Bundle
import android.util.TypedValue
import androidx.navigation.navArgs
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import activities.BaseActivity
import auth.RegistrationViewModel
import kotlin.LazyThreadSafetyMode
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityLoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }
    /**
     * The fragments receive this same instance through activityViewModel, so their login calls
     * drive the observers registered below.
     */
    private val viewModel: RegistrationViewModel by viewModel()
    private val options by lazy { navArgs<LoginActivityArgs>().value.options }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Apply overridden transition
        val transitions = options.ids
        // Both ids are used only when exactly two are supplied. Otherwise the default transition
        // stays.
        if (transitions != null && transitions.size == 2) {
            overridePendingTransition(transitions[0], transitions[1])
        }

        // Get flavor from theme
        val themeFlavor = TypedValue()
        // Falls back to 0 when the attribute does not resolve, and 0 maps to VELDEZO.
        val themeFlavorValue =
            themeFlavor.takeIf { theme.resolveAttribute(R.attr.sportIdFlavor, it, true) }?.data ?: DEFAULT_INDEX
        // Any value other than 1, including an unset attribute, gives VELDEZO.
        val sportIdDesign = when (themeFlavorValue) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }

        // Get the correct fragment depending on the chosen design
        val fragment = when (sportIdDesign) {
            SportIdDesign.MATERIAL -> MaterialLoginFragment.newInstance(intent.extras)
            else -> VeldezoLoginFragment.newInstance(intent.extras)
        }

        // replace leaves only the chosen fragment in R.id.content.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()

        // Handle on success
        viewModel.success.observe(this) {
            finish()
        }

        // Handle on error
        viewModel.error.observe(this) {
            showErrorDialog()
        }
    }
}
