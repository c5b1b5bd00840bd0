package extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.io.ByteArrayOutputStream
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.global.Feature

/** Small helpers of the screens. */
object UiExtensions {
    /** [time] written with the [pattern] of [DateTimeFormatter]. */
    @JvmStatic
    fun formatDate(pattern: String, time: TemporalAccessor): String =
        DateTimeFormatter.ofPattern(pattern).format(time)

    /** Opens [link] in the app that views it; says so when no app can. */
    @JvmStatic
    fun openLink(fragment: Fragment, link: String) {
        val context = fragment.context ?: return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_url_no_app_found, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A settings row with a switch for [features]: shown only while one of them is enabled, the switch
     * set to [checked], and each change handed to [onChecked].
     */
    @JvmStatic
    fun bindFeatureRow(row: ViewGroup, features: Array<Feature>, checked: Boolean, onChecked: (Any?) -> Any?) {
        row.visibility = if (features.any { it.isEnabled() }) View.VISIBLE else View.GONE
        val toggle = findCompoundButton(row) ?: return
        toggle.setOnCheckedChangeListener(null)
        toggle.isChecked = checked
        toggle.setOnCheckedChangeListener { _, isChecked -> onChecked(isChecked) }
    }

    private fun findCompoundButton(group: ViewGroup): CompoundButton? {
        for (child in group.children) {
            if (child is CompoundButton) return child
            if (child is ViewGroup) findCompoundButton(child)?.let { return it }
        }
        return null
    }
}

/** Calls [block] with the text after each change. */
fun TextView.afterTextChanged(block: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = block(s)
    })
}

/** Hands the text to [block] as a String after each change. */
fun TextView.bindTextWatcher(block: (String) -> Unit) = afterTextChanged { block(it?.toString().orEmpty()) }

/** A tap on the whole item runs [action]. */
fun RecyclerView.ViewHolder.bindItemClick(action: () -> Unit) {
    itemView.setOnClickListener { action() }
}

/** A tap on [view] of the item runs [action]. */
fun RecyclerView.ViewHolder.bindViewClick(view: View, action: () -> Unit) {
    view.setOnClickListener { action() }
}

/** Runs [block] each time the owner reaches [state], and cancels it when the owner falls below it. */
fun LifecycleOwner.launchWithLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { repeatOnLifecycle(state, block) }

private fun <T> deliver(observer: Any, value: T) {
    @Suppress("UNCHECKED_CAST")
    when (observer) {
        is Observer<*> -> (observer as Observer<T>).onChanged(value)
        is Function1<*, *> -> (observer as (T) -> Any?).invoke(value)
        else -> throw IllegalArgumentException("Not an observer: $observer")
    }
}

/** Observes the values that are not null. */
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, block: (T) -> Unit) =
    observe(owner) { value -> if (value != null) block(value) }

fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, observer: Observer<in T>) =
    observe(owner) { value -> if (value != null) observer.onChanged(value) }

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, block: (T) -> Unit) = observeNotNull(owner, block)

/** Observes only the first value (not null), then stops observing. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            if (value == null) return
            removeObserver(this)
            block(value)
        }
    })
}

/**
 * Observes values as single events: a value is handed over once, and the value that the LiveData
 * already holds when observing starts (an event that was already handled) is skipped.
 */
fun <T> LiveData<T>.observeSingle(owner: LifecycleOwner, block: (T) -> Unit) = observeSingleImpl(owner, block)

fun <T> LiveData<T>.observeSingle(owner: LifecycleOwner, observer: Observer<in T>) = observeSingleImpl(owner, observer)

/** Observes values as events (see [observeSingle]). */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) = observeSingleImpl(owner, block)

fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, observer: Observer<in T>) = observeSingleImpl(owner, observer)

private fun <T> LiveData<T>.observeSingleImpl(owner: LifecycleOwner, observer: Any) {
    var skip = isInitialized
    observe(owner) { value ->
        if (skip) {
            skip = false
            return@observe
        }
        if (value != null) deliver(observer, value)
    }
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

/** The bottom navigation's selected item in [selected], the others in [unselected]. */
fun setColors(navigation: BottomNavigationView, selected: Int, unselected: Int) {
    val states = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(selected, unselected),
    )
    navigation.itemIconTintList = states
    navigation.itemTextColor = states
}

/** The bitmap as JPEG bytes (quality 80), the form that profile images are uploaded in. */
fun toByteArray(bitmap: Bitmap): ByteArray {
    val out = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
    return out.toByteArray()
}

/** The coroutine scope of the fragment's view: its jobs end when the view is destroyed. */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

fun viewScope(fragment: Fragment): LifecycleCoroutineScope = fragment.viewLifecycleOwner.lifecycleScope
