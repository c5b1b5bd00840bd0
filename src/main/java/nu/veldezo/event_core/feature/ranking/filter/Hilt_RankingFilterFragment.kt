package nu.veldezo.event_core.feature.ranking.filter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import androidx.lifecycle.ViewModelProvider
import checks.StateChecks
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.w3_2
import componentmanager.ComponentContextWrapper
import componentmanager.ComponentImpl
import components.ComponentHolder

/**
 * The generated base of [RankingFilterFragment]: it wraps the host context in the fragment's component context,
 * creates the component through the fragment component manager and injects the subclass once
 * per attachment (both onAttach overloads share the [injected] flag).
 */
abstract class Hilt_RankingFilterFragment : Fragment(R.layout.fragment_ranking_filter), ComponentHolder<Any?> {
    @Volatile
    var componentManager: ComponentImpl? = null

    val componentLock: Any = Any()

    var injected: Boolean = false

    var contextWrapper: ComponentContextWrapper? = null

    var disableGetContextFix: Boolean = false

    override fun getContext(): Context? {
        if ((super.getContext() == null) && !disableGetContextFix) {
            return null
        }
        initContextWrapper()
        return this.contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ComponentContextWrapper? = this.contextWrapper
        StateChecks.checkState(contextWrapper == null || ComponentImpl.findActivity(contextWrapper) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initContextWrapper()
        inject()
    }

    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = ComponentContextWrapper(super.getContext(), this)
            disableGetContextFix = b5_2.u(super.getContext())
        }
    }

    /** Creates the component once attached; RankingFilterFragment takes no injected members. */
    protected open fun inject() {
        if (injected) {
            return
        }
        injected = true
        // RankingFilterFragment declares no injected members; the component is still created here.
        // The component itself is created on first request (generatedComponent).
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = w3_2.l(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any? {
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
