package di

import androidx.fragment.app.Fragment
import app.di.ApplicationComponentImpl
import app.di.SecondaryComponentImpl
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import nu.veldezo.event_core.feature.route.RouteMapFragment
import routemap.RouteMapComponent

/**
 * The component of one fragment, built from the application's component ([singletonComponent]);
 * it injects the fragments that take members from it.
 */
class FragmentComponentImpl(
    @JvmField val singletonComponent: ApplicationComponentImpl,
    @JvmField val fragment: Fragment,
) : RouteMapComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, xr.a_2 {

    /** The activity-retained component that the fragment's view models are built under. */
    val activityRetainedComponent: SecondaryComponentImpl = SecondaryComponentImpl(singletonComponent)

    /**
     * Hilt's view-model factory of the fragment: the view models that [HiltViewModelIds] lists are
     * built through a new view-model component each, the others by the fragment's own factory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            HiltViewModelIds.keys,
            HiltViewModelComponentBuilder(singletonComponent, activityRetainedComponent),
        )

    /**
     * The route map takes no members: what it needs comes from its view model. Its generated base
     * class checks the component's analytics sender when attached.
     */
    override fun injectRouteMapFragment(fragment: RouteMapFragment) {
        checkNotNull(singletonComponent.analyticsSenderProvider.get()) { "Cannot return null from a non-@Nullable component method" }
    }
}
