package app.chart

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.m1_2

import com.google.android.gms.maps.SupportMapFragment

import features.DefaultAction

import functions.OneArgFunction

import launching.Launcher

import mapsetup.MapSetupJob

import mapview.MapController

/**
 * Starts the map setup of a [fragment] and forgets the map when the view lifecycle is destroyed.
 */
class MapFragmentLifecycleObserver(
    @JvmField val fragment: Fragment,
    @JvmField val enabled: Boolean,
    @JvmField val callback: OneArgFunction
) : LifecycleEventObserver {
    /**
     * Stored map instance. This is cleared when the observed lifecycle is destroyed.
     */
    @JvmField
    var map: MapController? = null

    /**
     * Uses enabled = false and a DefaultAction(21) callback.
     */
    constructor(fragment: Fragment) : this(fragment, false, DefaultAction(21))

    /**
     * Observes the view lifecycle of [fragment] and launches the setup of the given [mapFragment].
     */
    fun observeMap(mapFragment: SupportMapFragment, onMapReady: OneArgFunction) {
        // viewLifecycleOwner throws while the fragment has no view, so call this only while the
        // view exists.
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Observes the view lifecycle, not the fragment's own lifecycle, so the map is dropped
        // each time the view is destroyed, even if the fragment survives.
        viewLifecycleOwner.lifecycle.addObserver(this)
        Launcher.launch(m1_2.i(viewLifecycleOwner), null, null, MapSetupJob(mapFragment, this, onMapReady, null), 3)
    }

    /**
     * Only ON_DESTROY has any effect. Once removed, this observer sees nothing more until
     * observeMap registers it again.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Clear stored map instance, and stop tracking lifecycle
            Lifecycle.Event.ON_DESTROY -> {
                map = null
                source.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }
}
