package nu.veldezo.sportid.password.change

import android.os.Bundle
import android.util.TypedValue
import android.widget.Toast
import activities.BaseActivity
import auth.RegistrationViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the change-password form and closes with RESULT_OK once the shared view model reports a
 * successful change.
 */
class ChangePasswordActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangePasswordBinding.inflate(layoutInflater)
    }
    private val viewModel: RegistrationViewModel by viewModel()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Add correct fragment depending on the sportIdFlavor attribute
        val flavor = TypedValue()
            .takeIf { theme.resolveAttribute(R.attr.sportIdFlavor, it, true) }
            ?.data ?: DEFAULT_VALUE
        // Only 1 selects MATERIAL. A missing sportIdFlavor attribute gives DEFAULT_VALUE (0), and
        // any other value also falls back to VELDEZO.
        val design = when (flavor) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }
        val fragment = when (design) {
            // The activity's extras become the fragment's arguments, which is where it reads its
            // IdsParcel.
            SportIdDesign.MATERIAL -> MaterialChangePasswordFragment.newInstance(intent.extras)
            else -> VeldezoChangePasswordFragment.newInstance(intent.extras)
        }

        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.content, fragment, null)
                .commit()
        }

        // Close the screen once the password has been changed
        viewModel.changePasswordEvent.observe(this) {
            // RESULT_OK tells the caller that the change succeeded. Leaving through the back
            // button finishes without setting it.
            setResult(RESULT_OK)
            finish()
        }

        // Show the error of a failed password change
        viewModel.changePasswordErrorEvent.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }
}
