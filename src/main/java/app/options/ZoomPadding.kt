package app.options

import com.google.android.gms.maps.model.Marker
import functions.OneArgFunction

/**
 * The marker click callbacks of the map helper (app.chart.MapFragmentLifecycleObserver), chosen
 * by [kind]. Kind 20 (the full-screen replay) shows the clicked marker's info window, so the
 * participant's name appears over the marker; other kinds only take the click.
 */
class ZoomPadding(@JvmField val kind: Int) : OneArgFunction {

    override fun invoke(p1: Any?): Any? {
        if (kind == 20) (p1 as? Marker)?.showInfoWindow()
        return Unit
    }
}
