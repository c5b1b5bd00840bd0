/*
 * Gathers unrelated helpers behind one abstract class. Subclasses supply getConfig,
 * getTypeFactory, lookupTypeId and resolveSubtypes; checkInstantiable, createDeserializer and
 * findConverter call config.i() and then pass a class and config.b() to zg.f_2.h. The companion
 * object holds the rest: plugin lookup by key, RSA key parsing and SHA256withRSA verification, a
 * blocking key fetch, date windows around the selected event, Parcel field readers, image and
 * composable helpers, and emoji font provider discovery. The Parcel readers share one layout: a
 * header int gives the field size in its upper 16 bits, or the size follows as a separate int when
 * those bits are all set. Most nullable readers reposition to just past the declared size after
 * reading.
 */
package app.util3

import selection.EventSelection
import formatting.DurationFormatter
import ns.d_2
import gt.a0_2
import ws.c_2
import ng.j0_2
import app.actions.o2_2
import ve.j_2
import s3.m_2
import qe.e_2
import ag.n0_2
import i7.b_2
import i7.q_2
import app.dao.o_2
import app.dao.t_2
import app.dao.u_2
import nu.veldezo.event_core.data.model.Event
import java.io.File
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.x1_2
import androidx.compose.material.a7_2
import androidx.compose.material.u0_2
import androidx.compose.ui.contentcapture.g_2
import platform.AndroidCompositionLocals_androidKt
import coil3.size.Scale
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import com.google.android.gms.internal.measurement.b5_2
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.jvm.internal.Ref.ObjectRef as y_2
import kotlin.jvm.internal.z_2

/**
 * Both constructors create the same empty instance; the marker argument is not stored or read.
 */
abstract class AppHelpers() {
    constructor(marker: Int) : this()

    abstract fun getConfig(): jg.k_2

    abstract fun getTypeFactory(): yg.o_2

    abstract fun lookupTypeId(typeId: String): Any?

    abstract fun invalidTypeIdException(baseType: hg.g_2, typeId: String, details: String): InvalidTypeIdException

    abstract fun resolveSubtypes(typeId: String, subtypes: List<*>): List<*>

    /**
     * Reads class c of objectIdInfo and passes it to zg.f_2.h. Any non-null result ends in
     * ClassCastException, so the call returns normally only when that lookup yields null.
     */
    fun checkInstantiable(objectIdInfo: j0_2) {
        val cls = objectIdInfo.c
        val config = getConfig()
        config.i()
        if (zg.f_2.h(cls, config.b()) != null) {
            throw ClassCastException()
        }
    }

    /**
     * Calls constructType and lookupTypeId and discards their results, then throws
     * NullPointerException; it never returns a value.
     */
    fun unknownTypeId(baseType: Class<*>, typeId: String): Any {
        constructType(baseType)
        lookupTypeId(typeId)
        throw NullPointerException()
    }

    /**
     * Null in gives null out; any other Type is handed to getTypeFactory().j.
     */
    fun constructType(type: Type?): hg.g_2? {
        if (type == null) {
            return null
        }
        return getTypeFactory().j(type)
    }

    /**
     * Uses class b, whereas checkInstantiable uses c. The zg.f_2.h result is cast to ag.u0_2, so a
     * null or differently typed result throws, and b is then called with field d.
     */
    fun createDeserializer(objectIdInfo: j0_2): ag.u0_2 {
        val cls = objectIdInfo.b
        val config = getConfig()
        config.i()
        val generator = zg.f_2.h(cls, config.b()) as ag.u0_2
        return generator.b(objectIdInfo.d)
    }

    /**
     * An instance of zg.i_2 is returned as is. A Class equal to zg.h_2, or one for which zg.f_2.t
     * is true, yields null. A Class assignable to zg.i_2 goes through zg.f_2.h. Any other Class,
     * or any non-Class object, throws IllegalStateException; a null obj reaches the !! in the
     * message and throws NullPointerException instead.
     */
    fun findConverter(obj: Any?): zg.i_2? {
        if (obj is zg.i_2) {
            return obj
        }
        if (obj !is Class<*>) {
            throw IllegalStateException("AnnotationIntrospector returned Converter definition of type ${obj!!.javaClass.name}; expected type Converter or Class<Converter> instead")
        }
        val cls = obj
        if (cls != zg.h_2::class.java && !zg.f_2.t(cls)) {
            if (zg.i_2::class.java.isAssignableFrom(cls)) {
                val config = getConfig()
                config.i()
                return zg.f_2.h(cls, config.b()) as zg.i_2?
            }
            throw IllegalStateException("AnnotationIntrospector returned Class " + cls.name + "; expected Class<Converter>")
        }
        return null
    }

    companion object {
        const val DEFAULT_LEVEL = 0
        const val DEFAULT_MASK = 0
        const val INITIAL_STATE = 0

        /**
         * Casts the receiver to ns.f_2, which throws ClassCastException for any other type, and
         * reads key "functions" from its h.a map. A missing entry and an entry of the wrong type
         * both throw the same IllegalStateException.
         */
        fun d_2.getFunctionsPlugin(): c_2 {
            val pluginManager = (this as ns.f_2).h
            val pluginInstance = pluginManager.a["functions"] as? c_2
            if (pluginInstance == null) {
                throw IllegalStateException("Plugin functions not installed or not of type ${z_2.a.b(c_2::class.java).n()}. Consider installing ${z_2.a.b(c_2::class.java).n()} within your SupabaseClientBuilder")
            }
            return pluginInstance
        }

        /**
         * Same lookup as getFunctionsPlugin, under the "realtime" key and requiring a0_2.
         */
        fun d_2.getRealtimePlugin(): a0_2 {
            val pluginManager = (this as ns.f_2).h
            val pluginInstance = pluginManager.a["realtime"] as? a0_2
            if (pluginInstance == null) {
                throw IllegalStateException("Plugin realtime not installed or not of type ${z_2.a.b(a0_2::class.java).n()}. Consider installing ${z_2.a.b(a0_2::class.java).n()} within your SupabaseClientBuilder")
            }
            return pluginInstance
        }

        /**
         * Accepts PEM text: strips newlines and the BEGIN/END markers, Base64-decodes the
         * remainder as X.509 key data and builds an RSA key. Malformed Base64 or key bytes surface
         * as exceptions from the decoder or KeyFactory.
         */
        fun parsePublicKey(pubKeyString: String): PublicKey {
            val content = pubKeyString.replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
            
            val decodedBytes = Base64.decode(content, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(decodedBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(keySpec)
        }

        @Throws(MalformedURLException::class, InterruptedException::class)
        fun fetchSigningKey(kid: String): String? {
            val urlObj = URL("https", "www." + ue.n_2.q, "/.well-known/oauth/openid/keys/")
            val lock = ReentrantLock()
            val condition: Condition = lock.newCondition()
            val result = y_2<String?>()
            
            ue.n_2.c().execute(n2.n_2(urlObj, result, kid, lock, condition, 1))
            
            lock.lock()
            try {
                // The boolean from await is ignored, so a timeout and a signalled wake-up both
                // fall through to reading result.a.
                condition.await(5000, TimeUnit.MILLISECONDS)
            } finally {
                lock.unlock()
            }
            
            return result.a as String?
        }

        /**
         * Maps the four proto member kinds one to one; null and any other value fall back to
         * DECLARATION.
         */
        fun toDescriptorKind(baseKind: ProtoBuf.MemberKind?): CallableMemberDescriptor.Kind {
            return when (baseKind) {
                ProtoBuf.MemberKind.DECLARATION -> CallableMemberDescriptor.Kind.DECLARATION
                ProtoBuf.MemberKind.FAKE_OVERRIDE -> CallableMemberDescriptor.Kind.FAKE_OVERRIDE
                ProtoBuf.MemberKind.DELEGATION -> CallableMemberDescriptor.Kind.DELEGATION
                ProtoBuf.MemberKind.SYNTHESIZED -> CallableMemberDescriptor.Kind.SYNTHESIZED
                null -> CallableMemberDescriptor.Kind.DECLARATION
                else -> CallableMemberDescriptor.Kind.DECLARATION
            }
        }

        /**
         * Maps each listed proto visibility to a constant of mw.o_2. Null or an unlisted value
         * gets mw.o_2.a, the same constant as PRIVATE.
         */
        fun toVisibility(protoBufVisibility: ProtoBuf.Visibility?): mw.n_2 {
            return when (protoBufVisibility) {
                ProtoBuf.Visibility.INTERNAL -> mw.o_2.d
                ProtoBuf.Visibility.PRIVATE -> mw.o_2.a
                ProtoBuf.Visibility.PRIVATE_TO_THIS -> mw.o_2.b
                ProtoBuf.Visibility.PROTECTED -> mw.o_2.c
                ProtoBuf.Visibility.PUBLIC -> mw.o_2.e
                ProtoBuf.Visibility.LOCAL -> mw.o_2.f
                else -> mw.o_2.a
            }
        }
        
        /**
         * Loads the whole file into memory. Base64.DEFAULT output contains line breaks, so callers
         * that need a single line must strip them. A missing file throws from readBytes.
         */
        fun readTrack(filePath: String): String {
            val file = File(filePath)
            val byteArray = file.readBytes()
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
        
        /**
         * Returns the earlier of two times: the day after the selected event's dateTo, and now in
         * UTC plus amount days, each passed through DurationFormatter.normalize. For example, with
         * amount 10, an event ending in 3 days yields its end plus one day, while one ending in 20
         * days yields now plus 10. No selected event or no dateTo gives null.
         */
        fun getEventCutoff(amount: Int): ZonedDateTime? {
            val selectedEvent = EventSelection.selectedEvent.d() as Event?
            val dateTo = selectedEvent?.dateTo ?: return null
            
            val endDate = DurationFormatter.normalize(dateTo.plusDays(1))
            val now = DurationFormatter.normalize(ZonedDateTime.now(ZoneOffset.UTC))
            val relativeCutoff: ZonedDateTime = now.plusDays(amount.toLong())
            
            if (endDate.isBefore(relativeCutoff)) {
                return endDate
            }
            return relativeCutoff
        }
        
        /**
         * For an event that starts after now, returns its normalized start only when
         * ChronoUnit.DAYS.between, which truncates, gives 6 or less. A start 6 days 23 hours ahead
         * counts as 6 and is returned; one 7 days ahead gives null. For an event starting now or
         * earlier, returns now unless now is past getEventCutoff(10), in which case it returns
         * null.
         */
        fun getUpcomingEventTime(): ZonedDateTime? {
            val selectedEvent = EventSelection.selectedEvent.d() as Event?
            val dateFrom = selectedEvent?.dateFrom ?: return null
            
            val startDate = DurationFormatter.normalize(dateFrom)
            val currentDate = DurationFormatter.normalize(ZonedDateTime.now(ZoneOffset.UTC))
            
            if (startDate.isAfter(currentDate)) {
                if (ChronoUnit.DAYS.between(currentDate, startDate) <= 6) {
                    return startDate
                }
                return null
            } else {
                // getEventCutoff re-reads the selected event and takes its own reading of the
                // clock.
                val eventCutoff = getEventCutoff(10) ?: return null
                if (currentDate.isAfter(eventCutoff)) {
                    return null
                }
                return currentDate
            }
        }
        
        /**
         * Double-checked initialization. The outer check skips the lock once an id exists, and the
         * inner check stops two threads that both passed the outer check from each creating an id.
         * Inside the lock, the id stored in preferences is copied into j_2.g. If j_2.a() is still
         * null, an id made of a fixed prefix and a random UUID is set and written back with
         * apply(), which saves asynchronously.
         */
        fun getAnonymousId(context: Context): String {
            if (j_2.a() == null) {
                synchronized(j_2.c()) {
                    if (j_2.a() == null) {
                        val sharedPrefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        val storedId = sharedPrefs.getString("anonymousAppDeviceGUID", null)
                        
                        // Each write to j_2.g is skipped when tf.a_2.b returns true for j_2, and
                        // any Throwable from the write goes to tf.a_2.a. If the writes are
                        // skipped, j_2.a() can stay null and the final line throws
                        // IllegalStateException.
                        if (!tf.a_2.b(j_2::class.java)) {
                            try {
                                j_2.g = storedId
                            } catch (t: Throwable) {
                                tf.a_2.a(j_2::class.java, t)
                            }
                        }
                        
                        if (j_2.a() == null) {
                            val newId = "XZ" + UUID.randomUUID().toString()
                            if (!tf.a_2.b(j_2::class.java)) {
                                try {
                                    j_2.g = newId
                                } catch (t: Throwable) {
                                    tf.a_2.a(j_2::class.java, t)
                                }
                            }
                            // Saves j_2.a() rather than newId, so what is persisted is whatever
                            // the getter returns after the write attempt.
                            sharedPrefs.edit().putString("anonymousAppDeviceGUID", j_2.a()).apply()
                        }
                    }
                }
            }
            return j_2.a() ?: throw IllegalStateException("Required value was null.")
        }
        
        /**
         * Ids above 0xFFFFFF are looked up with Resources.getResourceName, giving a
         * "package:type/entry" string. Smaller ids, and ids the resources do not know, come back
         * as decimal text; for example, 5 gives "5". A null context.a throws at the !!.
         */
        fun getResourceNameOrId(context: c0.a_2, id: Int): String {
            if (id > 0xFFFFFF) {
                try {
                    return context.a!!.resources.getResourceName(id)!!
                } catch (notFound: Resources.NotFoundException) {
                    return id.toString()
                }
            } else {
                return id.toString()
            }
        }
        
        /**
         * Computes dividend mod divisor with both read as unsigned 64-bit values. A negative
         * divisor is at least 2^63 unsigned, so the quotient is 0 or 1 and one subtraction
         * suffices. Otherwise the halved dividend is divided and doubled into an estimate, and at
         * most one correction follows. Example: dividend -1 (2^64-1) and divisor 10 give estimate
         * 1844674407370955160, then remainder 15, then 5. A divisor of 0 throws
         * ArithmeticException on both non-negative-divisor paths.
         */
        fun unsignedRemainder(dividend: Long, divisor: Long): Long {
            // Flipping the sign bit turns a signed comparison into an unsigned one.
            if (divisor < 0L) {
                if (dividend.xor(Long.MIN_VALUE) < divisor.xor(Long.MIN_VALUE)) {
                    return dividend
                }
                return dividend - divisor
            }
            if (dividend >= 0) {
                return dividend % divisor
            }
            val quotient = dividend ushr 1
            val twiceQuotient = quotient / divisor shl 1
            val rem = dividend - (twiceQuotient * divisor)
            return rem - (if (rem.xor(Long.MIN_VALUE) >= divisor.xor(Long.MIN_VALUE)) divisor else 0L)
        }
        
        /**
         * Checks an RSA SHA-256 signature over data. The signature text is decoded with the
         * URL-safe Base64 alphabet. Every exception, including a null or wrong key and bad Base64,
         * becomes false, so false does not distinguish a mismatch from malformed input.
         */
        fun verifySignature(key: PublicKey?, data: String, signature: String): Boolean {
            try {
                val signer = Signature.getInstance("SHA256withRSA")
                signer.initVerify(key)
                val messageBytes = data.toByteArray(ly.c_2.a)
                signer.update(messageBytes)
                val sigBytes = Base64.decode(signature, Base64.URL_SAFE)
                return signer.verify(sigBytes)
            } catch (ignored: Exception) {
                return false
            }
        }
        
        /**
         * Asks koin.a for an instance keyed by the Context class with no qualifier or parameters.
         * Any Exception, including a failed cast, is replaced by the exception built in the catch
         * block.
         */
        fun resolveContext(koin: s90.a_2): Context {
            try {
                val context = koin.a(z_2.a.b(Context::class.java), null, null) as Context
                return context
            } catch (e: Exception) {
                throw com.google.android.gms.internal.play_billing.d0_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 1)
            }
        }

        /**
         * The body runs unless changed masked with 0xb equals 2 and builder.C() is true; in that
         * case builder.T() runs instead. Whether or not the body runs, a g_2 restart value
         * capturing changed and content is stored on builder.s()'s result when that result is
         * non-null.
         */
        fun DialogHost(content: o3.c_2, composer: o_2?, changed: Int) {
            val builder = composer as t_2
            builder.b0(-830921398)
            if ((changed and 0xb) != 2 || !builder.C()) {
                val localView = builder.k(AndroidCompositionLocals_androidKt.f) as View
                val localDensity = u_2.B(builder)
                val localLayout = u_2.C(content, builder)
                val dialogId = m_2.d(arrayOfNulls<Any>(0), null, qe.f_2.a, builder, 3080, 6) as UUID?
                builder.a0(-492369756)
                var dialogNullable: Any? = builder.N()
                // An e_2 is built, set up with h and stored with k0 only when builder.N() returns
                // g3.n_2.a. Later passes take the stored instance from N instead.
                if (dialogNullable === g3.n_2.a) {
                    // dialogId comes from m_2.d with an empty key array and is dereferenced with
                    // !! only on this first creation.
                    val newDialog = e_2(localView, dialogId!!)
                    dialogNullable = newDialog
                    val lambda = g_2(6, localLayout)
                    val wrappedLambda = o3.c_2(lambda, true, 797743212)
                    newDialog.h(localDensity, wrappedLambda)
                    builder.k0(dialogNullable)
                }
                builder.q(false)
                val dialog = dialogNullable as e_2
                val onDisposeDialog = o2_2(3, dialog)
                u_2.d(dialog, onDisposeDialog, builder)
            } else {
                builder.T()
            }
            val endRestartGroup = builder.s()
            if (endRestartGroup != null) {
                endRestartGroup.d = g_2(changed, 5, content)
            }
        }

        fun AlertCard(
            containerColor: v3.r_2,
            icon: Int,
            title: String,
            subtitle: String,
            body: o_2,
            flags: Int
        ) {
            val colorState = body as t_2
            colorState.b0(-1622667738)
            // Sets one bit pair per parameter: 0x4 or 0x2 for containerColor, 0x20 or 0x10 for
            // icon, 0x100 or 0x80 for title, and 0x800 or 0x400 for subtitle, depending on whether
            // the g or e call returns true.
            var updatedFlags: Int = flags or (if (colorState.g(containerColor)) 0x4 else 0x2)
            updatedFlags = updatedFlags or (if (colorState.e(icon)) 0x20 else 0x10)
            updatedFlags = updatedFlags or (if (colorState.g(title)) 0x100 else 0x80)
            updatedFlags = updatedFlags or (if (colorState.g(subtitle)) 0x800 else 0x400)
            
            // Masking with 0x493 and comparing to 0x492 checks whether bit 1 is clear and all four
            // calls returned false. For example, flags 0 with all four calls false gives
            // 0x2|0x10|0x80|0x400 = 0x492. Both results go to Q.
            if (colorState.Q((updatedFlags and 1), (updatedFlags and 0x493 != 0x492))) {
                u0_2.b(
                    containerColor,
                    null,
                    0L,
                    0L,
                    null,
                    0f,
                    o3.d_2.d(720056867, a7_2(icon, title, subtitle), colorState),
                    colorState,
                    (updatedFlags and 0xe) or 0x180000,
                    62
                )
            } else {
                colorState.T()
            }
            
            val endRestartGroup = colorState.s()
            if (endRestartGroup != null) {
                // The restart value captures the original flags, not updatedFlags.
                endRestartGroup.d = a2.k_2(containerColor, icon, title, subtitle, flags, 9)
            }
        }

        /**
         * readFieldSize may consume an extra int when the size is stored separately, so one header
         * must pass through it only once. The message shows the actual size in both decimal and
         * hex.
         */
        fun enforceFieldSize(in_: Parcel, startPosition: Int, expectedSize: Int) {
            val actualParcelSize = readFieldSize(in_, startPosition)
            if (actualParcelSize != expectedSize) {
                val hexSize = Integer.toHexString(actualParcelSize)
                val builder = StringBuilder(hexSize.length + expectedSize.toString().length + actualParcelSize.toString().length + 24)
                    .append("Expected size ")
                    .append(expectedSize)
                    .append(" got ")
                    .append(actualParcelSize)
                    .append(" (0x")
                    .append(hexSize)
                    .append(")")
                throw ParseException(builder.toString(), in_)
            }
        }

        fun getExtensionOrNull(
            parent: kotlin.reflect.jvm.internal.impl.protobuf.m_2,
            extension: kotlin.reflect.jvm.internal.impl.protobuf.o_2
        ): Any? {
            if (parent.k(extension)) {
                return parent.j(extension)
            }
            return null
        }

        /**
         * Compares the parcel position with objectEnd, the value readHeader returns. A position
         * short of it or past it throws ParseException.
         */
        fun enforceNoOverread(in_: Parcel, objectEnd: Int) {
            if (in_.dataPosition() != objectEnd) {
                val builder = StringBuilder(26 + objectEnd.toString().length)
                    .append("Overread allowed size end=")
                    .append(objectEnd)
                throw ParseException(builder.toString(), in_)
            }
        }

        /**
         * The byte occupies a 4-byte int slot, and toByte keeps only the low 8 bits, so 0x1FF
         * reads as -1.
         */
        fun readByte(in_: Parcel, startPosition: Int): Byte {
            enforceFieldSize(in_, startPosition, 4)
            return in_.readInt().toByte()
        }

        /**
         * Looks the descriptor up in parent.a's map twice: once for the list size, then again
         * after repeating the repeated-field check, to fetch the element. An index at or past the
         * size, including any index on an absent field, returns null. A negative index throws
         * IndexOutOfBoundsException. The element is returned after passing through extension.a.
         */
        fun getRepeatedExtensionAt(
            parent: kotlin.reflect.jvm.internal.impl.protobuf.m_2,
            extension: kotlin.reflect.jvm.internal.impl.protobuf.o_2,
            index: Int
        ): Any? {
            parent.n(extension)
            val fieldSet = parent.a
            val fieldDesc = extension.d
            val map = fieldSet.a
            
            if (!fieldDesc.c) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            
            val mapValue = map.get(fieldDesc)
            val listSize = if (mapValue == null) 0 else (mapValue as List<*>).size
            
            if (index < listSize) {
                parent.n(extension)
                if (!fieldDesc.c) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                
                val primaryValue = map.get(fieldDesc) ?: throw IndexOutOfBoundsException()
                return extension.a((primaryValue as List<*>)[index])
            }
            return null
        }

        /**
         * A BitmapDrawable's own bitmap is returned unchanged when its config matches the target
         * and either useDstSize is true or n0_2.l gives exactly 1.0. The target config is
         * bitmapConfig, or ARGB_8888 when bitmapConfig is null or y7.c_2.x is true for it.
         * Otherwise the drawable is drawn into a new bitmap sized from cd.n_2.b/a, with 512
         * replacing zero or negative values, scaled by n0_2.l and rounded by zv.a_2.b0. For
         * example, a drawable with no intrinsic size and a factor of 0.5 gives 256x256.
         */
        fun drawableToBitmap(
            drawable: Drawable,
            bitmapConfig: Bitmap.Config?,
            dstSize: yc.g_2,
            scale: Scale,
            useDstSize: Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val drawableBitmap = drawable.bitmap
                val bitmapHasValidConfig = drawableBitmap.config ==
                    (if (bitmapConfig != null && !y7.c_2.x(bitmapConfig)) bitmapConfig else Bitmap.Config.ARGB_8888)
                if (bitmapHasValidConfig) {
                    if (useDstSize) {
                        return drawableBitmap
                    }
                    // The Long from n0_2.k is read as width in the high 32 bits and height in the
                    // low 32 bits.
                    val scaleData = n0_2.k(drawableBitmap.width, drawableBitmap.height, dstSize, scale, yc.g_2.c)
                    val targetWidth = (scaleData shr 32).toInt()
                    val targetHeight = (scaleData and 0xFFFFFFFFL).toInt()
                    val scaleFactor = n0_2.l(drawableBitmap.width, drawableBitmap.height, targetWidth, targetHeight, scale)
                    if (scaleFactor == 1.0) {
                        return drawableBitmap
                    }
                }
            }
            
            val copyOfDrawable = drawable.mutate()
            var intrinsicizedWidth = cd.n_2.b(copyOfDrawable)
            if (intrinsicizedWidth <= 0) {
                intrinsicizedWidth = 512
            }
            var intrinsicizedHeight = cd.n_2.a(copyOfDrawable)
            if (intrinsicizedHeight <= 0) {
                intrinsicizedHeight = 512
            }
            
            val scaleData = n0_2.k(intrinsicizedWidth, intrinsicizedHeight, dstSize, scale, yc.g_2.c)
            val targetWidth = (scaleData shr 32).toInt()
            val targetHeight = (scaleData and 0xFFFFFFFFL).toInt()
            val scaleFactor = n0_2.l(intrinsicizedWidth, intrinsicizedHeight, targetWidth, targetHeight, scale)
            
            val outputWidth = zv.a_2.b0(scaleFactor * intrinsicizedWidth)
            val outputHeight = zv.a_2.b0(scaleFactor * intrinsicizedHeight)
            
            val bitmapConfigFallback = if (bitmapConfig == null || y7.c_2.x(bitmapConfig)) {
                Bitmap.Config.ARGB_8888
            } else {
                bitmapConfig
            }
            
            val outputBitmap = Bitmap.createBitmap(outputWidth, outputHeight, bitmapConfigFallback)
            
            val initialLeft = copyOfDrawable.bounds.left
            val initialTop = copyOfDrawable.bounds.top
            val initialRight = copyOfDrawable.bounds.right
            val initialBottom = copyOfDrawable.bounds.bottom
            
            // Bounds are set to the output size for drawing and restored afterwards, because
            // mutate() may return the same drawable object the caller holds.
            copyOfDrawable.setBounds(0, 0, outputWidth, outputHeight)
            copyOfDrawable.draw(Canvas(outputBitmap))
            copyOfDrawable.setBounds(initialLeft, initialTop, initialRight, initialBottom)
            
            return outputBitmap
        }

        fun readFloat(in_: Parcel, startPosition: Int): Float {
            enforceFieldSize(in_, startPosition, 4)
            return in_.readFloat()
        }

        /**
         * For example, ("Failed", "timeout") gives "Failed: timeout", and a null detail gives just
         * "Failed".
         */
        fun appendDetail(defaultMessage: String, detailMessage: String?): String {
            if (detailMessage == null) {
                return defaultMessage
            }
            return defaultMessage + ": " + detailMessage
        }

        /**
         * A transform, when given, applies to every element, including null and Char. A null
         * value, whether from a transform or from the element itself, is appended as the text
         * "null". Without a transform, a Char uses the char overload and any other object is
         * appended via toString().
         */
        fun appendValue(
            appendable: Appendable,
            element: Any?,
            transform: ((Any?) -> CharSequence?)?
        ) {
            if (transform != null) {
                val transformedValue = transform(element)
                appendable.append(transformedValue)
                return
            }
            if (element == null || element is CharSequence) {
                val stringValue = element as CharSequence?
                appendable.append(stringValue)
                return
            }
            if (element is Char) {
                appendable.append(element)
                return
            }
            val stringRepresentation = element.toString()
            appendable.append(stringRepresentation)
        }

        /**
         * A size of zero means the field holds null; any other size must be exactly 4. The size is
         * read once and checked with enforceSizeEquals, because calling enforceFieldSize would
         * read the header again.
         */
        fun readNullableFloat(in_: Parcel, startPosition: Int): Float? {
            val actualParcelSize = readFieldSize(in_, startPosition)
            if (actualParcelSize == 0) {
                return null
            }
            enforceSizeEquals(in_, actualParcelSize, 4)
            return in_.readFloat()
        }

        /**
         * After reading, the position jumps to the payload start plus the declared size. Any bytes
         * after the string are skipped, and the next header is read from the right place.
         */
        fun readNullableString(in_: Parcel, startPosition: Int): String? {
            val actualBytes = readFieldSize(in_, startPosition)
            val currentPos = in_.dataPosition()
            if (actualBytes == 0) {
                return null
            }
            val result = in_.readString()
            in_.setDataPosition(currentPos + actualBytes)
            return result
        }

        /**
         * Same pattern as readNullableString: zero size gives null, otherwise read and then jump
         * to the payload end.
         */
        fun readNullableBundle(in_: Parcel, startPosition: Int): Bundle? {
            val actualBytes = readFieldSize(in_, startPosition)
            val currentPos = in_.dataPosition()
            if (actualBytes == 0) {
                return null
            }
            val result = in_.readBundle()
            in_.setDataPosition(currentPos + actualBytes)
            return result
        }

        /**
         * The creator reads from the current position, and the position is then reset to the
         * payload end however much the creator consumed.
         */
        fun readNullableParcelable(in_: Parcel, startPosition: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val actualBytes = readFieldSize(in_, startPosition)
            val currentPos = in_.dataPosition()
            if (actualBytes == 0) {
                return null
            }
            val result = creator.createFromParcel(in_) as Parcelable?
            in_.setDataPosition(currentPos + actualBytes)
            return result
        }

        /**
         * Example: header 0x00080003 gives size 8. Header 0xFFFF0003 makes the size the next int
         * in the parcel, which moves the read position 4 bytes.
         */
        fun readFieldSize(in_: Parcel, startPosition: Int): Int {
            // The upper 16 bits hold the size unless they are all set; then the size follows as an int.
            if ((startPosition and -65536) != -65536) {
                return (startPosition shr 16) and 65535
            }
            return in_.readInt()
        }

        /**
         * Same zero-size-is-null and jump-to-end pattern as the other nullable readers.
         */
        fun <T : Any?> readNullableTypedArray(
            in_: Parcel,
            startPosition: Int,
            creator: Parcelable.Creator<T>
        ): Array<T>? {
            val actualBytes = readFieldSize(in_, startPosition)
            val currentPos = in_.dataPosition()
            if (actualBytes == 0) {
                return null
            }
            val result = in_.createTypedArray<T>(creator)
            in_.setDataPosition(currentPos + actualBytes)
            return result
        }

        /**
         * Same check and message as enforceFieldSize, for a size the caller has already read.
         */
        fun enforceSizeEquals(in_: Parcel, parcelSize: Int, expectedSize: Int) {
            if (parcelSize != expectedSize) {
                val hexSize = Integer.toHexString(parcelSize)
                val builder = StringBuilder(hexSize.length + expectedSize.toString().length + parcelSize.toString().length + 24)
                    .append("Expected size ")
                    .append(expectedSize)
                    .append(" got ")
                    .append(parcelSize)
                    .append(" (0x")
                    .append(hexSize)
                    .append(")")
                throw ParseException(builder.toString(), in_)
            }
        }

        /**
         * The size is read through readFieldSize before the low 16 bits are compared with 20293,
         * and a mismatch throws. The result is the offset just past the object. For example, with
         * position 100 after the header, size 40 and a 200-byte parcel, it returns 140. An end
         * that wraps below the start or exceeds dataSize throws.
         */
        fun readHeader(in_: Parcel): Int {
            val headerParam = in_.readInt()
            val idLength = readFieldSize(in_, headerParam)
            val currentPosition = in_.dataPosition()
            
            if ((headerParam and 0xFFFF) != 20293) {
                val errMsg = "Expected object header. Got 0x" + Integer.toHexString(headerParam)
                throw ParseException(errMsg, in_)
            }
            
            val endPosition = currentPosition + idLength
            if (endPosition >= currentPosition && endPosition <= in_.dataSize()) {
                return endPosition
            }
            
            val builder = StringBuilder(currentPosition.toString().length + 32 + endPosition.toString().length)
                .append("Size read is invalid start=")
                .append(currentPosition)
                .append(" end=")
                .append(endPosition)
                
            throw ParseException(builder.toString(), in_)
        }

        fun readInt(in_: Parcel, startPosition: Int): Int {
            enforceFieldSize(in_, startPosition, 4)
            return in_.readInt()
        }

        /**
         * Long fields must declare exactly 8 bytes.
         */
        fun readLong(in_: Parcel, startPosition: Int): Long {
            enforceFieldSize(in_, startPosition, 8)
            return in_.readLong()
        }

        /**
         * Same zero-size-is-null and jump-to-end pattern as the other nullable readers.
         */
        fun <T : Any?> readNullableTypedList(
            in_: Parcel,
            startPosition: Int,
            creator: Parcelable.Creator<T>
        ): ArrayList<T>? {
            val actualBytes = readFieldSize(in_, startPosition)
            val currentPos = in_.dataPosition()
            if (actualBytes == 0) {
                return null
            }
            val result = in_.createTypedArrayList<T>(creator)
            in_.setDataPosition(currentPos + actualBytes)
            return result
        }

        /**
         * Same zero-size-is-null and jump-to-end pattern as the other nullable readers.
         */
        fun readNullableBinder(in_: Parcel, startPosition: Int): IBinder? {
            val actualBytes = readFieldSize(in_, startPosition)
            val currentPos = in_.dataPosition()
            if (actualBytes == 0) {
                return null
            }
            val result = in_.readStrongBinder()
            in_.setDataPosition(currentPos + actualBytes)
            return result
        }

        /**
         * Null becomes the unquoted [N/A]. Texts over 500 characters keep their first and last 500
         * characters with "]...[" between, at most 1007 characters including quotes. Under 1000
         * characters the halves overlap: 600 characters repeat positions 100 to 499.
         */
        fun quoteTruncated(text: String?): String {
            if (text == null) {
                return "[N/A]"
            }
            val sb = StringBuilder()
            sb.append("\"")
            if (text.length > 500) {
                sb.append(text.substring(0, 500))
                sb.append("]...[")
                sb.append(text.substring(text.length - 500))
            } else {
                sb.append(text)
            }
            sb.append("\"")
            return sb.toString()
        }

        /**
         * On API 34 and later the call goes to x1_2.c. Earlier, the untyped value is returned only
         * if it is an instance of clazz, so a value of the wrong type reads as absent.
         */
        fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return x1_2.c(bundle, key, clazz)
            }
            val parcelable: Parcelable? = bundle.getParcelable(key)
            if (clazz.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        /**
         * Moves past the payload by its declared size, first reading the separate size int when
         * the header requires one.
         */
        fun skipField(in_: Parcel, startPosition: Int) {
            val size = readFieldSize(in_, startPosition)
            val currentPosition = in_.dataPosition()
            in_.setDataPosition(currentPosition + size)
        }

        /**
         * Any non-zero int reads as true.
         */
        fun readBoolean(in_: Parcel, startPosition: Int): Boolean {
            enforceFieldSize(in_, startPosition, 4)
            return in_.readInt() != 0
        }
        
        /**
         * Queries providers that answer the LOAD_EMOJI_FONT intent and keeps the first that passes
         * the application check below. Its package signatures are read with b_2 on API 28 and
         * later, or ee.e_2 before, and passed to o6.c_2 as a single signature set. An unknown
         * package is logged with Log.wtf and yields null, as does finding no matching provider.
         */
        fun findEmojiFontProvider(context: Context): q_2? {
            val reader: ee.e_2 = if (Build.VERSION.SDK_INT >= 28) b_2() else ee.e_2()
            val packageManager = context.packageManager
            b5_2.m(packageManager, "Package manager required to locate emoji font provider")
            val emojiFontProviders = packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            
            var chosenProvider: ProviderInfo? = null
            
            for (resolveInfo in emojiFontProviders) {
                val providerInfo = resolveInfo.providerInfo ?: continue
                val appInfo = providerInfo.applicationInfo
                // Only providers from system apps are trusted.
                if (appInfo != null && (appInfo.flags and 1) == 1) {
                    chosenProvider = providerInfo
                    break
                }
            }
            
            var dependency: o6.c_2? = null
            if (chosenProvider != null) {
                try {
                    val providerAuthority = chosenProvider.authority
                    val providerPackage = chosenProvider.packageName
                    
                    val packageNameSignaturesArray = reader.e(packageManager, providerPackage)
                    
                    val byteList = ArrayList<ByteArray>()
                    for (sig in packageNameSignaturesArray) {
                        val sigBytes = sig.toByteArray()
                        byteList.add(sigBytes)
                    }
                    val signaturesList: List<List<ByteArray>> = Collections.singletonList(byteList)
                    
                    dependency = o6.c_2(providerAuthority, providerPackage, "emojicompat-emoji-font", signaturesList, null, null)
                } catch (notFound: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", notFound)
                }
            }
            
            if (dependency != null) {
                return q_2(i7.p_2(context, dependency))
            }
            return null
        }
    }
}
