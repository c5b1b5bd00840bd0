package di

import androidx.fragment.app.Fragment
import app.di.ApplicationComponentImpl
import nu.veldezo.event_core.feature.route.RouteMapFragment
import routemap.RouteMapComponent

/**
 * The component of one fragment, built from the application's component ([singletonComponent]);
 * it injects the fragments that take members from it.
 */
class FragmentComponentImpl(
    @JvmField val singletonComponent: ApplicationComponentImpl,
    @JvmField val fragment: Fragment,
) : RouteMapComponent {

    /**
     * The route map takes no members: what it needs comes from its view model. Its generated base
     * class checks the component's analytics sender when attached.
     */
    override fun injectRouteMapFragment(fragment: RouteMapFragment) {
        checkNotNull(singletonComponent.analyticsSenderProvider.get()) { "Cannot return null from a non-@Nullable component method" }
    }
}
