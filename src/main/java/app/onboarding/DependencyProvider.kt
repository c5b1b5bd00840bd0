/*
 * Supplies an object on demand through one zero-argument invoke, and the integer kind fixed at
 * construction picks what comes back. Some kinds return the stored target cast to a screen type.
 * Others call a nested supplier, often another DependencyProvider, and cast its result to
 * ViewModelStoreOwner, so providers can be stacked to reach an owner lazily. Kind and target must
 * match: a target of the wrong type fails with ClassCastException only when invoke runs, not at
 * construction.
 */
package app.onboarding

import androidx.lifecycle.ViewModelStoreOwner
import app.navigation.DispatchingSupplier
import app.profile.ProfileOwnerSource
import app.profile.ProfileViewModelSource
import component.ComponentOwner
import functions.Supplier2
import host.ContextHolder
import host.FragmentHost
import inject.InstanceRegistryHolder
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.events_list.EventsListFragment
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import nu.veldezo.event_core.feature.plus.subscribe.learnmore.TracxPlusLearnMoreFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
import participant.detail.support.TrackingViewModel
import providers.HostOwnerSupplier
import scopes.ScopeOwnerSupplier
import service.ResolvedService
import setup.SetupScreenHolder
import viewmodels.ParentOwnerSupplier

/**
 * target stays untyped and is cast only inside invoke, so any value is accepted here and a
 * mismatch surfaces later.
 */
class DependencyProvider(
    private val kind: Int,
    private val target: Any,
) : Lambda<Any?>(0), Supplier2 {

    override fun invoke(): Any = when (kind) {
        0 -> target as OnboardingRoleFragment
        // Chains to another provider. For example, a kind-1 provider wrapping a kind-0 provider
        // yields the OnboardingRoleFragment, which must also be a ViewModelStoreOwner or this cast
        // throws.
        1 -> (target as DependencyProvider).invoke() as ViewModelStoreOwner
        2 -> target as TracxPlusLearnMoreFragment
        3 -> (target as DependencyProvider).invoke() as ViewModelStoreOwner
        4 -> target as WeatherForecastBottomSheet
        5 -> (target as DependencyProvider).invoke() as ViewModelStoreOwner
        6 -> target as EventsListFragment
        7 -> (target as DependencyProvider).invoke() as ViewModelStoreOwner
        8 -> (target as TrackingViewModel).invoke() as ViewModelStoreOwner
        9 -> (target as TrackingViewModel).invoke() as ViewModelStoreOwner
        10 -> (target as DispatchingSupplier).invoke() as ViewModelStoreOwner
        11 -> (target as ProfileOwnerSource).invoke() as ViewModelStoreOwner
        12 -> (target as DispatchingSupplier).invoke() as ViewModelStoreOwner
        13 -> (target as ProfileViewModelSource).invoke() as ViewModelStoreOwner
        14 -> target as WeatherAlertDetailBottomSheet
        15 -> (target as DependencyProvider).invoke() as ViewModelStoreOwner
        16 -> (target as ParentOwnerSupplier).invoke() as ViewModelStoreOwner
        17 -> (target as ScopeOwnerSupplier).invoke() as ViewModelStoreOwner
        // Resolves the service from the component's root scope
        18 -> ((target as ComponentOwner).dependencyContainer().registry as InstanceRegistryHolder)
            .rootScope.get(ResolvedService::class, null, null)
        19 -> (target as DispatchingSupplier).invoke() as ViewModelStoreOwner
        20 -> (target as HostOwnerSupplier).invoke() as ViewModelStoreOwner
        // Returns the holder's context rather than an owner, so a caller using this kind must not
        // cast the result to ViewModelStoreOwner.
        21 -> (target as ContextHolder).context
        22 -> (target as FragmentHost).requireOwner()
        23 -> (target as DispatchingSupplier).invoke() as ViewModelStoreOwner
        24 -> target as SetupScreenHolder
        // Kinds 25 and 27 return a setup screen, and 26 and 28 unwrap a nested provider. Any kind
        // not listed, including negatives and values above 28, falls to the last branch and
        // expects a ProfileSetupNotificationsFragment.
        25 -> target as ProfileSetupGpsFragment
        26 -> (target as DependencyProvider).invoke() as ViewModelStoreOwner
        27 -> target as ProfileSetupImageFragment
        28 -> (target as DependencyProvider).invoke() as ViewModelStoreOwner
        else -> target as ProfileSetupNotificationsFragment
    }
}
