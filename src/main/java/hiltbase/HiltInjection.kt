package hiltbase

import analytics.AnalyticsSender
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.ApplicationComponent
import checks.StateChecks
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import componentmanager.ComponentContextWrapper
import componentmanager.ComponentImpl
import components.ComponentHolder
import core.GlobalContainer
import kotlin.reflect.KClass
import provider.ComponentProvider

/**
 * Where the app's Hilt_* base classes take the members of their subclasses from: the bindings of
 * the application component (asked through the application's component manager), and the
 * dependency container for the services that are declared there.
 */
object HiltInjection {
    /** The application component of the application that hosts [fragment]. */
    @JvmStatic
    fun singleton(fragment: Fragment): ApplicationComponent =
        singleton(fragment.requireActivity().application)

    /** The application component held by [context]'s application. */
    @JvmStatic
    fun singleton(context: android.content.Context): ApplicationComponent {
        val application = context.applicationContext
        check(application is ComponentProvider) {
            "Hilt base classes need an application that holds the application component, found ${application?.javaClass}"
        }
        return (application.getComponent() as ApplicationComponent).also { remember(it) }
    }

    /** The application component that was last handed out (the process has one application). */
    @Volatile
    private var processComponent: ApplicationComponent? = null

    /** Records [component] as the process's application component. */
    @JvmStatic
    fun remember(component: ApplicationComponent) {
        processComponent = component
    }

    /**
     * The process's application component, for objects that are built without a context (view
     * models made by a plain view-model factory from their saved state alone). It is known once
     * the main activity has been injected.
     */
    @JvmStatic
    fun singleton(): ApplicationComponent =
        processComponent ?: throw IllegalStateException("The application component has not been handed out yet")

    /** The instance of [type] declared in the started dependency container. */
    @JvmStatic
    fun <T : Any> lookup(type: KClass<T>): T =
        GlobalContainer.require().application.koin.get(type)
}

/** The component's analytics sender (binding id 7), the one its analytics trackers send through. */
val ApplicationComponent.analyticsSender: AnalyticsSender
    get() = singletonComponent.analyticsSenderProvider.get() as AnalyticsSender

/**
 * The state and steps that every Hilt fragment base shares: the fragment's component context
 * wrapper, its component (created once, through Hilt's fragment component manager) and the flag
 * that lets the members be injected once, on the first of the two onAttach calls. The base
 * passes its host context ([Fragment.getContext] of the fragment class itself) to each step.
 */
class HiltFragmentParts(private val fragment: Fragment) {
    @Volatile
    private var componentManager: ComponentImpl? = null

    private var injected = false

    private var contextWrapper: ComponentContextWrapper? = null

    private var disableGetContextFix = false

    /** The fragment's context: null while detached (unless the fix is disabled), else the wrapper. */
    fun context(host: Context?): Context? {
        if (host == null && !disableGetContextFix) {
            return null
        }
        wrap(host)
        return contextWrapper
    }

    /** Wraps [host] once per fragment; the flag is computed from the same first context. */
    private fun wrap(host: Context?) {
        if (contextWrapper == null) {
            contextWrapper = ComponentContextWrapper(host, fragment)
            disableGetContextFix = b5_2.u(host)
        }
    }

    /** A second attach must come from the activity the wrapper was built on. */
    fun checkActivity(activity: Activity) {
        val wrapper = contextWrapper
        StateChecks.checkState(wrapper == null || ComponentImpl.findActivity(wrapper) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    }

    /** Wraps [host]; true the first time only, when the members are to be injected. */
    fun attach(host: Context?): Boolean {
        wrap(host)
        if (injected) {
            return false
        }
        injected = true
        return true
    }

    /** Views inflated by the fragment see the wrapper context rather than the plain host context. */
    fun inflater(inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(ComponentContextWrapper(inflater, fragment))

    /** The fragment's component, created on first request. */
    fun component(): Any? {
        if (componentManager == null) {
            synchronized(this) {
                if (componentManager == null) {
                    componentManager = ComponentImpl(fragment)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}

/**
 * The base that Hilt generates for a fragment: [inject] sets the subclass's members from the
 * application component, once, when the fragment is first attached.
 */
abstract class HiltFragment(@LayoutRes layout: Int = 0) : Fragment(layout), ComponentHolder<Any?> {
    private val hilt = HiltFragmentParts(this)

    /** Sets the members that the subclass takes injected. */
    protected abstract fun inject(singleton: ApplicationComponent)

    override fun getContext(): Context? = hilt.context(super.getContext())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (hilt.attach(super.getContext())) inject(HiltInjection.singleton(this))
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        hilt.checkActivity(activity)
        if (hilt.attach(super.getContext())) inject(HiltInjection.singleton(this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = w3_2.l(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        hilt.inflater(super.onGetLayoutInflater(savedInstanceState))

    override fun generatedComponent(): Any? = hilt.component()
}

/** [HiltFragment] for bottom sheets. */
abstract class HiltBottomSheetFragment(@LayoutRes layout: Int = 0) : BottomSheetDialogFragment(layout), ComponentHolder<Any?> {
    private val hilt = HiltFragmentParts(this)

    /** Sets the members that the subclass takes injected. */
    protected abstract fun inject(singleton: ApplicationComponent)

    override fun getContext(): Context? = hilt.context(super.getContext())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (hilt.attach(super.getContext())) inject(HiltInjection.singleton(this))
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        hilt.checkActivity(activity)
        if (hilt.attach(super.getContext())) inject(HiltInjection.singleton(this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = w3_2.l(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        hilt.inflater(super.onGetLayoutInflater(savedInstanceState))

    override fun generatedComponent(): Any? = hilt.component()
}
