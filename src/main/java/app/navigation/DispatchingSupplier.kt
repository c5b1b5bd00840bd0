/*
 * Implements one Supplier2 whose invoke result depends on an integer selector fixed at
 * construction. Each branch casts the stored target to the type it expects, then either returns a
 * value built from it or performs a side effect and returns Unit. The branches share no state
 * beyond the two constructor fields, so a selector paired with a target of the wrong type fails
 * with ClassCastException only when invoke runs. Branches range from navigation setup (building a
 * NavHostController for a NavHostFragment, reading a back stack entry's SavedStateHandle) to GIF
 * decoding, SQLite helper creation, route conversion and UI callbacks.
 */
package app.navigation

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Movie
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.foundation.gestures.Orientation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment

import coil3.gif.PixelOpacity

import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.tamarackottawaraceweekend.R

import java.io.IOException

import activities.BaseActivity
import animation.AnimationCallbacks
import browser.Links
import callbacks.CallbackHost
import callbacks.HostCallback
import connection.Http2Session
import controls.ActionHost
import coroutines.launch
import decoding.DecodeResult
import decoding.DecodeTask
import documents.DocumentEntry
import errors.StateErrors
import fragmentnav.FragmentContainerNavigator
import fragmentnav.FragmentManagerNavigator
import functions.Supplier2
import geojson.LineString
import gif.GifDecodeRequest
import gif.GifOptions
import gif.MovieDrawable
import images.ImageExtras
import navruntime.SavedStateViewModel
import navviewmodel.ControllerViewModels
import providers.SavedStateProviders
import rendering.Renderers
import request.ImageRequests
import scrolling.OrientedOffset
import scrolling.ScrollStateHolder
import sqlite.FrameworkOpenHelper
import sqlite.OpenHelperConfig
import toggle.ToggleNode
import tracking.GpsStatusMonitor
import ui.DisplayUtils
import units.PackedValue
import units.ValueSource
import util.Extensions
import values.ProvidedValue
import viewmodels.ViewModelProviders

import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.events_list.EventsListFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

import okhttp3.internal.http2.ErrorCode

/** Runs one of several deferred computations on [target], chosen by [selector]. */
class DispatchingSupplier(@JvmField val selector: Int, @JvmField val target: Any?) : Supplier2 {
    /**
     * Selectors 0 through 28 have their own branches. Any other value, including a negative one,
     * falls to the last branch, which expects a ProfileSetupGpsFragment.
     */
    override fun invoke(): Any? {
        val target = this.target
        return when (selector) {
            0 -> {
                val impl = (target as NavBackStackEntry).impl
                // The handle can be read only while the entry's saved state is attached and its
                // lifecycle is not DESTROYED. Either violation throws before any ViewModel is
                // looked up.
                if (!impl.isSavedStateAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (impl.lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                (ViewModelProviders.create(impl.entry, impl.storeOwner.value)
                    .get(SavedStateViewModel::class) as SavedStateViewModel).handle
            }
            // Selectors 1 and 2 return a fresh iterator each time, over an array target or an
            // Iterable target respectively.
            1 -> {
                (target as Array<*>).iterator()
            }
            2 -> {
                (target as Iterable<*>).iterator()
            }
            3 -> {
                val entry = target as DocumentEntry
                // Renders the entry using its own body as the content.
                Renderers.render(entry, entry.body)
            }
            4 -> {
                // Selectors 4, 8 and 20 return the target itself; 4 and 20 first cast it, so a
                // target of the wrong type throws here.
                target as ProvidedValue
            }
            5 -> {
                // Opens the weather data attribution page from the forecast sheet; selector 14
                // does the same from the alert detail sheet.
                Links.openUrl(target as WeatherForecastBottomSheet, "https://developer.apple.com/weatherkit/data-source-attribution/")
                Unit
            }
            6 -> {
                // Returns whatever the task's execute produces.
                DecodeTask.execute(target as DecodeTask)
            }
            7 -> {
                val host = target as CallbackHost
                // Wraps the host in a new HostCallback whose first argument is 0.
                HostCallback(0, host)
            }
            8 -> {
                target
            }
            9 -> {
                // Requests the next page only when the view model has pagination and that
                // pagination has a next link. If either is null, nothing is launched and Unit is
                // returned.
                val eventsListFragment = target as EventsListFragment
                val eventsListViewModel = eventsListFragment.viewModel
                val pagination = eventsListViewModel.pagination
                if (pagination != null) {
                    val next = pagination.links.next
                    if (next != null) {
                        eventsListViewModel.viewModelScope.launch(
                            block = io.ktor.websocket.g_2(11, eventsListViewModel, next, null)
                        )
                    }
                }
                Unit
            }
            10 -> {
                val node = target as ToggleNode
                // Reports the inverted value through onValueChange without changing node.value
                // here. Whether the toggle sticks therefore depends on the callback.
                node.onValueChange.invoke(!node.value)
                Unit
            }
            11 -> {
                val anonymousProfileFragment = target as AnonymousProfileFragment
                // Selectors 11, 12, 24 and 27 return the fragment's parent. requireParentFragment
                // throws if the fragment is not nested in another fragment.
                anonymousProfileFragment.requireParentFragment()
            }
            12 -> {
                val globalProfileFragment = target as GlobalProfileFragment
                globalProfileFragment.requireParentFragment()
            }
            13 -> {
                val profileFragment = target as ProfileFragment
                // Triggers a reload on the profile view model and returns Unit.
                profileFragment.viewModel.reload()
                Unit
            }
            14 -> {
                Links.openUrl(target as WeatherAlertDetailBottomSheet, "https://developer.apple.com/weatherkit/data-source-attribution/")
                Unit
            }
            15 -> {
                val navHostFragment = target as NavHostFragment
                // A context exists only once the fragment is attached, so building the controller
                // earlier throws.
                val context = navHostFragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller = NavHostController(context)
                val impl = controller.impl
                val observer = impl.lifecycleObserver
                val navigatorProvider = impl.navigatorProvider
                // Moves the controller's lifecycle observer onto the fragment. It is removed from
                // any previous owner first, so it does not stay registered on the old lifecycle.
                if (navHostFragment != impl.lifecycleOwner) {
                    impl.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    impl.lifecycleOwner = navHostFragment
                    navHostFragment.lifecycle.addObserver(observer)
                }
                val viewModelStore = navHostFragment.viewModelStore
                // The controller's view model may be replaced only while the back queue is empty.
                // Once entries exist, switching to a different store throws.
                if (impl.controllerViewModel != ControllerViewModels.forStore(viewModelStore)) {
                    if (!impl.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    impl.controllerViewModel = ControllerViewModels.forStore(viewModelStore)
                }
                // Registers two fragment-based navigators that share the fragment's child
                // FragmentManager.
                navigatorProvider.addNavigator(
                    FragmentManagerNavigator(navHostFragment.requireContext(), navHostFragment.childFragmentManager)
                )
                val navigatorContext = navHostFragment.requireContext()
                val childFragmentManager = navHostFragment.childFragmentManager
                val id = navHostFragment.id
                // A fragment id of 0 or -1 falls back to the nav_host_fragment_container resource
                // id. For example, a host fragment created without an id puts destinations into
                // that default container.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                navigatorProvider.addNavigator(
                    FragmentContainerNavigator(navigatorContext, childFragmentManager, containerId)
                )
                // This is null when nothing was saved under this key, in which case the whole
                // restore block is skipped and the controller starts with empty state.
                val savedState = navHostFragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    // Setting the class loader before any reads lets nested Parcelables in the
                    // bundle be unmarshalled with the app's classes.
                    savedState.classLoader = context.classLoader
                    val backStackStates = impl.backStackStates
                    impl.navigatorStateToRestore = if (savedState.containsKey("android-support-nav:controller:navigatorState"))
                        Extensions.readBundle("android-support-nav:controller:navigatorState", savedState) else null
                    impl.backStackToRestore = if (savedState.containsKey("android-support-nav:controller:backStack"))
                        Extensions.readBundleList("android-support-nav:controller:backStack", savedState).toTypedArray() else null
                    // Stale saved back stack states are cleared before being repopulated from the
                    // bundle.
                    backStackStates.clear()
                    // Destination ids and back stack ids are parallel lists matched by index, so
                    // they must have the same length. For example, destIds [5, 7] with ids ["a",
                    // ""] maps 5 to "a" and 7 to null.
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds")
                        && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                        val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: StateErrors.missingKey("android-support-nav:controller:backStackDestIds")
                        val backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: StateErrors.missingKey("android-support-nav:controller:backStackIds")
                        var index = 0
                        for (destId in destIds) {
                            val nextIndex = index + 1
                            impl.backStackMap.put(
                                destId,
                                if (backStackIds[index] != "") backStackIds[index] else null
                            )
                            index = nextIndex
                        }
                    }
                    // Each listed state id has its own key with the id appended, and ids whose key
                    // is absent are skipped. Each list that is present is rebuilt as a deque of
                    // NavBackStackEntryState in the saved order.
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: StateErrors.missingKey("android-support-nav:controller:backStackStates")
                        for (stateId in stateIds) {
                            val stateKey = "android-support-nav:controller:backStackStates:$stateId"
                            if (savedState.containsKey(stateKey)) {
                                val states = Extensions.readBundleList("android-support-nav:controller:backStackStates:$stateId", savedState)
                                val entryStates = ArrayDeque<NavBackStackEntryState>(states.size)
                                for (state in states) {
                                    entryStates.addLast(NavBackStackEntryState(state))
                                }
                                backStackStates.put(stateId, entryStates)
                            }
                        }
                    }
                    // Reading with a default of false and then a default of true tells a missing
                    // key apart from a stored false, giving null for a missing key. That null then
                    // becomes false, so the flag ends up true only when true was saved.
                    val deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    val restoredDeepLinkHandled: Boolean? =
                        if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            deepLinkHandled
                        }
                    controller.deepLinkHandled = restoredDeepLinkHandled ?: false
                }
                // The provider is registered after the restore, so later saves write this
                // controller's current state under the same key.
                navHostFragment.savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:navControllerState", SavedStateProviders(1, controller))
                // A restored graph id overwrites the fragment's stored value before the graph id
                // check below.
                val graphIdState = navHostFragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    navHostFragment.c = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                navHostFragment.savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:graphId", SavedStateProviders(2, navHostFragment))
                val graphId = navHostFragment.c
                val navInflater = controller.navInflaterLazy
                // With a stored id of 0, the graph and start destination args come from the
                // fragment arguments. If those also give 0, no graph is set and the controller is
                // returned without one.
                if (graphId != 0) {
                    impl.setGraph(navInflater.value.inflate(graphId), null)
                } else {
                    val arguments = navHostFragment.arguments
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        impl.setGraph(navInflater.value.inflate(argumentGraphId), startDestinationArgs)
                    }
                }
                controller
            }
            16 -> {
                // Only the first feature's geometry is used, and it must be a LineString. A
                // missing route or geometry yields an empty list. For example, a first feature
                // with three positions gives three LatLng values in the same order.
                val route = (target as Race).route
                val coordinates = if (route != null) {
                    val geometry = route.features.firstOrNull()?.geometry
                    if (geometry != null) {
                        (geometry as LineString).coordinates.map { position ->
                            LatLng(position.latitude, position.longitude)
                        }
                    } else {
                        emptyList()
                    }
                } else {
                    null
                }
                coordinates ?: emptyList<LatLng>()
            }
            17 -> {
                (target as ActionHost).callback.trigger()
                Unit
            }
            18 -> {
                val activity = target as BaseActivity
                // The banner is attached to the activity's content view and reset before the
                // generic error message is shown in its message view.
                val contentView = activity.findViewById<View>(android.R.id.content)
                val banner = Extensions.makeBanner(contentView as ViewGroup)
                banner.reset()
                val message = banner.view.context.getString(R.string.general_oops)
                val binding = banner.binding
                val messageView = binding.message as TextView
                messageView.visibility = View.VISIBLE
                messageView.text = message
                banner.setIcon(R.drawable.ic_close_shield)
                // The icon is tinted with the theme's colorError attribute so it matches the error
                // styling.
                val errorColor = DisplayUtils.resolveColor(activity, com.davemorrissey.labs.subscaleview.R.attr.colorError)
                (binding.icon as ImageView).setColorFilter(errorColor)
                // The banner is configured to dismiss itself and is returned to the caller.
                banner.autoDismiss = true
                banner
            }
            19 -> {
                val config = target as OpenHelperConfig
                // The write-ahead logging flag is applied right after construction, before the
                // helper is handed to callers who open the database.
                val helper: SQLiteOpenHelper = FrameworkOpenHelper(
                    config.context,
                    config.name,
                    kotlin.reflect.jvm.internal.impl.load.kotlin.n_2(13),
                    config.callback
                )
                helper.setWriteAheadLoggingEnabled(config.useWriteAheadLogging)
                helper
            }
            20 -> {
                target as androidx.compose.ui.text.h_2
            }
            21 -> {
                (target as ScrollStateHolder).currentState()
            }
            22 -> {
                // The offset starts at 0 along the given orientation.
                OrientedOffset(target as Orientation, 0.0f)
            }
            23 -> {
                val value = (target as ValueSource).packedValue()
                // Wraps the source's packed value in a new PackedValue.
                PackedValue(value)
            }
            24 -> {
                val participantDetailBeforeFragment = target as ParticipantDetailBeforeFragment
                participantDetailBeforeFragment.requireParentFragment()
            }
            25 -> {
                val session = target as Http2Session
                try {
                    // Sends a ping frame. If the write fails, the session is closed with
                    // PROTOCOL_ERROR for both codes and the IOException as the cause.
                    session.writer.writePing(2, 0, false)
                } catch (e: IOException) {
                    val errorCode = ErrorCode.PROTOCOL_ERROR
                    session.close(errorCode, errorCode, e)
                }
                Unit
            }
            26 -> {
                val request = target as GifDecodeRequest
                val source = request.source
                val options = request.options
                // use closes the image source once the Movie has been decoded from its stream,
                // even if decoding throws.
                val movie: Movie? = b5_2.v(source, true).use { imageSource ->
                    Movie.decodeStream(imageSource.source().inputStream())
                }
                // A null movie or non-positive width or height counts as a failed decode.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                // Picks RGB_565 for an opaque movie when the request allows it. Otherwise a
                // hardware config is replaced by ARGB_8888, and any other requested config is used
                // as is. For example, a transparent GIF with a hardware request gets ARGB_8888.
                val config = if (movie.isOpaque && (ImageExtras.extra(options, ImageRequests.ALLOW_RGB565) as Boolean)) {
                    Bitmap.Config.RGB_565
                } else if (DisplayUtils.isHardwareConfig(ImageRequests.bitmapConfig(options))) {
                    Bitmap.Config.ARGB_8888
                } else {
                    ImageExtras.extra(options, ImageRequests.BITMAP_CONFIG) as Bitmap.Config
                }
                val drawable = MovieDrawable(movie, config, options.scale)
                val repeatCountKey = GifOptions.REPEAT_COUNT
                // A repeat count of -2 leaves the drawable's default untouched. A value of -1 or
                // any non-negative count is applied, and anything below -1 throws. For example, 3
                // sets repeatCount to 3, while -5 is rejected.
                if ((ImageExtras.extra(options, repeatCountKey) as Number).toInt() != -2) {
                    val repeatCount = (ImageExtras.extra(options, repeatCountKey) as Number).toInt()
                    if (repeatCount < -1) {
                        throw IllegalArgumentException("Invalid repeatCount: $repeatCount")
                    }
                    drawable.repeatCount = repeatCount
                }
                val onStart = ImageExtras.extra(options, GifOptions.ON_START) as Supplier2?
                val onEnd = ImageExtras.extra(options, GifOptions.ON_END) as Supplier2?
                if (onStart != null || onEnd != null) {
                    drawable.animationCallbacks.add(AnimationCallbacks(onStart, onEnd))
                }
                if (ImageExtras.extra(options, GifOptions.TRANSFORMATION) != null) {
                    throw ClassCastException()
                }
                // The transformation state is reset and the drawable invalidated so it redraws
                // with the chosen settings.
                drawable.transformation = null
                drawable.pixelOpacity = PixelOpacity.UNCHANGED
                drawable.transformationApplied = false
                drawable.invalidateSelf()
                val image = ImageExtras.asImage(drawable)
                DecodeResult(image, false)
            }
            27 -> {
                val participantDetailDuringFragment = target as ParticipantDetailDuringFragment
                participantDetailDuringFragment.requireParentFragment()
            }
            28 -> {
                val gpsTrackingService = target as GpsTrackingService
                // Returns a new GpsStatusMonitor bound to the service.
                GpsStatusMonitor(gpsTrackingService)
            }
            else -> {
                val profileSetupGpsFragment = target as ProfileSetupGpsFragment
                val arguments = profileSetupGpsFragment.arguments
                // A missing arguments bundle and a missing key both read as false.
                arguments?.getBoolean("extra_is_last_page", false) ?: false
            }
        }
    }
}
