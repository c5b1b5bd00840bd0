package formatting

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.preferences.AppPreferences
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.global.Feature
import timber.log.Timber
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAccessor
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Formatting of durations, distances and dates, plus the small view and navigation helpers that
 * the screens share.
 *
 * Several functions keep a trailing int parameter from their callers' compiled form (the mask of
 * arguments left at their defaults); it does not change the result.
 */
object DurationFormatter {

    // ---- durations ----

    /**
     * "h:mm:ss" when the duration is an hour or longer (or [alwaysHours]), otherwise "m:ss", or
     * "mm:ss" with [padMinutes]. A negative duration gets a leading "-". Null gives [fallback],
     * or "-" without one.
     */
    @JvmStatic
    @JvmOverloads
    fun formatDuration(
        duration: Duration?,
        alwaysHours: Boolean = false,
        padMinutes: Boolean = false,
        fallback: String? = null,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0,
    ): String {
        if (duration == null) return fallback ?: "-"
        val sign = if (duration.isNegative) "-" else ""
        val total = duration.abs().seconds
        val hours = total / 3600
        val minutes = (total % 3600) / 60
        val seconds = total % 60
        return if (hours > 0 || alwaysHours) {
            String.format(Locale.ROOT, "%s%d:%02d:%02d", sign, hours, minutes, seconds)
        } else if (padMinutes) {
            String.format(Locale.ROOT, "%s%02d:%02d", sign, minutes, seconds)
        } else {
            String.format(Locale.ROOT, "%s%d:%02d", sign, minutes, seconds)
        }
    }

    /**
     * A race time: "h:mm:ss" when [longerThanAnHour], otherwise "mm:ss"; with [withTenths] the
     * tenths of a second follow after a dot.
     */
    @JvmStatic
    fun format(duration: Duration?, longerThanAnHour: Boolean, withTenths: Boolean): String {
        if (duration == null) return "-"
        val base = formatDuration(duration, alwaysHours = longerThanAnHour, padMinutes = true)
        if (!withTenths) return base
        val tenths = abs(duration.toMillis() % 1000) / 100
        return "$base.$tenths"
    }

    /** The same as [formatDuration] with its defaults (what the defaults mask 30 asks for). */
    @JvmStatic
    fun format(duration: Duration?): String = format(duration, false, false, null, 30)

    /** The same as [formatDuration]; the trailing int is the callers' defaults mask. */
    @JvmStatic
    fun format(duration: Duration?, alwaysHours: Boolean, padMinutes: Boolean, fallback: String?, defaultsMask: Int): String =
        formatDuration(duration, alwaysHours, padMinutes, fallback, defaultsMask)

    /** The clock time of [time] in the device's zone, in the locale's short time style (e.g. "14:05"). */
    @JvmStatic
    fun format(time: ZonedDateTime): String =
        time.withZoneSameInstant(java.time.ZoneId.systemDefault())
            .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault()))

    /** Formats [time] with the pattern, for example "HH:mm". */
    @JvmStatic
    fun format(pattern: String, time: TemporalAccessor): String =
        DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(time)

    @JvmStatic
    fun isNegativeDuration(duration: Duration): Boolean = duration.isNegative

    /**
     * Writes the countdown to [target]: "d:hh:mm:ss" for a day or more, else "hh:mm:ss". The
     * target is a text view, a function taking the text, or anything whose string form is used.
     */
    @JvmStatic
    fun formatCountdown(duration: Duration, target: Any?): String {
        val clamped = if (duration.isNegative) Duration.ZERO else duration
        val days = clamped.toDays()
        val hours = clamped.toHours() % 24
        val minutes = clamped.toMinutes() % 60
        val seconds = clamped.seconds % 60
        val text = if (days > 0) {
            String.format(Locale.ROOT, "%d:%02d:%02d:%02d", days, hours, minutes, seconds)
        } else {
            String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds)
        }
        @Suppress("UNCHECKED_CAST")
        when (target) {
            is TextView -> target.text = text
            is Function1<*, *> -> (target as (String) -> Any?).invoke(text)
        }
        return text
    }

    // ---- distances and units ----

    /**
     * [meters] in the distance unit from the settings (km or mi) with [decimals] decimals, and
     * the unit's label after a space when [withUnit].
     */
    @JvmStatic
    @JvmOverloads
    fun formatDistance(
        meters: Double,
        context: Context,
        withUnit: Boolean = true,
        decimals: Int = 1,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0,
    ): String {
        val unit = AppPreferences.distanceUnit()
        val value = unit.fromKm(meters / 1000.0)
        val factor = 10.0.pow(decimals)
        val rounded = (value * factor).roundToLong() / factor
        val number = String.format(Locale.getDefault(), "%.${decimals.coerceAtLeast(0)}f", rounded)
        return if (withUnit) "$number ${context.getString(unit.getUnitResId())}" else number
    }

    @JvmStatic
    fun celsiusToFahrenheit(celsius: Double): Double = celsius * 9.0 / 5.0 + 32.0

    // ---- dates ----

    /** The date in the locale's [style], or "" for null. */
    @JvmStatic
    fun formatDate(date: ZonedDateTime?, style: FormatStyle): String =
        date?.format(DateTimeFormatter.ofLocalizedDate(style)) ?: ""

    /** The date of [time] in the locale's [style] (the filter rows' date field). */
    @JvmStatic
    fun format(time: ZonedDateTime, style: FormatStyle): String = formatDate(time, style)

    @JvmStatic
    fun formatDate(pattern: String, date: ZonedDateTime): String =
        DateTimeFormatter.ofPattern(pattern, Locale.ROOT).format(date)

    /** The start of [date] in UTC. */
    @JvmStatic
    fun toUtc(date: LocalDate): ZonedDateTime = date.atStartOfDay(ZoneOffset.UTC)

    @JvmStatic
    fun toUtc(dateTime: LocalDateTime): ZonedDateTime = dateTime.atZone(ZoneOffset.UTC)

    @JvmStatic
    fun toUtc(dateTime: ZonedDateTime): ZonedDateTime = dateTime.withZoneSameInstant(ZoneOffset.UTC)

    /** The same instant in UTC cut to the start of its day, so dates compare by day only. */
    @JvmStatic
    fun normalize(dateTime: ZonedDateTime): ZonedDateTime =
        dateTime.withZoneSameInstant(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)

    // ---- colors, text and views ----

    @JvmStatic
    fun colorStateListOf(color: Int): ColorStateList = ColorStateList.valueOf(color)

    @JvmStatic
    fun toColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /** Shows [text] with its HTML markup applied. */
    @JvmStatic
    fun setFormattedText(view: TextView, text: String) {
        view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /** Draws [view] into a new bitmap, measuring it first when it was never laid out. */
    @JvmStatic
    fun toBitmap(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Checked items in [selectedColor], others in [defaultColor], for icons and labels. */
    @JvmStatic
    fun styleBottomNavigation(navigation: NavigationBarView, selectedColor: Int, defaultColor: Int) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = ColorStateList(states, intArrayOf(selectedColor, defaultColor))
        navigation.itemIconTintList = colors
        navigation.itemTextColor = colors
    }

    @JvmStatic
    fun isLargeScreen(activity: Activity): Boolean =
        activity.resources.configuration.smallestScreenWidthDp >= 600 ||
            (activity.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun hideKeyboard(fragment: Fragment, windowToken: IBinder?) {
        val context = fragment.context ?: return
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(windowToken, 0)
    }

    @JvmStatic
    fun hasCameraPermission(fragment: Fragment): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    // ---- features ----

    /**
     * Shows [view] only when the [features] are enabled (all of them with [requireAll], else any).
     * While shown, [action] is applied: a one-argument function sets the view up (it gets the
     * view), a function without arguments or a click listener runs when the view is clicked.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setVisibleForFeatures(view: View, features: Array<Feature>, requireAll: Boolean, action: Any?) {
        val enabled = if (requireAll) features.all { it.isEnabled() } else features.any { it.isEnabled() }
        view.visibility = if (enabled) View.VISIBLE else View.GONE
        if (!enabled || action == null) return
        when (action) {
            is View.OnClickListener -> view.setOnClickListener(action)
            is Function0<*> -> view.setOnClickListener { action.invoke() }
            is Function1<*, *> -> (action as (Any?) -> Any?).invoke(view)
            else -> Timber.w("No feature action for %s", action.javaClass.name)
        }
    }

    @JvmStatic
    fun applyFeatures(view: View, features: Array<Feature>, requireAll: Boolean, action: Any?) =
        setVisibleForFeatures(view, features, requireAll, action)

    @JvmStatic
    fun applyForFeature(view: View, features: Array<Feature>, requireAll: Boolean, action: Any?) =
        setVisibleForFeatures(view, features, requireAll, action)

    /** The live-tracking button of a timeline row hands clicks to [handler] with the row's position. */
    @JvmStatic
    fun bindLiveTrackingButton(holder: RecyclerView.ViewHolder, button: View, handler: Any) =
        attachButtonClick(holder, button, handler)

    // ---- clicks on list items ----

    /**
     * Hands a click to [handler]: a click listener gets the view, a one-argument function the
     * holder's adapter position (when it still has one), a function without arguments is called.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatchClick(handler: Any, view: View, holder: RecyclerView.ViewHolder?) {
        when (handler) {
            is View.OnClickListener -> handler.onClick(view)
            is Function0<*> -> handler.invoke()
            is Function1<*, *> -> {
                if (holder == null) {
                    (handler as (Any?) -> Any?).invoke(view)
                } else {
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        (handler as (Any?) -> Any?).invoke(position)
                    }
                }
            }
            else -> Timber.w("No click dispatch for %s", handler.javaClass.name)
        }
    }

    @JvmStatic
    fun bind(holder: RecyclerView.ViewHolder, handler: Any) {
        holder.itemView.setOnClickListener { dispatchClick(handler, it, holder) }
    }

    @JvmStatic
    fun bindAction(holder: RecyclerView.ViewHolder, handler: Any) = bind(holder, handler)

    @JvmStatic
    fun bindItemClick(holder: RecyclerView.ViewHolder, handler: Any) = bind(holder, handler)

    @JvmStatic
    fun attachClickListener(holder: RecyclerView.ViewHolder, handler: Any) = bind(holder, handler)

    @JvmStatic
    fun attachItemClick(holder: RecyclerView.ViewHolder, handler: Any) = bind(holder, handler)

    @JvmStatic
    fun setItemClickListener(holder: RecyclerView.ViewHolder, handler: Any) = bind(holder, handler)

    /** The click on [button] inside the item goes to [handler] with the holder's position. */
    @JvmStatic
    fun attachButtonClick(holder: RecyclerView.ViewHolder, button: View, handler: Any) {
        button.setOnClickListener { dispatchClick(handler, it, holder) }
    }

    // ---- navigation and links ----

    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    /** Navigates from a fragment, an activity's nav host or a nav controller. */
    @JvmStatic
    fun navigate(target: Any, directions: NavDirections) {
        when (target) {
            is NavController -> target.navigate(directions)
            is Fragment -> target.findNavController().navigate(directions)
            else -> throw IllegalArgumentException("Cannot navigate from ${target.javaClass.name}")
        }
    }

    @JvmStatic
    fun navigateTo(target: Any, directions: NavDirections) = navigate(target, directions)

    /** Follows [directions] on [navController] (the same as [navigate]). */
    @JvmStatic
    fun J(navController: NavController, directions: NavDirections) = navigate(navController, directions)

    /**
     * Navigates unless the action is not reachable from the current destination (a double tap
     * that already left the screen), which is logged instead of crashing.
     */
    @JvmStatic
    fun navigateSafe(navController: NavController, directions: NavDirections?) {
        if (directions == null) return
        val current = navController.currentDestination
        val action = current?.getAction(directions.actionId) ?: navController.graph.getAction(directions.actionId)
        if (action == null && navController.graph.findNode(directions.actionId) == null) {
            Timber.w("Navigation %d not reachable from %s", directions.actionId, current)
            return
        }
        try {
            navController.navigate(directions)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Navigation %d failed", directions.actionId)
        }
    }

    @JvmStatic
    fun lazyNavController(fragment: Fragment): Lazy<NavController> =
        lazy(LazyThreadSafetyMode.NONE) { fragment.findNavController() }

    /** The fragment's coroutine scope, made on first use (the fragment's lifecycle scope). */
    @JvmStatic
    fun lazyFragmentScope(fragment: Fragment): Lazy<CoroutineScope> = FragmentScopeLazy(fragment)

    /**
     * The dependency-injection component of [fragment] (its generated component), looked up on
     * first use, once the fragment is attached.
     */
    @JvmStatic
    fun lazyComponent(fragment: Fragment): Lazy<Any> =
        lazy(LazyThreadSafetyMode.NONE) {
            (fragment as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        }

    /**
     * The nav controller of [owner] (a fragment), looked up on first use: the fragments keep it as
     * a property and their click listeners navigate with it.
     */
    @JvmStatic
    fun lazyFor(owner: Any): Lazy<NavController> = lazyNavController(owner as Fragment)

    /** The formatter itself, kept as a property. */
    @JvmStatic
    fun cachedProperty(@Suppress("UNUSED_PARAMETER") owner: Any): Lazy<DurationFormatter> = lazyOf(DurationFormatter)

    /** Opens [url] in a browser or the app that handles it; false when nothing can open it. */
    @JvmStatic
    fun openUrl(context: Context, url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app for %s", url)
            false
        }
    }

    @JvmStatic
    fun openUrl(fragment: Fragment, url: String?): Boolean = openLink(fragment, url)

    @JvmStatic
    fun openLink(fragment: Fragment, url: String?): Boolean {
        val context = fragment.context ?: return false
        return openUrl(context, url)
    }

    @JvmStatic
    fun launchUrl(fragment: Fragment, url: String?): Boolean = openLink(fragment, url)

    /** Shows composable [content] in a bottom sheet over [fragment] (see [util.NavigationHelper.showComposable]). */
    @JvmStatic
    fun showComposable(fragment: Fragment, content: Function2<androidx.compose.runtime.Composer, Int, Any?>) =
        util.NavigationHelper.showComposable(fragment, content)

    // ---- coroutines ----

    /** The app's stored settings for [fragment]'s screen, taken when first used. */
    @JvmStatic
    fun lazyAppSettings(@Suppress("UNUSED_PARAMETER") fragment: androidx.fragment.app.Fragment): Lazy<settings.AppSettings> =
        lazy { app.preferences.AppPreferences }

    /**
     * Runs [block] each time [owner] reaches [state] and cancels it when it drops below. The job is
     * given as a [ty.q1_2], the job type that list rows keep.
     */
    @JvmStatic
    fun launchOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): ty.q1_2 =
        ty.q1_2.of(owner.lifecycleScope.launch { owner.repeatOnLifecycle(state, block) })

    @JvmStatic
    fun launchWhile(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
        launchOnLifecycle(owner, state, block)
}

/** The coroutine scope of [fragment] (its lifecycle scope), made on first use; it also names its fragment. */
class FragmentScopeLazy(val fragment: Fragment) : Lazy<CoroutineScope> {
    override val value: CoroutineScope get() = fragment.lifecycleScope
    override fun isInitialized() = true
}
