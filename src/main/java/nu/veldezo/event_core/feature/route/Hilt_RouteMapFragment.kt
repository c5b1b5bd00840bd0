/*
 * Supplies the generated-component plumbing for the route map fragment: it lazily creates one
 * ComponentImpl per fragment, wraps the host context in a ComponentContextWrapper, and runs
 * injection once when the fragment is attached. getContext, both onAttach overloads and
 * onGetLayoutInflater all go through the wrapper, so initContextWrapper has to run before the
 * wrapper is read. The injected flag and the double-checked lock in generatedComponent keep that
 * setup from repeating.
 */
package nu.veldezo.event_core.feature.route

import analytics.AnalyticsSender
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import checks.StateChecks
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.w3_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import componentmanager.ComponentContextWrapper
import componentmanager.ComponentImpl
import components.ComponentHolder
import di.FragmentComponentImpl
import routemap.RouteMapComponent

abstract class Hilt_RouteMapFragment : Fragment(R.layout.fragment_route_map), ComponentHolder<Any?> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * published under componentLock.
     */
    @Volatile
    var componentManager: ComponentImpl? = null

    val componentLock: Any = Any()

    /**
     * Set before injection runs, so whichever onAttach overload runs first injects and the other
     * skips it.
     */
    var injected: Boolean = false

    var contextWrapper: ComponentContextWrapper? = null

    var disableGetContextFix: Boolean = false

    final override fun getContext(): Context? {
        // With no host context and the flag false this returns null instead of building a wrapper
        // around a null context; otherwise the wrapper, not the raw context, is returned.
        if ((super.getContext() == null) && !disableGetContextFix) {
            return null
        }
        initContextWrapper()
        return this.contextWrapper
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            // Both casts throw ClassCastException if generatedComponent returns anything other
            // than a FragmentComponentImpl-backed RouteMapComponent.
            val component = generatedComponent() as RouteMapComponent
            // members injection: the provided sender must not be null
            (component as FragmentComponentImpl).singletonComponent.analyticsSenderProvider.get() as AnalyticsSender
        }
    }

    /**
     * Idempotent: only the first call builds the wrapper and computes disableGetContextFix from
     * the same base context.
     */
    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = ComponentContextWrapper(super.getContext(), this)
            disableGetContextFix = b5_2.u(super.getContext())
        }
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = w3_2.l(this, super.defaultViewModelProviderFactory)

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Every inflation gets a fresh wrapper around the inflater, so views inflated here see the
        // component context.
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ComponentContextWrapper? = this.contextWrapper
        // A repeat attach must reach the same activity the existing wrapper was built for;
        // otherwise checkState fails with this message.
        StateChecks.checkState(contextWrapper == null || ComponentImpl.findActivity(contextWrapper) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initContextWrapper()
        if (!injected) {
            injected = true
            val component = generatedComponent() as RouteMapComponent
            // members injection: the provided sender must not be null
            (component as FragmentComponentImpl).singletonComponent.analyticsSenderProvider.get() as AnalyticsSender
        }
    }

    final override fun generatedComponent(): Any? {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentImpl(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
