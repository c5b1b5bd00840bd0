/*
 * Bundles many small callbacks into one function object, where the kind code picks the behavior
 * and receiver and argument carry that branch's inputs. Most branches pass the lazily held owner
 * and a fragment to owner(), which picks the ViewModelProvider.Factory to return. The other
 * branches return a context's cache directory, resolve a DependencyType from a scope's registry,
 * fill a LazyValueHolder once, or store a computed value into a shared Ref. Each branch casts
 * receiver and argument to its own types, so the kind given at construction must match the objects
 * passed with it.
 */
package app.filter.binding

import android.content.Context

import androidx.compose.ui.layout.e1_2
import androidx.compose.ui.node.l_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import analytics.AnalyticsEvent

import auth.Logout

import com.bugsnag.android.t_2

import components.ScopeComponent

import crash.CrashReporterConfig

import dependencies.DependencyType

import holders.LazyValueHolder

import kotlin.jvm.internal.Ref

import nodes.LayoutNodeHolder

import qualifiers.Qualifier

import registry.InstanceRegistryHolder

import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.events_list.EventsListFragment
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.plus.subscribe.learnmore.TracxPlusLearnMoreFragment
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexBottomSheetFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet

/**
 * kind is fixed at construction, so one instance runs the same branch on every invoke. receiver
 * and argument are held as Any? and only get their types inside the branch.
 */
class DefaultViewModelFactoryProvider(val kind: Int, val receiver: Any?, val argument: Any?) : () -> Any? {
    override fun invoke(): Any? {
        // A mismatched receiver or argument fails with ClassCastException at that branch's cast,
        // because no branch checks types first.
        when (kind) {
            0 -> return owner(argument, receiver as EventFilterBottomSheetFragment)
            1 -> return owner(argument, receiver as OnboardingAnonymousNameFragment)
            2 -> return owner(argument, receiver as TracxPlusSubscribeFragment)
            3 -> return owner(argument, receiver as JalnoRexBottomSheetFragment)
            4 -> {
                (receiver as CrashReporterConfig).reporter as t_2
                // Returns the cache directory of the Context passed as argument.
                return (argument as Context).cacheDir
            }
            5 -> return owner(argument, receiver as OnboardingRoleFragment)
            6 -> return owner(argument, receiver as TracxPlusLearnMoreFragment)
            7 -> return owner(argument, receiver as WeatherForecastBottomSheet)
            8 -> return owner(argument, receiver as EventsListFragment)
            9 -> return owner(argument, receiver as AnonymousProfileFragment)
            10 -> return owner(argument, receiver as EventProfileFragment)
            11 -> return owner(argument, receiver as GlobalProfileFragment)
            12 -> return owner(argument, receiver as ProfileFragment)
            13 -> return owner(argument, receiver as WeatherAlertDetailBottomSheet)
            14 -> return owner(argument, receiver as EventsOverviewFragment)
            15 -> return owner(argument, receiver as ParticipantDetailAfterFragment)
            16 -> {
                // The Logout receiver is used through its ScopeComponent interface so that its
                // scope can be reached.
                val component: ScopeComponent = receiver as Logout
                val qualifier = argument as Qualifier
                // Looks up DependencyType under the given qualifier in the scope's instance
                // registry, passing null as the third argument, and returns whatever the registry
                // yields.
                return (component.getScope().instanceRegistryHolder as InstanceRegistryHolder).registry.resolve(DependencyType::class, qualifier, null)
            }
            17 -> {
                val holder = receiver as LazyValueHolder
                val event = argument as AnalyticsEvent
                // Creates the value only on first use.
                if (holder.value == null) {
                    // If create returns null, the next call with this holder tries again, since
                    // only a non-null value stops creation.
                    holder.value = holder.create(event)
                }
                // The created value stays on the holder and is not returned, so this branch
                // returns Unit in both paths.
                return Unit
            }
            18 -> return owner(argument, receiver as ParticipantDetailBeforeFragment)
            19 -> return owner(argument, receiver as ProfileQrBottomSheetFragment)
            20 -> return owner(argument, receiver as ParticipantDetailDuringFragment)
            21 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as Ref.ObjectRef<Any?>).element = l_2.h(argument as LayoutNodeHolder, e1_2.a)
                return Unit
            }
            22 -> return owner(argument, receiver as ProfileSetupGpsFragment)
            23 -> return owner(argument, receiver as ProfileSetupImageFragment)
            24 -> return owner(argument, receiver as ProfileSetupNotificationsFragment)
            25 -> return owner(argument, receiver as ProfileSetupPrivacyFragment)
            26 -> return owner(argument, receiver as ProfileSetupRoleFragment)
            27 -> return owner(argument, receiver as ProfileSetupShareProfileFragment)
            28 -> return owner(argument, receiver as ProfileSetupStartNumberFragment)
            else -> return owner(argument, receiver as SearchEventsFragment)
        }
    }

    // Uses the lazily resolved owner's default factory when it has one, else the fragment's own.
    private fun owner(lazyOwner: Any?, owner: Fragment): ViewModelProvider.Factory {
        // Reading value runs the Lazy's initializer on first access. The argument must be a Lazy
        // or this cast throws, and a null owner is allowed.
        val storeOwner = (lazyOwner as Lazy<*>).value as ViewModelStoreOwner?
        val factory = (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // Example: a lazy owner that implements HasDefaultViewModelProviderFactory supplies its
        // own factory. A null or plain owner falls back to the fragment's
        // defaultViewModelProviderFactory.
        return factory ?: owner.defaultViewModelProviderFactory
    }
}
