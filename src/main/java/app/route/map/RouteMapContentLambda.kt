/*
 * Supplies the route map fragment's Compose content and its fragment-result handlers through one
 * two-argument function, with kind choosing the role. Kinds 0 and 1 treat the arguments as a
 * Composer and its changed flags, and draw the weather card or the route overlay inside AppTheme
 * from the route view model's state. Kinds 2 and 3 read a result Bundle from the second argument
 * and pass the selected race or POI to the view model, and any other kind resets the tracking
 * navigation selection.
 */
package app.route.map

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import composelambdas.RouteOverlayLambda
import mapdata.CurrentWeather
import mapdata.RouteOverlayState
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.route.RouteMapFragment
import routecompose.WeatherCardLambda
import theme.AppTheme

class RouteMapContentLambda(
    val fragment: RouteMapFragment,
    val kind: Int,
) : (Any?, Any?) -> Any {

    @OptIn(InternalComposeApi::class)
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The low two bits of changed decide whether the body runs. When it does not run,
                // skipToGroupEnd skips the group so the composer's structure stays intact.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val context = composer.consume(LocalContext)
                    // When there is no weather yet, nothing is emitted and no replace group is
                    // started.
                    val weather = ew.g0_2.k(fragment.routeViewModel.weather, composer).value as CurrentWeather?
                    if (weather != null) {
                        val showWeather = kk.f_2.B(fragment.routeViewModel.showWeather, composer).value as Boolean?
                        if (showWeather ?: false) {
                            composer.startReplaceGroup(2029310498)
                            AppTheme(null, false, null, o3.d_2.d(1205077006, WeatherCardLambda(weather, context, fragment, 5), composer), composer, 3072, 7)
                        } else {
                            composer.startReplaceGroup(2012429944)
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val overlayState = ew.g0_2.k(fragment.routeViewModel.overlayState, composer).value as RouteOverlayState?
                    AppTheme(null, false, null, o3.d_2.d(1103731971, RouteOverlayLambda(12, overlayState, fragment), composer), composer, 3072, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Kinds 2 and 3 ignore the first argument.
                val bundle = second as Bundle
                // A bundle without key_selected_race passes -1 to selectRace.
                fragment.routeViewModel.selectRace(bundle.getLong("key_selected_race", -1L))
                return Unit
            }
            3 -> {
                val bundle = second as Bundle
                val viewModel = fragment.routeViewModel
                // getParcelable gives null when the bundle holds no POI under that key, and that
                // null is passed to selectedPoi as it is.
                val poi = bundle.getParcelable<Poi>("key_selected_poi")
                viewModel.selectedPoi.k(poi)
                return Unit
            }
            else -> {
                // This branch ignores both arguments and always selects R.id.unchecked_default in
                // the tracking nav.
                fragment.binding.trackingNav.setSelectedItemId(R.id.unchecked_default)
                return Unit
            }
        }
    }
}
