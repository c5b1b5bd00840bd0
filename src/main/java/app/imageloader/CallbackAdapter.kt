/*
 * Adapts many callback interfaces to one target object held in black: recycler list changes, HTTP
 * polling responses, engine.io packets, bottom-navigation menu selection, future completion,
 * class-data lookup and Reed-Solomon decoding. Each callback casts black to the one type it works
 * on, so an instance answers only the callbacks that match the object it was built with; any other
 * callback fails on its cast. The int kind is fixed at construction and is read only by
 * attachCompleter. The no-argument-object constructor can also create the target itself for a few
 * kinds.
 */
package app.imageloader

import android.graphics.Region
import android.view.MenuItem
import classfinders.ClassData
import classfinders.ClassDataFinder
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.starlightideas.close.api.facade.PaymentApiFacade
import completers.FutureCompleter
import completers.FutureResolver
import converters.CheckedItems
import coroutines.ScopeHandle
import coroutines.ScopeHandleImpl
import descriptors.PackageFragment
import descriptors.PackageFragmentProvider
import descriptors.PackageFragments
import deserialization.DeserializedPackageFragment
import engineio.PollingRequest
import engineio.SocketTransport
import functions.Transform
import futures.AsyncTransform
import futures.FutureChain
import futures.ImmediateFutures
import futures.ListFuture
import galois.GaloisFields
import http.HttpCallback
import http.HttpResponse
import httpcalls.HttpCall
import io.socket.engineio.client.`Transport$ReadyState`
import java.io.IOException
import jobs.ScopeHandleProvider
import packets.Packet
import recycler.ListChangeCallback
import recycler.RecyclerAdapter
import reedsolomon.RsDecoder

/**
 * Implements several callback interfaces; [kind] selects the behaviour where it differs
 * and [black] holds the object the callbacks act on.
 */
class CallbackAdapter : ScopeHandleProvider, HttpCallback, ClassDataFinder, FutureResolver, AsyncTransform, ListChangeCallback, androidx.appcompat.view.menu.m_2 {

    /**
     * Read only by attachCompleter, where 7 selects the FutureChain branch and every other value
     * selects the ListFuture branch.
     */
    val kind: Int

    /**
     * Untyped, so a mismatch between the constructor argument and the callback used shows up only
     * at run time as a cast failure.
     */
    var black: Any? = null

    /**
     * Black may be null here, and then every callback that casts it throws.
     */
    constructor(kind: Int, black: Any?) {
        this.kind = kind
        this.black = black
    }

    /**
     * Fixes kind at 0 for a payment facade target.
     */
    constructor(paymentApiFacade: PaymentApiFacade) {
        kind = 0
        this.black = paymentApiFacade
    }

    /**
     * Fixes kind at 1 for a user service target.
     */
    constructor(appUserService: AppUserService) {
        kind = 1
        this.black = appUserService
    }

    /**
     * Only kinds 13, 15 and 17 build a target: a CheckedItems for onToggle, a Region, or an
     * RsDecoder for decodeReedSolomon. Any other kind leaves black null until it is set.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> this.black = CheckedItems(0)
            15 -> this.black = Region()
            17 -> this.black = RsDecoder(10, GaloisFields.errorCorrectionField)
        }
    }

    /**
     * This and the other list-change callbacks pass their arguments straight through to the
     * adapter's observable, so the positions and counts must already be in the adapter's own
     * coordinates.
     */
    override fun onInserted(i: Int, i2: Int) {
        (this.black as RecyclerAdapter).observable.notifyItemRangeInserted(i, i2)
    }

    override fun apply(obj: Any?): com.google.common.util.concurrent.s_2<*> {
        // The Transform runs at once on the calling thread and its result is wrapped in an
        // already-complete future, so an exception from apply propagates to the caller instead of
        // becoming a failed future.
        return ImmediateFutures.of((this.black as Transform).apply(obj))
    }

    override fun onRemoved(i: Int, i2: Int) {
        (this.black as RecyclerAdapter).observable.notifyItemRangeRemoved(i, i2)
    }

    override fun getScopeHandle(): ScopeHandle {
        // The target must be a ScopeHandleImpl, not only a ScopeHandle, or the cast fails.
        return this.black as ScopeHandleImpl
    }

    override fun onMoved(i: Int, i2: Int) {
        (this.black as RecyclerAdapter).observable.notifyItemMoved(i, i2)
    }

    override fun findClassData(classId: kotlin.reflect.jvm.internal.impl.name.b_2): ClassData? {
        // Non-deserialized fragments are skipped, and the first deserialized fragment whose own
        // finder returns data wins, so the provider's fragment order decides which match is
        // returned.
        for (fragment in PackageFragments.collect(this.black as PackageFragmentProvider, classId.a) as ArrayList<PackageFragment>) {
            if (fragment is DeserializedPackageFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    override fun onChanged(i: Int, i2: Int, obj: Any?) {
        (this.black as RecyclerAdapter).observable.notifyItemRangeChanged(i, i2, obj)
    }

    /**
     * A true toggle adds the position, a false toggle removes it.
     */
    fun onToggle(i: Int, z: Boolean) {
        val items: CheckedItems = (this.black as CheckedItems)
        if (z) {
            items.add(i)
        } else {
            items.remove(i)
        }
    }

    /**
     * An "open" packet moves an OPENING transport to OPEN and makes it writable before anything is
     * emitted. The packet is then still emitted as "packet". A "close" packet sets CLOSED, emits
     * "close", skips the "packet" event and returns false. Every other packet returns true.
     */
    fun onSocketPacket(packet: Packet): Boolean {
        val transport = (this.black as SocketTransport)
        if (transport.readyState == `Transport$ReadyState`.OPENING && "open" == packet.type) {
            transport.readyState = `Transport$ReadyState`.OPEN
            transport.writable = true
            transport.emit("open")
        }
        if ("close" == packet.type) {
            transport.readyState = `Transport$ReadyState`.CLOSED
            transport.emit("close")
            return false
        }
        transport.emit("packet", packet)
        return true
    }

    @Throws(ChecksumException::class)
    fun decodeReedSolomon(
        bytes: ByteArray,
        offset: Int,
        dataCodewords: Int,
        ecCodewords: Int,
        mode: Int
    ) {
        // Example: 4 data and 6 error-correction codewords give 10 codewords in the block starting
        // at offset.
        val codewordCount = dataCodewords + ecCodewords
        // Mode 0 takes every codeword, modes 1 and 2 take the odd or even ones.
        val step = if (mode == 0) 1 else 2
        // With step 2 the array holds half the block, so the 10-codeword example yields 5 entries,
        // and the decoder is told 6 / 2 = 3 error-correction codewords.
        val codewords = IntArray(codewordCount / step)
        var i = 0
        while (i < codewordCount) {
            // Mode 1 keeps even indices (0, 2, 4, ...) and mode 2 keeps odd ones, and i / step
            // packs the kept bytes densely. In the example with mode 1, indices 0, 2, 4, 6 and 8
            // land in slots 0 to 4.
            if (mode == 0 || i % 2 == mode - 1) {
                // Masking with 255 turns the signed byte into an unsigned value from 0 to 255
                // before decoding.
                codewords[i / step] = bytes[i + offset].toInt() and 255
            }
            i++
        }
        try {
            (this.black as RsDecoder).decode(codewords, ecCodewords / step)
        } catch (e: ReedSolomonException) {
            // A decoding failure is reported to callers as a checksum failure, and no bytes are
            // written back in that case.
            throw ChecksumException.getChecksumInstance()
        }
        var j = 0
        // Only data codewords are copied back, and error-correction bytes stay as they were. In
        // the mode 1 example, j = 0 and 2 write slots 0 and 1 back to offset and offset + 2.
        while (j < dataCodewords) {
            if (mode == 0 || j % 2 == mode - 1) {
                bytes[j + offset] = codewords[j / step].toByte()
            }
            j++
        }
    }

    /**
     * Stores the completer on the target after the guard call and returns a label string naming
     * the target kind.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        return when (this.kind) {
            7 -> {
                val chain = (this.black) as FutureChain
                b5_2.o("The result can only set once!", chain.completer == null)
                chain.completer = completer
                "FutureChain[" + chain + "]"
            }
            else -> {
                val future = (this.black) as ListFuture
                b5_2.o("The result can only set once!", future.completer == null)
                future.completer = completer
                "ListFuture[" + this + "]"
            }
        }
    }

    /**
     * If f is set and the item is already selected, this tells f and returns true without calling e. Otherwise
     * it returns true only when e exists and returns false.
     */
    override fun onMenuItemSelected(menu: androidx.appcompat.view.menu.o_2?, menuItem: MenuItem): Boolean {
        val navigationView = (this.black as BottomNavigationView)
        if (navigationView.f != null && menuItem.itemId == navigationView.getSelectedItemId()) {
            navigationView.f?.onNavigationItemReselected(menuItem)
            return true
        }
        val listener = navigationView.e
        return listener != null && !listener.onItemSelected(menuItem)
    }

    override fun onMenuModeChange(menu: androidx.appcompat.view.menu.o_2?) {}

    override fun onFailure(call: HttpCall, iOException: IOException) {
        (this.black as PollingRequest).emit("error", iOException)
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val request = (this.black as PollingRequest)
        // The response is stored on the request before any event fires, so listeners can read it
        // while handling "responseHeaders", "data" or "success".
        request.response = response
        request.emit("responseHeaders", response.headers.toMultimap())
        try {
            if (response.isSuccessful) {
                val body = request.response.body
                try {
                    // On success, "data" carries the whole body read as one string, and "success"
                    // follows only if reading it did not throw an IOException.
                    request.emit("data", body!!.string())
                    request.emit("success")
                } catch (e: IOException) {
                    request.emit("error", e)
                }
            } else {
                // For a non-success response, the status code becomes the error message, for
                // example a 404 becomes IOException("404").
                request.emit("error", IOException(response.code.toString()))
            }
        } finally {
            // The response is closed on every path, including when a listener throws during an
            // emit.
            response.close()
        }
    }
}
