/*
 * Bundles many small adapters into one class: the integer type picks which behaviour applies, and
 * target holds the object it acts on. Some methods branch on type, such as the insets, listener
 * notification, factory and toString ones. Others ignore type and simply cast target, so each
 * instance must be built with a target of the kind the called method expects; a mismatch throws
 * ClassCastException. The secondary constructors set the type and build a matching target, and the
 * one-int constructor fills target from a fixed table of types.
 */
package app.tracking.location

import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.event.handler.ItemsListener
import app.event.handler.ScreenFragment
import app.route.map.LocationListenerAdapter
import app.theme.AppColorPalette

import chartdata.ChartExtras
import chartparts.ChartPoint

import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.gms.internal.time.y2
import com.google.android.gms.location.LocationResult
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.zxing.BarcodeFormat
import com.mylaps.eventapp.tamarackottawaraceweekend.R

import common.JobSettings
import common.ParcelableRequest
import common.ServiceClient
import datetime.DateTimeUtils
import decoders.PlatformDecoder
import defaults.DefaultValues
import encoding.BarcodeWriter
import executors.TaskExecutor
import factory.ObjectFactory
import fills.SolidFill
import graphics.ColorConversions
import graphics.GraphicsChecks
import holders.ValueHolder
import http.HttpBody
import http.HttpCallback
import http.HttpResponse
import insets.InsetsListener
import insets.InsetsSnapshot
import listeners.ListenerNotifier
import listeners.ListenerRegistration
import listeners.ListenerToken
import listeners.RemoteInvocation
import locationapi.LocationClient
import locationapi.LocationServiceProxy
import logging.DebugLog
import matrix.BitGrid
import media.PlaybackEvent
import playerformat.PlayerConstants
import playerutil.PacketReader
import pools.InstancePool
import runnables.DispatchRunnable
import scanner.PreviewDecoder
import shapes.Shapes
import tasks.TaskSource
import transport.HttpCall

import kotlinx.coroutines.launch

import java.io.IOException
import java.util.AbstractMap
import java.util.Objects
import java.util.Optional
import java.util.UUID

import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.gps_tracking.LastGpsPassing

/**
 * Shared implementation whose behaviour is selected by [type]; [target] holds the object the selected behaviour works on.
 */
class TrackingListener(@JvmField val type: Int, @JvmField var target: Any?) : ValueConverter, com.bugsnag.android.u_2,
    ObjectFactory, ListenerNotifier, BarcodeWriter, com.journeyapps.barcodescanner.a_2, ItemsListener,
    RemoteInvocation, HttpCallback, InsetsListener {

    /**
     * Marked volatile, so a write on one thread is visible to reads on other threads.
     */
    companion object {
        @Volatile
        @JvmField
        var instance: TrackingListener? = null
    }

    /**
     * Type 28 stores the insets on the app bar only when it fits system windows, and passes them
     * on unconsumed. Other types store them on the collapsing toolbar and return them with system
     * insets consumed. In both cases layout is requested only when the stored value changes, so
     * repeated identical insets cause no relayout.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot = when (type) {
        28 -> {
            val appBar = target as AppBarLayout
            val newInsets: InsetsSnapshot? = if (appBar.fitsSystemWindows) insets else null
            if (!Objects.equals(appBar.g, newInsets)) {
                appBar.g = newInsets
                // Drawing is enabled only when x is set and the top inset is positive.
                appBar.setWillNotDraw(!(appBar.x != null && appBar.topInset > 0))
                appBar.requestLayout()
            }
            insets
        }

        else -> {
            val toolbarLayout = target as CollapsingToolbarLayout
            val newInsets: InsetsSnapshot? = if (toolbarLayout.fitsSystemWindows) insets else null
            if (!Objects.equals(toolbarLayout.E, newInsets)) {
                toolbarLayout.E = newInsets
                toolbarLayout.requestLayout()
            }
            insets.impl.consumeSystemInsets()
        }
    }

    /**
     * Wraps the target converter's result in an Optional, so a null conversion becomes an empty
     * Optional rather than null.
     */
    override fun convert(value: Any?): Any? {
        val body = value as HttpBody
        return Optional.ofNullable((target as ValueConverter).convert(body))
    }

    /**
     * Writes the interface token, then 0 for a null request, or 1 followed by the request's parcel
     * form. It sends this as transaction code 1 with the one-way flag and no reply parcel. The
     * parcel is recycled even if transact throws, and the task gets its null result only after
     * transact returns, so a RemoteException leaves it unset.
     */
    @Throws(RemoteException::class)
    override fun accept(client: Any?, taskSource: Any?) {
        val serviceClient: ServiceClient = client as LocationClient
        val completion = taskSource as TaskSource
        val service: com.google.android.gms.internal.location.a_2 = serviceClient.getService() as LocationServiceProxy
        val request = target as ParcelableRequest?
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.g)
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            service.f.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        completion.setResult(null)
    }

    /**
     * Type 7 delivers a LocationResult to an adapter whose kind picks the receiver. Any other type
     * clears the state's flag and hands the registration's token, if there is one, to the state's
     * d object.
     */
    override fun notifyListener(listener: Any?) {
        when (type) {
            7 -> {
                val adapter = listener as LocationListenerAdapter
                val result = target as LocationResult
                when (adapter.kind) {
                    0 -> {
                        val location = result.lastLocation
                        if (location != null) {
                            val fragment = adapter.owner as RouteMapFragment
                            // The camera follows the new location only in chase mode.
                            if (fragment.viewModel.mapViewMode.value == MapViewMode.CHASE) {
                                fragment.moveCameraTo(location)
                            }
                        }
                    }

                    1 -> {
                        val location = result.lastLocation
                        if (location != null) {
                            val fragment = adapter.owner as TrackingMapFragment
                            fragment.viewModel.userLocation = location
                        }
                    }

                    else -> {
                        var location: Location? = result.lastLocation
                        if (location != null) {
                            val service = adapter.owner as GpsTrackingService
                            // Passes only fixes with an accuracy of at most 250. A fix reporting
                            // 300 is dropped and stored as null, so the next accepted fix adds no
                            // distance.
                            if (Math.max(25.0f, location.accuracy) <= 250.0f) {
                                val eventId = service.gpsTrackingSession.event.id
                                val previous = service.lastLocation
                                val time = DateTimeUtils.now()
                                if (previous != null) {
                                    // Distance grows by the step from the previous accepted fix
                                    // before the loop lookup, so the loop search sees the updated
                                    // total.
                                    service.distance += location.distanceTo(previous).toDouble()
                                }
                                val loop = service.timelineValidator.findTimingLoop(
                                    location, time, service.gpsTrackingSession.lastPassing, service.distance
                                )
                                if (loop != null) {
                                    DebugLog.Default.debug("Timeline " + loop.name + " found. Sending passing.")
                                    // Loops that report passings build the next lap from the
                                    // session's last passing and send it in a coroutine on the
                                    // service's lifecycle scope. Other loops are handled
                                    // synchronously.
                                    if (loop.reportsPassing) {
                                        val lastPassing = service.gpsTrackingSession.lastPassing
                                        val passing = LastGpsPassing(loop, time, lastPassing.nextLap(loop, time))
                                        service.lifecycleScope.launch {
                                            service.sendPassing(passing, loop, eventId, time)
                                        }
                                    } else {
                                        service.handleTimingLoop(loop)
                                    }
                                }
                            } else {
                                DebugLog.Default.debug("Accuracy exceeded 250.0. Ignoring location.")
                                location = null
                            }
                            // Runs for every non-null result, storing null after a rejected fix,
                            // so distance resumes only from the next accepted fix.
                            service.lastLocation = location
                        }
                    }
                }
            }

            else -> {
                val state = (target as com.google.android.gms.internal.location.k_2).f
                // The flag is cleared and the token read under the state's lock, and the token is
                // used after the lock is released.
                val token = synchronized(state) {
                    state.b = false
                    (state.c as ListenerRegistration).token as ListenerToken?
                }
                if (token != null) {
                    (state.d as com.google.android.gms.internal.location.d_2).b(token, 2441)
                }
            }
        }
    }

    fun onEventStart(event: PlaybackEvent) {}

    /**
     * Appends one name=value line; a null name or value is written as the text null.
     */
    fun appendField(value: Any?, name: String?) {
        (target as StringBuilder).append(name + "=" + value).append("\n")
    }

    override fun onItems(items: List<*>?) {}

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as com.google.zxing.datamatrix.decoder.a_2).u().clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * Type 5 builds from the holder's pair. Every other type builds from the job settings' four
     * executors, two listeners and pool.
     */
    override fun create(): Any = when (type) {
        5 -> {
            val holder = target as ValueHolder
            com.bumptech.glide.load.engine.l_2(
                holder.first as com.bumptech.glide.load.engine.o_2,
                holder.second as InstancePool
            )
        }

        else -> {
            val settings = target as JobSettings
            com.bumptech.glide.load.engine.t_2(
                settings.diskCacheExecutor as TaskExecutor, settings.sourceExecutor as TaskExecutor,
                settings.unlimitedSourceExecutor as TaskExecutor, settings.animationExecutor as TaskExecutor,
                settings.jobListener as com.bumptech.glide.load.engine.p_2,
                settings.resourceListener as com.bumptech.glide.load.engine.p_2,
                settings.pool as InstancePool
            )
        }
    }

    /**
     * Calls h on the nested object, then, while holding the lock object, calls e only if its flag
     * a is set. Finally it posts a DispatchRunnable carrying this listener and the result through
     * j.
     */
    override fun h(result: com.journeyapps.barcodescanner.b_2) {
        (target as com.journeyapps.barcodescanner.j_2).b.a.h()
        val lock = (target as com.journeyapps.barcodescanner.j_2).i
        synchronized(lock) {
            if (lock.a) {
                lock.e()
            }
        }
        (target as com.journeyapps.barcodescanner.j_2).j.post(DispatchRunnable(16, this, result))
    }

    /**
     * Delegates to target and swallows any exception; j and k likewise fall back to true and to
     * the text unknown when the call fails.
     */
    override fun i() {
        runCatching { (target as com.bugsnag.android.u_2).i() }
    }

    override fun j(): Boolean = runCatching { (target as com.bugsnag.android.u_2).j() }.getOrElse { true }

    override fun k(): String = runCatching { (target as com.bugsnag.android.u_2).k() }.getOrElse { "unknown" }

    /**
     * Returns the configured endpoints when they are set. Otherwise it picks one of two fixed
     * endpoint pairs by whether the api key starts with the fixed prefix.
     */
    fun getEndpoints(): com.bugsnag.android.t0_2 {
        val config = target as com.bugsnag.android.t_2
        val endpoints = config.t
        if (endpoints == null) {
            if (config.a.startsWith("00000")) {
                return com.bugsnag.android.t0_2(
                    "https://notify.insighthub.smartbear.com",
                    "https://sessions.insighthub.smartbear.com"
                )
            }
            return com.bugsnag.android.t0_2("https://notify.bugsnag.com", "https://sessions.bugsnag.com")
        }
        return endpoints
    }

    fun getError(): DrmSession.DrmSessionException = target as DrmSession.DrmSessionException

    fun getSchemeUuid(): UUID = PlayerConstants.EMPTY_UUID

    fun getState(): Int = 1

    /**
     * Ignores both arguments; every call returns a point with the palette chart color and the same
     * shape and sizes.
     */
    fun getPoint(seriesIndex: Int, extraStore: ChartExtras): ChartPoint {
        val color = ColorConversions.toArgb(AppColorPalette.chartColor)
        val fill = SolidFill(color, null)
        val shape = Shapes.rounded(40, 40, 0, 0)
        return ChartPoint(fill, 8, shape, null, 120)
    }

    /**
     * Shrinks the draw size by the insets and moves the canvas origin to the top-left inset. y()
     * packs the width's float bits in the upper 32 bits and the height's in the lower 32; e.g. a
     * width of 100 with left 10 and right 20 leaves 70. A negative resulting side throws before
     * the new size is stored.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as com.google.zxing.datamatrix.decoder.a_2
        val canvas = drawContext.u()
        val width = Float.fromBits((drawContext.y() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.y() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        // Width in the upper 32 bits, height in the lower 32 bits.
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f && Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)) {
            GraphicsChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        drawContext.M(size)
        canvas.translate(left, top)
    }

    /**
     * Completes the future with the exception wrapped in a failure object. Step e runs only if the
     * compare-and-set from null succeeds, so a future that is already done stays unchanged.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        val future = target as com.google.common.util.concurrent.t_2
        val failure = com.google.common.util.concurrent.b_2(e)
        if (com.google.common.util.concurrent.m_2.f.b(future, null, failure)) {
            com.google.common.util.concurrent.m_2.e(future)
        }
    }

    /**
     * UPC-A is encoded as EAN-13 with a 0 prepended to the contents; e.g. contents 12345678901
     * become 012345678901.
     */
    override fun encode(
        contents: String?,
        format: BarcodeFormat?,
        width: Int,
        height: Int,
        hints: AbstractMap<*, *>?
    ): BitGrid {
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + format)
        }
        return (target as com.google.zxing.oned.h_2).s("0" + contents, BarcodeFormat.EAN_13, width, height, hints)
    }

    fun logNull(property: String?) {
        (target as com.bugsnag.android.t_2).r.a("Invalid null value supplied to config." + property + ", ignoring")
    }

    /**
     * Type 4 returns the text built by appendField, with one name=value line per call.
     */
    override fun toString(): String = when (type) {
        4 -> (target as StringBuilder).toString()
        9 -> "TickerFactory"
        23 -> super.toString() + "{fragment=" + (target as ScreenFragment) + "}"
        else -> super.toString()
    }

    /**
     * Posts the failure message only while the decoder is running. The check happens under the
     * decoder's lock, so a concurrent stop cannot interleave with it.
     */
    fun onPreviewFailed() {
        synchronized((target as PreviewDecoder).lock) {
            val decoder = target as PreviewDecoder
            if (decoder.running) {
                (decoder.resultHandler as Handler).obtainMessage(R.id.zxing_preview_failed).sendToTarget()
            }
        }
    }

    fun onEventEnd(event: PlaybackEvent) {}

    /**
     * pivot packs x's float bits in the upper 32 bits and y's in the lower 32. Translating to the
     * pivot, rotating and translating back rotates about that point instead of the origin.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (target as com.google.zxing.datamatrix.decoder.a_2).u()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Unpacks the pivot the same way as rotate, and scales about that point.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as com.google.zxing.datamatrix.decoder.a_2).u()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun translate(left: Float, top: Float) {
        (target as com.google.zxing.datamatrix.decoder.a_2).u().translate(left, top)
    }

    /**
     * A null response is stored as the m_2.g object, because the compare-and-set expects null as
     * the pending value. As in onFailure, completion runs only after the first successful set.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse?) {
        val future = target as com.google.common.util.concurrent.t_2
        val value: Any = response ?: com.google.common.util.concurrent.m_2.g
        if (com.google.common.util.concurrent.m_2.f.b(future, null, value)) {
            com.google.common.util.concurrent.m_2.e(future)
        }
    }

    constructor(source: y2) : this(9, com.google.android.gms.internal.time.e_2(source.a, source.c))

    /**
     * Type 3. Target falls back to the shared c0_2.d object when the connectivity service is
     * missing or is not a ConnectivityManager, or when the lookup throws a RuntimeException.
     */
    constructor(context: Context, callback: com.bugsnag.android.n_2?) : this(3, null) {
        var manager: ConnectivityManager? = null
        try {
            val systemService = context.getSystemService("connectivity")
            manager = systemService as? ConnectivityManager
        } catch (e: RuntimeException) {
        }
        target = if (manager == null) com.bugsnag.android.c0_2.d else com.bugsnag.android.d0_2(manager, callback)
    }

    /**
     * Type 2 with a new configuration built from the api key, which getEndpoints and logNull read
     * back.
     */
    constructor(apiKey: String) : this(2, com.bugsnag.android.t_2(apiKey))

    /**
     * Sets target from the type. Types 12, 20, 21 and 22 get fixed objects, with 22 choosing
     * PlatformDecoder on API 28 or later. Type 25 keeps null, and every other type gets a
     * StringBuilder for appendField and toString.
     */
    constructor(type: Int) : this(type, null) {
        when (type) {
            12 -> target = com.google.zxing.oned.h_2(0)
            20 -> target = PacketReader(10)
            21 -> target = DefaultValues.INSTANCE
            22 -> target = if (Build.VERSION.SDK_INT >= 28) PlatformDecoder() else com.google.android.gms.measurement.internal.y_2(29)
            25 -> {}
            else -> target = StringBuilder()
        }
    }
}
