/*
 * Hosts the forgot-password screen and applies optional enter and exit animations from the
 * IdsParcel in the intent extras. It picks the Material or Veldezo fragment from the theme's
 * sportIdFlavor attribute. It closes itself when the shared RegistrationViewModel reports success.
 * The fragments get the same view model through activityViewModel, so their resetPassword calls
 * and this activity's observer work on one instance.
 */
package nu.veldezo.sportid.password.forgot

import android.os.Bundle
import android.util.TypedValue
import activities.BaseActivity
import auth.IdsParcel
import auth.RegistrationViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.sportid.SportIdConfig
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityForgotPasswordBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityForgotPasswordBinding.inflate(layoutInflater)
    }
    val viewModel: RegistrationViewModel by viewModel()
    private val sportIdConfig: SportIdConfig by inject()
    private val parcel by lazy { IdsParcel.fromBundle(intent.extras) }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Setup transitions (enter and exit animation)
        parcel.transitions?.let {
            // Only an exact enter and exit pair is applied; a list of any other size is ignored.
            if (it.size == 2) {
                overridePendingTransition(it[0], it[1])
            }
        }

        // Add correct fragment depending on the sportIdFlavor attribute
        val flavor = TypedValue()
            .takeIf { theme.resolveAttribute(R.attr.sportIdFlavor, it, true) }
            ?.data ?: DEFAULT_VALUE
        // Only 1 selects MATERIAL. A missing attribute gives DEFAULT_VALUE (0), and any other
        // value also falls back to VELDEZO.
        val design = when (flavor) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }
        val fragment = when (design) {
            // The same extras are passed on, so the fragment reads the same parcel color.
            SportIdDesign.MATERIAL -> MaterialForgotPasswordFragment.newInstance(intent.extras)
            else -> VeldezoForgotPasswordFragment.newInstance(intent.extras)
        }

        // After recreation the fragment manager restores the existing fragment, and adding again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.content, fragment, null)
                .commit()
        }

        // Close the screen after a successful request
        viewModel.changePasswordSuccessEvent.observe(this) {
            // No result code is set before finishing.
            finish()
        }
    }
}
