package app.navigation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.navigation.internal.NavControllerImpl
import providers.SavedStateProviders

// AndroidX Navigation's classes and the parts of their state that DispatchingSupplier reaches
// under the names the compiled app gave them, handed on to the library.

/** A destination on the back stack (AndroidX Navigation). */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

/** The nav controller of a navigation host. */
typealias NavHostController = androidx.navigation.NavHostController

/** The saved state of a back stack entry. */
internal typealias NavBackStackEntryState = androidx.navigation.NavBackStackEntryState

/** The state that the back stack entry keeps. */
internal val androidx.navigation.NavBackStackEntry.impl: EntryState
    get() = EntryState(
        androidx.navigation.NavBackStackEntry::class.java.getDeclaredField("impl")
            .also { it.isAccessible = true }.get(this) as NavBackStackEntryImpl
    )

/** A back stack entry's state: its lifecycle, whether its saved state is attached, its store owner. */
internal class EntryState(private val state: NavBackStackEntryImpl) {
    /** The entry itself. */
    val entry: androidx.navigation.NavBackStackEntry get() = state.entry

    /** Whether the entry's saved state registry is attached (from CREATED on). */
    val isSavedStateAttached: Boolean get() = state.savedStateRegistryAttached

    /** The entry's lifecycle. */
    val lifecycleRegistry: Lifecycle get() = state.lifecycle

    /** The entry as the owner of the store its view models live in, with its default factory. */
    val storeOwner: Lazy<ViewModelProvider.Factory> get() = lazyOf(state.entry.defaultViewModelProviderFactory)
}

/** The state that the nav controller keeps (its back stack, navigators and owner). */
internal val NavController.impl: ControllerState
    get() = ControllerState(
        NavController::class.java.getDeclaredField("impl").also { it.isAccessible = true }.get(this) as NavControllerImpl
    )

/** A nav controller's state: its back stack, saved back stacks, navigators and lifecycle owner. */
internal class ControllerState(private val state: NavControllerImpl) {
    val lifecycleObserver: LifecycleObserver get() = state.lifecycleObserver

    val navigatorProvider: NavigatorProvider get() = state.navigatorProvider

    /** The owner whose lifecycle the controller follows; setting it moves the controller's observer there. */
    var lifecycleOwner: LifecycleOwner?
        get() = state.lifecycleOwner
        set(value) {
            if (value != null) state.setLifecycleOwner(value)
        }

    /** The view model that keeps the back stack entries' stores. */
    var controllerViewModel: NavControllerViewModel?
        get() = state.viewModel
        set(value) {
            state.viewModel = value
        }

    val backQueue: ArrayDeque<androidx.navigation.NavBackStackEntry> get() = state.backQueue

    val backStackMap: MutableMap<Int, String?> get() = state.backStackMap

    val backStackStates: MutableMap<String, ArrayDeque<androidx.navigation.NavBackStackEntryState>> get() = state.backStackStates

    var navigatorStateToRestore: Bundle?
        get() = state.navigatorStateToRestore
        set(value) {
            state.navigatorStateToRestore = value
        }

    var backStackToRestore: Array<Bundle>?
        get() = state.backStackToRestore
        set(value) {
            state.backStackToRestore = value
        }

    /** Sets the controller's graph, starting at its start destination with [startDestinationArgs]. */
    fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) = state.setGraph(graph, startDestinationArgs)
}

/** The controller's inflater of navigation graphs, made on first use. */
internal val NavController.navInflaterLazy: Lazy<NavInflater> get() = lazy { navInflater }

/** The id of the navigation graph that the host fragment holds (0: none). */
internal var NavHostFragment.c: Int
    get() = SavedStateProviders.graphIdOf(this)
    set(value) {
        SavedStateProviders.setGraphId(this, value)
    }
