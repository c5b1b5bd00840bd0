package hiltbase

import androidx.fragment.app.Fragment
import app.di.ApplicationComponent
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
