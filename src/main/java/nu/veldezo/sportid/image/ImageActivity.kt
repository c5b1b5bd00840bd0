/*
 * Runs the image screen. It picks a theme from the sportIdImageTheme attribute, applies an
 * optional pair of transition animations and gives the nav-arg type and number to the
 * activity-scoped ImageViewModelHolder. It then loads the Material or the Veldezo image fragment,
 * chosen by the sportIdFlavor theme attribute. Both fragments get the same intent extras and call
 * methods on that shared view model. The activity observes the view model's success, error,
 * cancelled and intercom events to finish, show an error dialog or launch intercom. Back presses
 * are ignored.
 */
package nu.veldezo.sportid.image

import android.os.Bundle
import android.util.TypedValue
import androidx.lifecycle.Observer
import androidx.navigation.navArgs
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import activities.BaseActivity
import imaging.ImageViewModelHolder
import kotlin.LazyThreadSafetyMode
import nu.veldezo.sportid.SportIdDesign
import nu.veldezo.sportid.databinding.ActivityImageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated on first access, which happens in onCreate. LazyThreadSafetyMode.NONE skips
     * synchronization, so the binding must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityImageBinding.inflate(layoutInflater) }
    val viewModel: ImageViewModelHolder by viewModel()
    private val type by lazy { navArgs<ImageActivityArgs>().value.type }
    private val number by lazy { navArgs<ImageActivityArgs>().value.number }
    private val options by lazy { navArgs<ImageActivityArgs>().value.options }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get the image theme from the current theme and apply it
        val sportIdTheme = TypedValue()
        // Runs before setContentView so the inflated views use this theme. If the attribute does
        // not resolve, takeIf yields null and Theme_SportId_Default is used.
        setTheme(
            sportIdTheme.takeIf { theme.resolveAttribute(R.attr.sportIdImageTheme, it, true) }?.resourceId
                ?: R.style.Theme_SportId_Default
        )

        setContentView(binding.root)

        // Apply overridden transition
        val transitions = options.ids
        // Only an array of exactly two ids is used, as the enter and exit animations. A null
        // array, or one of any other length, keeps the default transition.
        if (transitions != null && transitions.size == 2) {
            overridePendingTransition(transitions[0], transitions[1])
        }

        // Pass the arguments to the view model
        viewModel.type = type
        // The view model holds the number as a Long, so the nav-arg value goes through toLong
        // first.
        viewModel.number = number.toLong()

        // Get flavor from theme
        val themeFlavor = TypedValue()
        // Reads the attribute's raw data, or 0 if it does not resolve. For example, data 1 maps to
        // MATERIAL below.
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
            SportIdDesign.MATERIAL -> MaterialImageFragment.newInstance(intent.extras)
            else -> VeldezoImageFragment.newInstance(intent.extras)
        }

        // replace removes any fragment already in R.id.content, so the container ends up holding
        // just the newly chosen one.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.content,
                fragment
            )
            .commit()


        // Success and cancel both finish the activity. These observers follow the activity
        // lifecycle, so events are delivered only while it is active.
        viewModel.success.observe(this, Observer {
            finish()
        })

        viewModel.error.observe(this, Observer {
            showErrorDialog()
        })

        viewModel.cancelled.observe(this, Observer {
            finish()
        })

        viewModel.intercom.observe(this, Observer {
            launchIntercom()
        })
    }

    /**
     * super is not called, so the system back action does not close this screen.
     */
    override fun onBackPressed() {
        // Do nothing to prevent accidentally closing
    }
}
