/*
 * Holds standalone Android helpers for LiveData observation and mediators, URL opening, preference
 * writes, audio focus, menu items, location accuracy, dates, bitmap sizing, styled text and
 * network errors. The only shared state is the audioManager cache, which getAudioManager reads and
 * writes while holding the lock of this file's class. The three mediator builders follow one
 * pattern. Each creates a MediatorLiveData, wraps an update callback in FunctionObserver with
 * index 24, and registers the source through addSource before returning, so the mediator only
 * emits while it is itself observed.
 */
package app.util6

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.location.Location
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.SparseArray
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillValue
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import events.SingleEvent
import events.TriggerEvent

import f6.m_2

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

import livedata.DebouncedUpdate
import livedata.ObserverWrapper

import nu.veldezo.shared.data.model.NetworkError

import observers.FunctionObserver
import observers.LinkedObserver

import app.ui.helpers.FontSpan

import support.FragmentViewBindingDelegate
import support.IndexedRunnable

/**
 * getAudioManager reads and writes this cache while holding the lock of this file's class, and
 * exposes it to Java as a plain static field.
 */
@JvmField
var audioManager: AudioManager? = null

/**
 * This differs from observeNonNull only in the index 1 given to ObserverWrapper.
 */
fun <T> LiveData<T>.observeAny(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, ObserverWrapper(observer, 1))
}

fun <T> SingleEvent<T>.observeEvent(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}

/**
 * If the fragment has no context, the function returns without any feedback. A URL that URLUtil
 * rejects, including null or empty, shows the invalid-URL toast. A valid URL with no app to handle
 * it shows the no-app toast.
 */
fun Fragment.openUrl(url: String?) {
    val context = this.context ?: return
    if (URLUtil.isValidUrl(url)) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.error_url_no_app_found), Toast.LENGTH_SHORT).show()
        }
        return
    }
    Toast.makeText(context, context.getString(R.string.error_url_invalid), Toast.LENGTH_SHORT).show()
}

fun performAutofill(autofill: w3.a_2, values: SparseArray<*>) {
    // Returns before reading any values when autofill.b.a is empty.
    if (autofill.b.a.isEmpty()) {
        return
    }
    for (index in 0 until values.size()) {
        val id = values.keyAt(index)
        val value: AutofillValue = ve.k_2.j(values.get(id))
        if (value.isText) {
            val tree = autofill.b
            value.textValue.toString()
            // A registered node cannot take a text value here.
            if (tree.a[id] != null) {
                throw ClassCastException()
            }
        } else if (value.isDate) {
            TODO("b/138604541: Add onFill() callback for date")
        } else if (value.isList) {
            TODO("b/138604541: Add onFill() callback for list")
        } else if (value.isToggle) {
            TODO("b/138604541:  Add onFill() callback for toggle")
        }
    }
}

/**
 * The branches follow the runtime type of the value. For example, 5L goes to putLong, while null,
 * a Double or a Set all reach the else branch and throw.
 */
fun SharedPreferences.Editor.put(pair: Pair<String, *>) {
    val key = pair.first
    val value = pair.second
    when (value) {
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        else -> throw IllegalStateException("Only primitive types can be stored in SharedPreferences")
    }
}

fun AudioManager.requestAudioFocusCompat(audioFocusRequestCompat: y7.b_2): Int {
    // From API 26 the field e is cast to AudioFocusRequest and used on its own. On older releases
    // the legacy call takes b as the focus listener and a as the duration hint, with the stream
    // fixed to STREAM_MUSIC.
    return if (Build.VERSION.SDK_INT >= 26) {
        requestAudioFocus(audioFocusRequestCompat.e as AudioFocusRequest)
    } else {
        // The !! makes a null d throw NullPointerException before focus is requested.
        audioFocusRequestCompat.d!!
        @Suppress("DEPRECATION")
        requestAudioFocus(
            audioFocusRequestCompat.b,
            AudioManager.STREAM_MUSIC,
            audioFocusRequestCompat.a)
    }
}

fun setAlphabeticShortcut(item: MenuItem, alphaChar: Char, alphaModifiers: Int) {
    item.setAlphabeticShortcut(alphaChar, alphaModifiers)
}

fun setContentDescription(item: MenuItem, contentDescription: CharSequence?) {
    item.setContentDescription(contentDescription)
}

/**
 * Any Animator that is not an AnimatorSet makes this cast throw ClassCastException.
 */
fun Animator.setCurrentPlayTimeCompat(playTime: Long) {
    (this as AnimatorSet).currentPlayTime = playTime
}

fun setIconTintList(item: MenuItem, tint: ColorStateList?) {
    item.setIconTintList(tint)
}

fun setIconTintMode(item: MenuItem, tintMode: PorterDuff.Mode?) {
    item.setIconTintMode(tintMode)
}

fun setNumericShortcut(item: MenuItem, numericChar: Char, numericModifiers: Int) {
    item.setNumericShortcut(numericChar, numericModifiers)
}

fun setTooltipText(item: MenuItem, tooltipText: CharSequence?) {
    item.setTooltipText(tooltipText)
}

fun TriggerEvent.trigger() {
    k(true)
}

fun <T> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    cleanup: ((T) -> Unit)?,
): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, viewBindingFactory, cleanup)
}

/**
 * This mirrors requestAudioFocusCompat: the same object has to be passed so that API 26+ abandons
 * the request in e and older releases abandon listener b.
 */
fun AudioManager.abandonAudioFocusCompat(audioFocusRequestCompat: y7.b_2) {
    if (Build.VERSION.SDK_INT >= 26) {
        abandonAudioFocusRequest(audioFocusRequestCompat.e as AudioFocusRequest)
    } else {
        @Suppress("DEPRECATION")
        abandonAudioFocus(audioFocusRequestCompat.b)
    }
}

/**
 * This differs from toMediatorLiveData only in the index 8 given to i_2.
 */
fun <T> toMediator(source: MutableLiveData<T>): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    val onChanged = androidx.lifecycle.i_2(mediator, 8)
    mediator.addSource(source, FunctionObserver(onChanged, 24))
    return mediator
}

/**
 * The result is 14 zero-padded digits in the order year, month, day, 24-hour hour, minute, second,
 * taken in the device's default zone.
 */
fun formatTimestamp(date: Date): String {
    return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
}

fun <T> toMediatorLiveData(source: MutableLiveData<T>): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    val onChanged = androidx.lifecycle.i_2(mediator, 7)
    mediator.addSource(source, FunctionObserver(onChanged, 24))
    return mediator
}

fun MutableLiveData<Boolean>.markTrue() {
    k(true)
}

/**
 * Each source change goes to DebouncedUpdate together with the pending holder, scope, duration,
 * mediator and source.
 */
fun <T> debounce(source: LiveData<T>, scope: u7.a_2, duration: Long): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    val pending = kotlin.jvm.internal.y_2()
    val onChanged = DebouncedUpdate(pending, scope, duration, mediator, source)
    mediator.addSource(source, FunctionObserver(onChanged, 24))
    return mediator
}

/**
 * Uses the system display density, so configuration overrides on the app's own resources are
 * ignored. The result is truncated toward zero: with a density of 2.75, 10 dp gives 27.5 and
 * returns 27.
 */
fun dpToPx(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun LocalDate.toDisplayString(): String {
    return format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
}

fun formatDisplayDate(date: Date): String {
    // The instant is shifted into the device's default zone first, so the day shown depends on
    // that zone.
    return date.toInstant().atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
}

/**
 * Copies the wide color gamut and HDR bits of the color mode that differ between [base] and [change]
 * into [delta].
 */
fun generateColorModeDelta(base: Configuration, change: Configuration, delta: Configuration) {
    // Mask 3 keeps bits 0 and 1, and mask 0xc below keeps bits 2 and 3. Differing bits are ORed
    // into delta, so bits already set in delta are kept and never cleared.
    val baseWideColorGamut = t6.b_2.b(base) and 3
    val changeWideColorGamut = t6.b_2.b(change) and 3
    if (baseWideColorGamut != changeWideColorGamut) {
        t6.b_2.f(delta, t6.b_2.b(delta) or changeWideColorGamut)
    }
    val baseHdr = t6.b_2.b(base) and 0xc
    val changeHdr = t6.b_2.b(change) and 0xc
    if (baseHdr != changeHdr) {
        t6.b_2.f(delta, t6.b_2.b(delta) or changeHdr)
    }
}

fun Bitmap.getBitmapByteSizeCompat(): Int {
    if (isRecycled) {
        throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config")
    }
    // The fallback multiplies the dimensions by bytes per pixel. For example, 100 x 50 in RGB_565
    // gives 5000 x 2 = 10000 bytes, and any config not listed counts as 4.
    try {
        return allocationByteCount
    } catch (e: Exception) {
        // Estimate from the dimensions and the bytes per pixel of the config.
        val config = config
        return width * height * when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            Build.VERSION.SDK_INT >= 26 && config == b4.a_2.b() -> 8
            else -> 4
        }
    }
}

@Synchronized
fun getAudioManager(context: Context): AudioManager {
    val applicationContext = context.applicationContext
    if (applicationContext != null) {
        audioManager = null
    }
    val cached = audioManager
    if (cached != null) {
        return cached
    }
    // Only a thread with a looper other than the main one takes the waiting path. The main thread
    // and threads with no looper fetch the service inline below.
    val looper = Looper.myLooper()
    if (looper != null && looper != Looper.getMainLooper()) {
        // Look the service up on a background thread and wait for it.
        val condition = a8.g_2()
        a8.b_2.o().execute(IndexedRunnable(23, applicationContext, condition))
        condition.a()
        // The !! relies on audioManager having been set by the time condition.a() returns.
        return audioManager!!
    }
    val systemService = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    audioManager = systemService
    return systemService
}

fun Location.getBearingAccuracyDegreesCompat(): Float {
    return bearingAccuracyDegrees
}

/**
 * With resolveRefs true, references are followed to the final value. If the attribute is missing,
 * data keeps the TypedValue default of 0.
 */
fun Context.resolveThemeAttribute(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}

/**
 * Returns null when c?.o() gives no body, when parsing yields null, or when parsing throws.
 * Exceptions are passed to ha0.b_2.a.d instead of being rethrown. A parsed error is rebuilt with
 * its message, code and errors, and the status code is taken from a.d instead.
 */
fun ca0.s0_2<*>.parseNetworkError(moshi: ar.i0_2): NetworkError? {
    val body = this.c?.o()
    if (body != null) {
        try {
            val error = moshi.a(NetworkError::class.java).e().b(body) as NetworkError?
            if (error != null) {
                val statusCode = this.a.d
                return NetworkError(error.message, error.code, error.errors, statusCode)
            }
        } catch (e: Exception) {
            ha0.b_2.a.d(e)
        }
    }
    return null
}

fun Location.getSpeedAccuracyMetersPerSecondCompat(): Float {
    return speedAccuracyMetersPerSecond
}

/**
 * The font and size spans cover the whole string. SPAN_EXCLUSIVE_INCLUSIVE extends them over text
 * appended right after the end, but not over text inserted before the start.
 */
fun regularText(context: Context, string: String): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    builder.append(string)
    builder.setSpan(FontSpan(0, m_2.b(context, R.font.regular)), 0, string.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    builder.setSpan(
        AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.text)),
        0,
        string.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    return builder
}

/**
 * Same as regularText, except the caller passes the typeface and it may be null.
 */
fun styledText(context: Context, text: String, typeface: Typeface?): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    builder.append(text)
    builder.setSpan(FontSpan(0, typeface), 0, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    builder.setSpan(
        AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.text)),
        0,
        text.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    return builder
}

fun Location.getVerticalAccuracyMetersCompat(): Float {
    return verticalAccuracyMeters
}

fun Location.hasBearingAccuracyCompat(): Boolean {
    return hasBearingAccuracy()
}

fun Location.hasSpeedAccuracyCompat(): Boolean {
    return hasSpeedAccuracy()
}

fun Location.hasVerticalAccuracyCompat(): Boolean {
    return hasVerticalAccuracy()
}

/**
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
fun Fragment.hideKeyboard(view: View) {
    val systemService = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
    (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Below API 26 the check short-circuits, so b4.a_2.c() is only called on 26 and above.
 */
fun Bitmap.Config.isHardwareConfig(): Boolean {
    return Build.VERSION.SDK_INT >= 26 && this == b4.a_2.c()
}

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, ObserverWrapper(observer, 0))
}

/**
 * The observer is wrapped together with this LiveData in LinkedObserver with index 3.
 */
fun <T> LiveData<T>.observeLinked(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, LinkedObserver(3, observer, this))
}
