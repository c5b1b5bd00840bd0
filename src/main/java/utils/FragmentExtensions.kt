package utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.event.coroutines.MainViewModel
import java.time.ZonedDateTime

/** The activity's main view model, shared by the screens of the main activity. */
fun Fragment.lazyActionSheet(): Lazy<MainViewModel> = activityViewModels<MainViewModel>()

/**
 * The drawable shown while an image loads: the theme's on-background color at about 12%
 * opacity, so it reads as an empty frame in light and dark themes.
 */
fun placeholderDrawable(context: Context): Drawable {
    val value = TypedValue()
    val base = if (context.theme.resolveAttribute(com.google.android.material.R.attr.colorOnBackground, value, true)) {
        if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    } else {
        android.graphics.Color.GRAY
    }
    return ColorDrawable(ColorUtils.setAlphaComponent(base, 31))
}

/** This moment in milliseconds since the epoch. */
fun ZonedDateTime.toMillis(): Long = toInstant().toEpochMilli()
