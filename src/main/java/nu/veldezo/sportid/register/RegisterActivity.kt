/*
 * Hosts the registration flow and picks which form fragment to show. onCreate sets the content
 * view, applies the optional enter and exit animations, records an analytics event, then reads the
 * sportIdFlavor theme attribute to choose between MaterialRegisterFragment and
 * VeldezoRegisterFragment. The chosen fragment gets the intent extras as its arguments and
 * replaces the content container. The activity then observes the view model's keyboard and
 * interest input events.
 */
package nu.veldezo.sportid.register

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.d1_2
import app.analytics.Analytics
import app.analytics.events.AnalyticsEvent
import app.chart.ObserverAdapter
import app.compare.SwitchProvider
import app.register.arguments.ActivityArgumentsSupplier
import app.register.arguments.ActivityDependencyFactory
import app.register.arguments.ActivityEventCallback
import app.dispatch.ListenerDispatcher
import activities.BaseActivity
import auth.RegisterOptions
import auth.RegistrationViewModel
import com.davemorrissey.labs.subscaleview.R as SubscaleR
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.ActivityRegisterBinding as ActivityBinding
import nu.veldezo.sportid.SportIdDesign

/**
 * Registration screen wrapper.
 * Handles design flavor switching.
 */
class RegisterActivity : BaseActivity() {

    /**
     * Built without locking on first read, which is setContentView in onCreate, so it must be read
     * on the main thread.
     */
    val binding: ActivityBinding by lazy(LazyThreadSafetyMode.NONE) { SwitchProvider(5, this).compute() as ActivityBinding }

    val viewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) { ActivityDependencyFactory(this, 2)() as RegistrationViewModel }

    val extraArguments by lazy(ActivityArgumentsSupplier(this, 0))

    val extraFlags by lazy(ActivityArgumentsSupplier(this, 1))

    /**
     * Synchronized lazy, so it is created only once even if first read from several threads.
     */
    val analyticsService: Analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityDependencyFactory(this, 0)() as Analytics }

    val injectedService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyFactory(this, 1))

    val options: RegisterOptions by lazy { ActivityArgumentsSupplier(this, 2)() as RegisterOptions }

    init {
        s(d1_2(4), ListenerDispatcher(7, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val animationIds = options.animationIds
        // Applied only with exactly two ids, enter animation then exit; null or any other count
        // keeps the default transition.
        if (animationIds != null && animationIds.size == 2) {
            overridePendingTransition(animationIds[0], animationIds[1])
        }
        // Runs on every onCreate, so a recreated activity tracks the view again.
        analyticsService.track(AnalyticsEvent("registration_view", 10))

        // Set fragment based on selected design
        val typedValue = TypedValue()
        // resolveAttribute returns false when the theme lacks the attribute, and then flavor falls
        // back to 0.
        val resolvedValue =
            if (theme.resolveAttribute(R.attr.sportIdFlavor, typedValue, true)) typedValue else null
        val flavor = resolvedValue?.data ?: 0

        // Any value other than 1, including the default 0, selects the Veldezo design.
        val design = when (flavor) {
            0 -> SportIdDesign.VELDEZO
            1 -> SportIdDesign.MATERIAL
            else -> SportIdDesign.VELDEZO
        }

        val fragment: Fragment = when (design) {
            SportIdDesign.MATERIAL -> {
                // Falls back to an empty bundle when the intent has no extras, so the fragment's
                // arguments are never null.
                val extras = intent.extras
                MaterialRegisterFragment().apply {
                    arguments = extras ?: Bundle.EMPTY
                }
            }

            else -> {
                val extras = intent.extras
                VeldezoRegisterFragment().apply {
                    arguments = extras ?: Bundle.EMPTY
                }
            }
        }

        // Replacing, not adding, leaves only one form fragment in the container; commit runs the
        // change later, not right away.
        supportFragmentManager.beginTransaction()
            .replace(SubscaleR.id.content, fragment, null)
            .commit()

        // Handle view model events
        viewModel.showKeyboard.observe(this, ObserverAdapter(ActivityEventCallback(this, 0), 3))
        viewModel.openInterestInput.observe(this, ObserverAdapter(ActivityEventCallback(this, 1), 3))
        viewModel.openInterestInputForIds.observe(this, ObserverAdapter(ActivityEventCallback(this, 2), 3))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
