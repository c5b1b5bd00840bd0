package selection

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.items.ProfileOverlay
import app.items.ProfileOverlayOff
import app.items.ProfileOverlayOn
import app.preferences.AppPreferences
import app.settings.FeatureSettings
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.global.Feature

/**
 * The event the user has selected and the colors that follow from it. Screens tint their views
 * with these values, so an event's own brand colors are used everywhere while it is selected.
 *
 * Colors come from the event's hex strings (color_primary, color_secondary, color_primary_dark);
 * a missing or malformed value falls back to the app's default colors.
 */
object EventSelection {

    /** Used while no event is selected or the event names no primary color. */
    const val DEFAULT_PRIMARY = 0xFF0A6CFF.toInt()
    const val SUCCESS_COLOR = 0xFF2E7D32.toInt()
    const val WARNING_COLOR = 0xFFF57C00.toInt()
    private const val RIPPLE_ALPHA = 0x33

    private val mutableEvent = androidx.lifecycle.r0_2<Event?>(null)

    /** The selected event; null while none is selected. */
    @JvmStatic
    val currentEvent: LiveData<Event?> get() = mutableEvent

    @JvmStatic
    val selectedEvent: androidx.lifecycle.r0_2<Event?> get() = mutableEvent

    @JvmStatic
    val event: LiveData<Event?> get() = mutableEvent

    /**
     * Loads an event by id for [download]. The part of the app that holds the event repository
     * sets it when it starts.
     */
    @JvmStatic
    var eventLoader: (suspend (Long) -> Event?)? = null

    /**
     * Selects [event] (or clears the selection for null) and remembers its id as the selected
     * event; the features that the event names are the enabled ones. Safe to call from any thread.
     */
    @JvmStatic
    fun setCurrentEvent(event: Event?) {
        FeatureSettings.applyNames(event?.features.orEmpty())
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mutableEvent.value = event
        } else {
            mutableEvent.postValue(event)
        }
        runCatching { AppPreferences.setSelectedEventId(event?.id) }
    }

    /** Loads the event with [eventId] through [eventLoader] and selects it when found. */
    @JvmStatic
    suspend fun download(eventId: Long): Event? {
        val loader = eventLoader ?: return null
        val loaded = loader(eventId) ?: return null
        setCurrentEvent(loaded)
        return loaded
    }

    @JvmStatic
    fun current(): Event? = mutableEvent.value

    @JvmStatic
    val hasSelection: Boolean get() = mutableEvent.value != null

    @JvmStatic
    fun hasEvent(): Boolean = hasSelection

    @JvmStatic
    fun isEventSelected(): Boolean = hasSelection

    @JvmStatic
    fun isEnabled(): Boolean = hasSelection

    /** The selected event's id, or -1 when none is selected. */
    @JvmStatic
    fun eventId(): Long = mutableEvent.value?.id ?: -1L

    @JvmStatic
    fun currentEventId(): Long = eventId()

    /** The selected event's name, or "" when none is selected. */
    @JvmStatic
    fun currentEventName(): String = mutableEvent.value?.name.orEmpty()

    /** The selected event's terms of use, or "" when it has none. */
    @JvmStatic
    fun termsOfUseUrl(): String = mutableEvent.value?.terms_conditions_url.orEmpty()

    /** The selected event's privacy policy, or "" when it has none. */
    @JvmStatic
    fun privacyPolicyUrl(): String = mutableEvent.value?.privacy_policy_url.orEmpty()

    /** Overlay on while the selected event has a selfie overlay. */
    @JvmStatic
    fun overlayData(): ProfileOverlay =
        if (mutableEvent.value?.selfie_overlay_type != null) ProfileOverlayOn else ProfileOverlayOff

    /** The dynamic selfie overlay of the selected event (TRACX where the event names no type). */
    @JvmStatic
    fun dynamicOverlayData(): nu.veldezo.event_core.data.model.DynamicOverlayData =
        nu.veldezo.event_core.data.model.DynamicOverlayData(
            mutableEvent.value?.selfie_overlay_type ?: nu.veldezo.event_core.data.model.DynamicOverlayType.TRACX,
            currentEventName(),
        )

    // ---- colors as ints ----

    @JvmStatic
    fun primaryColor(): Int = parse(mutableEvent.value?.color_primary) ?: DEFAULT_PRIMARY

    @JvmStatic
    fun getPrimaryColor(): Int = primaryColor()

    /** The primary color as a color state list (a tint); [primaryColor] gives it as an int. */
    @get:JvmName("getPrimaryColorTint")
    val primaryColor: ColorStateList get() = colorStateList()

    @JvmStatic
    fun secondaryColorInt(): Int = parse(mutableEvent.value?.color_secondary) ?: primaryColor()

    @JvmStatic
    fun primaryDarkColor(): Int = parse(mutableEvent.value?.color_primary_dark) ?: darken(primaryColor())

    @JvmStatic
    fun accentColor(): Int = secondaryColorInt()

    @JvmStatic
    fun color(): Int = primaryColor()

    @JvmStatic
    fun textColor(): Int = primaryColor()

    @JvmStatic
    fun buttonTextColor(): Int = primaryColor()

    @JvmStatic
    fun linkColor(): Int = primaryColor()

    @JvmStatic
    fun progressColor(): Int = primaryColor()

    @JvmStatic
    fun selectedColor(): Int = primaryColor()

    @JvmStatic
    fun defaultColor(): Int = primaryColor()

    @JvmStatic
    val bottomNavColor: Int get() = primaryColor()

    /** Black or white, whichever reads better on the primary color. */
    @JvmStatic
    val onPrimaryColor: Int get() = contrastColor(primaryColor())

    // ---- colors for compose (packed Color values) ----

    @JvmStatic
    fun color(composer: Any?): Long = composeColor(primaryColor())

    @JvmStatic
    fun f(composer: Any?): Long = composeColor(primaryColor())

    // ---- color state lists ----

    @JvmStatic
    fun colorStateList(): ColorStateList = ColorStateList.valueOf(primaryColor())

    @JvmStatic
    fun primaryColorStateList(): ColorStateList = colorStateList()

    @JvmStatic
    fun primaryColorList(): ColorStateList = colorStateList()

    @JvmStatic
    fun primaryTint(): ColorStateList = colorStateList()

    @JvmStatic
    fun primaryTintList(): ColorStateList = colorStateList()

    @JvmStatic
    fun tint(): ColorStateList = colorStateList()

    @JvmStatic
    fun tintList(): ColorStateList = colorStateList()

    @JvmStatic
    fun tintIcon(): ColorStateList = colorStateList()

    @JvmStatic
    fun tintSelected(): Int = primaryColor()

    @JvmStatic
    fun iconTint(): ColorStateList = colorStateList()

    @JvmStatic
    fun getIconTint(): ColorStateList = colorStateList()

    @JvmStatic
    fun buttonIconTint(): ColorStateList = colorStateList()

    @JvmStatic
    fun progressTint(): ColorStateList = colorStateList()

    @JvmStatic
    fun progressTintList(): ColorStateList = colorStateList()

    @JvmStatic
    fun indicatorTint(): ColorStateList = colorStateList()

    @JvmStatic
    fun accentColorStateList(): ColorStateList = ColorStateList.valueOf(accentColor())

    @JvmStatic
    fun secondaryColor(): ColorStateList = ColorStateList.valueOf(secondaryColorInt())

    @JvmStatic
    fun successTint(): ColorStateList = ColorStateList.valueOf(SUCCESS_COLOR)

    @JvmStatic
    fun warningTint(): ColorStateList = ColorStateList.valueOf(WARNING_COLOR)

    /** The primary color at low alpha, for ripples and pressed highlights. */
    @JvmStatic
    fun getRippleColor(): ColorStateList = ColorStateList.valueOf(withAlpha(primaryColor(), RIPPLE_ALPHA))

    @JvmStatic
    val highlightColor: ColorStateList get() = getRippleColor()

    @JvmStatic
    val surfaceColor: ColorStateList get() = colorStateList()

    // ---- helpers ----

    /** Parses "#RRGGBB", "#AARRGGBB" or the same without "#"; null when absent or malformed. */
    @JvmStatic
    fun parse(hex: String?): Int? {
        if (hex.isNullOrBlank()) return null
        val value = hex.trim().let { if (it.startsWith("#")) it else "#$it" }
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun darken(color: Int): Int {
        val factor = 0.8f
        return Color.argb(
            Color.alpha(color),
            (Color.red(color) * factor).toInt(),
            (Color.green(color) * factor).toInt(),
            (Color.blue(color) * factor).toInt(),
        )
    }

    private fun withAlpha(color: Int, alpha: Int): Int =
        Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))

    private fun contrastColor(color: Int): Int {
        // Relative luminance as in WCAG; above 0.5 counts as a light background.
        val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return if (luminance > 0.5) Color.BLACK else Color.WHITE
    }

    /**
     * The kind of the button that follows a finished race: the race recap video where the
     * event has it, the results otherwise.
     */
    fun mediaButtonType(): MediaButtonType =
        if (Feature.RECAP_VIDEO.isEnabled()) MediaButtonType.RECAP_VIDEO else MediaButtonType.RESULTS

    /** The style of the button that follows a finished race; the same as [mediaButtonType]. */
    fun buttonStyle(): MediaButtonType = mediaButtonType()

    /** The packed value of the Compose Color for an ARGB int. */
    private fun composeColor(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}
