package app.tracking.location

import android.graphics.drawable.Drawable
import android.location.Location
import androidx.core.view.WindowInsetsCompat
import app.route.map.FeedViewModelFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import tracking.MapViewModel

// The tracking listener reads members of the screens and of Material's layouts under short names;
// each hands on to the real member.

/** The insets themselves. */
internal val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this

/** The field [name] of [owner], made readable and writable. */
private fun privateField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** The insets the app bar last received (its lastInsets). */
internal var AppBarLayout.g: WindowInsetsCompat?
    get() = privateField(AppBarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?
    set(value) {
        privateField(AppBarLayout::class.java, "lastInsets").set(this, value)
    }

/** The drawable drawn behind the status bar. */
internal val AppBarLayout.x: Drawable?
    get() = statusBarForeground

/** The top inset that the app bar takes for the status bar. */
internal val AppBarLayout.topInset: Int
    get() = g?.getInsets(WindowInsetsCompat.Type.systemBars())?.top ?: 0

/** The insets the collapsing toolbar last received (its lastInsets). */
internal var CollapsingToolbarLayout.E: WindowInsetsCompat?
    get() = privateField(CollapsingToolbarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?
    set(value) {
        privateField(CollapsingToolbarLayout::class.java, "lastInsets").set(this, value)
    }

/** The route map's view model. */
internal val RouteMapFragment.viewModel: FeedViewModelFactory
    get() = routeViewModel

/** Moves the route map's camera to [location]. */
internal fun RouteMapFragment.moveCameraTo(location: Location) = updateCamera(location)

/** The tracking map's view model of the map. */
internal val TrackingMapFragment.viewModel: MapViewModel
    get() = mapViewModel

/** The insets with the system window insets consumed. */
@Suppress("DEPRECATION")
internal fun WindowInsetsCompat.consumeSystemInsets(): WindowInsetsCompat = consumeSystemWindowInsets()

/** Clips to the rectangle: [clipOp] 0 cuts it out (difference), 1 keeps only it (intersect). */
internal fun androidx.compose.ui.graphics.Canvas.clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect)

/** The scanner view inside the decorated view. */
internal val com.journeyapps.barcodescanner.DecoratedBarcodeView.a: com.journeyapps.barcodescanner.BarcodeView
    get() = barcodeView

/** Pauses the scanner. */
internal fun com.journeyapps.barcodescanner.BarcodeView.h() = pause()

/** Whether a scan beeps. */
internal val com.google.zxing.client.android.BeepManager.a: Boolean
    get() = isBeepEnabled

/** Beeps (and vibrates when set). */
internal fun com.google.zxing.client.android.BeepManager.e() = playBeepSoundAndVibrate()

/** Unregisters the listener of [token] from the client; [methodKey] names the call for the service's logs. */
internal fun com.google.android.gms.common.api.GoogleApi<*>.b(token: listeners.ListenerToken, methodKey: Int) =
    doUnregisterEventListener(
        com.google.android.gms.common.api.internal.ListenerHolders.createListenerKey(checkNotNull(token.listener) { "no listener" }, token.tag),
        methodKey,
    )
