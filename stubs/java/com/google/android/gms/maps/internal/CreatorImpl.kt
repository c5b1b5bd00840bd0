// Stand-in for the device's Google Maps module: on a phone, Play services loads the maps renderer as
// com.google.android.gms.maps.internal.CreatorImpl, which no registry serves and Robolectric has no
// device for. This plain host draws nothing. It answers the maps library's delegate calls (the
// names of play-services-maps 19.2.0's delegate interfaces), keeps what the app hands each map
// (markers, lines, shapes, camera moves, padding, style) in [CreatorImpl.maps], and reports each
// map ready and loaded at once.
package com.google.android.gms.maps.internal

import android.content.Context
import android.os.Binder
import android.os.IInterface
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy

object CreatorImpl {
    /** The maps that the host made, in order. */
    @JvmStatic
    val maps = mutableListOf<HostMap>()

    /** Makes this the maps module that the maps library finds, as on a device with Play services. */
    @JvmStatic
    fun install() {
        val creator = delegate(zzf::class.java) { name, args ->
            when (name) {
                "zze" -> delegate(ICameraUpdateFactoryDelegate::class.java) { kind, move -> ObjectWrapper.wrap(CameraMove(kind, move)) }
                "zzf" -> HostMap(unwrap(args[0]) as Context).fragment
                "zzg" -> HostMap(unwrap(args[0]) as Context).view
                "zzj" -> delegate(com.google.android.gms.internal.maps.zzk::class.java) { kind, icon -> ObjectWrapper.wrap(kind to icon) }
                else -> Unit
            }
        }
        zzcc::class.java.getDeclaredField("zzc").apply { isAccessible = true }.set(null, creator)
    }

    internal fun unwrap(wrapper: Any?): Any? = (wrapper as IObjectWrapper?)?.let { ObjectWrapper.unwrap<Any>(it) }

    /**
     * An object of the delegate interface [type] whose calls go to [answer] (method name and
     * arguments); Unit stands for the method's default answer (no object, zero, false).
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> delegate(type: Class<T>, answer: (String, List<Any?>) -> Any?): T {
        val binder = Binder()
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "asBinder" -> binder
                "equals" -> self === args!![0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "${type.simpleName}@${System.identityHashCode(self)}"
                else -> answer(method.name, args?.toList().orEmpty()).let { if (it == Unit) default(method) else it }
            }
        } as T
    }

    private fun default(method: Method): Any? = when (method.returnType) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        IObjectWrapper::class.java -> ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null) // no object
        List::class.java -> emptyList<Any>()
        else -> if (IInterface::class.java.isAssignableFrom(method.returnType)) delegate(method.returnType) { _, _ -> Unit } else null
    }
}

/** A camera move that the app asked for: the camera update factory's method and its arguments. */
data class CameraMove(val kind: String, val args: List<Any?>)

/**
 * A marker, line or shape that the app added, with the options that it was added with; [values]
 * holds what the app set on it since, under the option's name.
 */
class HostShape(val options: Any, private val names: Map<String, String>, private val removed: (HostShape) -> Unit) {
    val values = HashMap<String, Any?>()

    val position: LatLng? get() = (values["position"] ?: (options as? MarkerOptions)?.position ?: (options as? CircleOptions)?.center) as LatLng?
    val title: String? get() = (values["title"] ?: (options as? MarkerOptions)?.title) as String?
    @Suppress("UNCHECKED_CAST")
    val points: List<LatLng> get() = ((values["points"] ?: (options as? PolylineOptions)?.points) as List<LatLng>?).orEmpty()

    private var self: Any? = null

    internal fun <T> delegate(type: Class<T>): T = CreatorImpl.delegate(type) { name, args ->
        val (use, key) = (names[name] ?: "").split(":").let { it[0] to it.getOrNull(1) }
        when (use) {
            "get" -> when (key) {
                "position" -> position
                "title" -> title
                "points" -> points
                "visible" -> values[key] ?: true
                else -> values[key] ?: Unit
            }
            "set" -> values[key!!] = if (args.size == 1) args[0] else args
            "remove" -> removed(this)
            "same" -> args[0] === self
            "hash" -> System.identityHashCode(this)
            else -> Unit
        }
    }.also { self = it }

    companion object {
        val MARKER = mapOf("zzj" to "get:position", "zzw" to "set:position", "zzm" to "get:title", "zzA" to "set:title",
            "zzl" to "get:snippet", "zzy" to "set:snippet", "zzi" to "get:tag", "zzz" to "set:tag", "zzI" to "get:visible",
            "zzB" to "set:visible", "zzt" to "set:icon", "zzo" to "remove", "zzE" to "same", "zzg" to "hash")
        val LINE = mapOf("zzn" to "get:points", "zzw" to "set:points", "zzi" to "get:tag", "zzz" to "set:tag",
            "zzr" to "set:color", "zzG" to "get:visible", "zzA" to "set:visible", "zzp" to "remove", "zzD" to "same")
        val CIRCLE = mapOf("zzk" to "get:position", "zzo" to "set:position", "zzj" to "get:tag", "zzv" to "set:tag", "zzn" to "remove")
        val POLYGON = mapOf("zzo" to "remove")
        val GROUND_OVERLAY = mapOf("zzn" to "remove")
        val TILE_OVERLAY = mapOf("zzi" to "remove")
    }
}

/** One map of the host: its empty view, and what the app drew on it. */
class HostMap(context: Context) {
    val markers = mutableListOf<HostShape>()
    val lines = mutableListOf<HostShape>()
    val shapes = mutableListOf<HostShape>()
    val cameraMoves = mutableListOf<CameraMove>()
    var padding = listOf(0, 0, 0, 0)
    var style: MapStyleOptions? = null
    var camera: CameraPosition = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 2f)
    val mapView = FrameLayout(context)

    val map: IGoogleMapDelegate = CreatorImpl.delegate(IGoogleMapDelegate::class.java) { name, args ->
        when (name) {
            "addMarker" -> add(markers, args[0]!!, HostShape.MARKER, com.google.android.gms.internal.maps.zzaj::class.java)
            "addPolyline" -> add(lines, args[0]!!, HostShape.LINE, com.google.android.gms.internal.maps.zzar::class.java)
            "addCircle" -> add(shapes, args[0]!!, HostShape.CIRCLE, com.google.android.gms.internal.maps.zzn::class.java)
            "addPolygon" -> add(shapes, args[0]!!, HostShape.POLYGON, com.google.android.gms.internal.maps.zzao::class.java)
            "addGroundOverlay" -> add(shapes, args[0]!!, HostShape.GROUND_OVERLAY, com.google.android.gms.internal.maps.zzx::class.java)
            "addTileOverlay" -> add(shapes, args[0]!!, HostShape.TILE_OVERLAY, com.google.android.gms.internal.maps.zzaw::class.java)
            "clear" -> { markers.clear(); lines.clear(); shapes.clear() }
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                move(CreatorImpl.unwrap(args[0]) as CameraMove)
                (args.last() as? zzd)?.zzc()
            }
            "getCameraPosition" -> camera
            "setPadding" -> padding = args.map { it as Int }
            "setMapStyle" -> { style = args[0] as MapStyleOptions?; true }
            "setOnMapLoadedCallback" -> (args[0] as zzap?)?.zzb()
            "getMaxZoomLevel" -> 21f
            else -> Unit
        }
    }

    val fragment: IMapFragmentDelegate = CreatorImpl.delegate(IMapFragmentDelegate::class.java) { name, args ->
        when (name) {
            "onCreateView" -> ObjectWrapper.wrap(mapView)
            else -> answer(name, args)
        }
    }

    val view: IMapViewDelegate = CreatorImpl.delegate(IMapViewDelegate::class.java) { name, args ->
        if (name == "getView") ObjectWrapper.wrap(mapView) else answer(name, args)
    }

    init {
        CreatorImpl.maps += this
    }

    private fun answer(name: String, args: List<Any?>): Any? = when (name) {
        "getMap" -> map
        "getMapAsync" -> (args[0] as zzat).zzb(map)
        "isReady" -> true
        else -> Unit
    }

    private fun <T> add(into: MutableList<HostShape>, options: Any, names: Map<String, String>, type: Class<T>): T {
        val shape = HostShape(options, names) { into.remove(it) }
        into += shape
        return shape.delegate(type)
    }

    /** Where the camera looks after [move]; moves that need the view's size keep the zoom. */
    private fun move(move: CameraMove) {
        cameraMoves += move
        val zoom = camera.zoom
        camera = when (move.kind) {
            "newCameraPosition" -> move.args[0] as CameraPosition
            "newLatLng" -> CameraPosition.fromLatLngZoom(move.args[0] as LatLng, zoom)
            "newLatLngZoom" -> CameraPosition.fromLatLngZoom(move.args[0] as LatLng, move.args[1] as Float)
            "newLatLngBounds", "newLatLngBoundsWithSize" -> CameraPosition.fromLatLngZoom((move.args[0] as LatLngBounds).center, zoom)
            "zoomIn" -> CameraPosition.fromLatLngZoom(camera.target, zoom + 1)
            "zoomOut" -> CameraPosition.fromLatLngZoom(camera.target, zoom - 1)
            "zoomTo" -> CameraPosition.fromLatLngZoom(camera.target, move.args[0] as Float)
            "zoomBy" -> CameraPosition.fromLatLngZoom(camera.target, zoom + move.args[0] as Float)
            else -> camera
        }
    }
}
