/*
 * Packs many small lambdas into one class; an integer kind decides how target is read and what
 * comes back. Several kinds return target cast to a fragment. Others invoke target, either as a
 * plain lambda or as another ProfileSetupProvider, and cast the result to ViewModelStoreOwner, so
 * providers can be chained to produce a store owner on demand. The remaining kinds compute a
 * value, such as popup readiness, a refresh insert event or a dependency from a root scope, or run
 * a side effect and return Unit. A target of the wrong type fails with ClassCastException when
 * invoked.
 */
package app.profile.setup

import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.LoadType
import app.collections.firstOrNull
import app.components.RepositoryComponent
import app.components.ServiceComponent
import app.composition.ManagedValuesHolder
import app.composition.ScopeOwner
import app.errors.Errors
import app.events.EventSource
import app.events.InsertEvent
import app.events.PageEvent
import app.palette.ColorPalette
import app.parameters.ParameterList
import app.popup.PopupWindowLayout
import app.registries.ScopeRegistry
import app.repositories.DependencyRepository
import app.services.DependencyService
import app.signals.SignalSource
import app.snapshot.SnapshotList
import app.state.MutableValue
import app.tasks.Task
import app.tasks.Tasks
import kotlin.jvm.internal.Ref
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment

// Shared provider; [kind] selects which value is produced from [target].
class ProfileSetupProvider(val kind: Int, val target: Any) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
            1 -> target as ProfileSetupPrivacyFragment
            // Delegates to the wrapped provider. For example, a kind 2 provider wrapping a kind 1
            // provider around a ProfileSetupPrivacyFragment invokes the inner one, gets the
            // fragment back and returns it as its ViewModelStoreOwner.
            2 -> (target as ProfileSetupProvider).invoke() as ViewModelStoreOwner
            3 -> target as ProfileSetupRoleFragment
            4 -> (target as ProfileSetupProvider).invoke() as ViewModelStoreOwner
            5 -> target as ProfileSetupShareProfileFragment
            6 -> (target as ProfileSetupProvider).invoke() as ViewModelStoreOwner
            7 -> target as ProfileSetupStartNumberFragment
            8 -> (target as ProfileSetupProvider).invoke() as ViewModelStoreOwner
            // Yields true only when the popup's parent coordinates exist and are attached and its
            // content size is known; a detached parent counts the same as no parent.
            9 -> {
                val popup = target as PopupWindowLayout
                val coordinates = PopupWindowLayout.parentCoordinates(popup)
                (if (coordinates == null || !coordinates.isAttached) null else coordinates) != null &&
                    popup.popupContentSize != null
            }
            10 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
            11 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
            // Examines only the first page event in the snapshot list and returns it only if it is
            // an InsertEvent with load type REFRESH; an empty list, another event type or an
            // APPEND or PREPEND insert gives null.
            12 -> {
                val event = ((((target as EventSource).store.holder as ColorPalette).values as SnapshotList)
                    .toList()).firstOrNull() as PageEvent?
                if (event != null && event is InsertEvent) {
                    if (event.loadType == LoadType.REFRESH) event else null
                } else {
                    null
                }
            }
            13 -> {
                (target as Task).cancel(null)
                Unit
            }
            14 -> {
                val signals = (target as SignalSource).signals
                signals.emit(Unit)
                Unit
            }
            15 -> {
                (target as MutableValue).setValue(true)
                Unit
            }
            16 -> target as ExploreFragment
            17 -> (target as ProfileSetupProvider).invoke() as ViewModelStoreOwner
            18 -> (target as () -> Any?).invoke() as ViewModelStoreOwner
            // Kinds 19 and 20 both resolve from the root scope of the component container's
            // ScopeRegistry and differ only in the class requested.
            19 -> ((target as ServiceComponent).container().registry as ScopeRegistry).rootScope
                .get(DependencyService::class, null, null)
            20 -> ((target as RepositoryComponent).container().registry as ScopeRegistry).rootScope
                .get(DependencyRepository::class, null, null)
            21 -> target as ProgramBottomSheetFragment
            22 -> (target as ProfileSetupProvider).invoke() as ViewModelStoreOwner
            23 -> {
                Tasks.cancel((target as ScopeOwner).scope, null)
                Unit
            }
            24 -> Unit
            // The block is skipped entirely once store.b is true. Because store.c is set right
            // after store.b() is called, a later pass that still finds b false reaches the
            // twice-entered error path.
            25 -> {
                val store = (target as ManagedValuesHolder).entry.store as androidx.lifecycle.o_2
                if (!store.b) {
                    if (store.c) {
                        Errors.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.b()
                    store.c = true
                }
                Unit
            }
            26 -> {
                ((target as Ref.ObjectRef<*>).element as () -> Any?).invoke()
                Unit
            }
            27 -> target as MibenixSettingsFragment
            28 -> (target as ProfileSetupProvider).invoke() as ViewModelStoreOwner
            else -> "| >> parameters " + (target as ParameterList) + " "
        }
    }
}
