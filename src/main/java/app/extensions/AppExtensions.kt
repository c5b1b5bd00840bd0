package app.extensions

import android.content.Context
import android.content.SharedPreferences
import android.os.IBinder
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor
import nu.veldezo.event_core.global.Feature

/** [time] as a localized date of [style] (FULL, LONG, MEDIUM or SHORT). */
fun formatDate(time: TemporalAccessor, style: FormatStyle): String =
    DateTimeFormatter.ofLocalizedDate(style).format(time)

@JvmName("formatZonedDate")
fun formatDate(time: ZonedDateTime, style: FormatStyle): String =
    DateTimeFormatter.ofLocalizedDate(style).format(time)

/** [time] as a localized date of [style], or "" without a time. */
fun formatDate(time: ZonedDateTime?, style: FormatStyle): String =
    if (time == null) "" else DateTimeFormatter.ofLocalizedDate(style).format(time)

fun formatLocalDate(date: LocalDate, style: FormatStyle): String =
    DateTimeFormatter.ofLocalizedDate(style).format(date)

/** Hides the keyboard of the window that [windowToken] belongs to. */
fun Fragment.hideKeyboard(windowToken: IBinder?) {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/** Observes with [observer] as it is: every value, null included. */
fun <T> LiveData<T>.observeDirect(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

fun <T> LiveData<T>.observeDirect(owner: LifecycleOwner, block: (T) -> Unit) = observe(owner) { block(it) }

/** Opens the detail sheet of the participant [participantId]. */
fun NavController.openParticipant(participantId: Long) {
    navigate(R.id.action_global_participantDetailFragment, bundleOf("participantId" to participantId))
}

/** Puts a String, Boolean, Int, Long, Float or String set value under the pair's key. */
fun SharedPreferences.Editor.putPreference(pair: Pair<String, Any?>): SharedPreferences.Editor {
    val (key, value) = pair
    @Suppress("UNCHECKED_CAST")
    when (value) {
        null -> remove(key)
        is String -> putString(key, value)
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Set<*> -> putStringSet(key, value as Set<String>)
        else -> putString(key, value.toString())
    }
    return this
}

@JvmName("putPreferenceWith")
fun putPreference(editor: SharedPreferences.Editor, pair: Pair<String, Any?>): SharedPreferences.Editor =
    editor.putPreference(pair)

/** Shows [html] as styled text with links that can be followed. */
fun setHtml(view: TextView, html: String) {
    view.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    view.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Shows [view] while [show] holds and one of [features] is enabled, and hides it otherwise. A shown
 * view is then set up by [setUp]: a View.OnClickListener becomes its click listener, a function
 * of the view is run once with it (it sets the view up, for instance its click listener).
 */
fun showForFeatures(view: View, features: Array<Feature>, show: Boolean, setUp: Any?) {
    val visible = show && features.any { it.isEnabled() }
    view.visibility = if (visible) View.VISIBLE else View.GONE
    if (!visible) return
    @Suppress("UNCHECKED_CAST")
    when (setUp) {
        null -> view.setOnClickListener(null)
        is View.OnClickListener -> view.setOnClickListener(setUp)
        is Function1<*, *> -> (setUp as (Any?) -> Any?).invoke(view)
        is Function0<*> -> setUp.invoke()
        else -> throw IllegalArgumentException("Not a view set-up: $setUp")
    }
}

/** The same values as a LiveData of its own, which is active only while observed. */
fun <T> LiveData<T>.toMappedLiveData(): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) { result.value = it }
    return result
}
