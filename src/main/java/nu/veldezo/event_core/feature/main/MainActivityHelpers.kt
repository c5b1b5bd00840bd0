package nu.veldezo.event_core.feature.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.util3.AppHelpers
import auth.Logout
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch
import nu.veldezo.event_core.global.Feature
import timber.log.Timber
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/*
 * Helpers of the main screen, called as AppHelpers.x(...) by the main activity.
 */

/** Whether this feature is on for the selected event. */
val Feature.isEnabled: Boolean
    get() = isEnabled()

/**
 * Signs the user out (on the server too) and starts the main screen afresh in a new task, with
 * the build's [country] passed on so that signing in again starts in the right country.
 */
fun AppHelpers.Companion.logout(activity: Activity, country: String) {
    val restart = {
        val intent = Intent(activity, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("country", country)
        activity.startActivity(intent)
        activity.finish()
    }
    val owner = activity as? LifecycleOwner
    if (owner == null) {
        restart()
        return
    }
    owner.lifecycleScope.launch {
        try {
            Logout.logout(true)
        } catch (e: Exception) {
            Timber.w(e, "Logout failed")
        }
        restart()
    }
}

/** Opens the app's page in the store app, or in the browser when no store app is installed. */
fun AppHelpers.Companion.openAppRating(activity: Activity) {
    val packageName = activity.packageName
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")),
        )
    }
}

/** Offers the image [shareData] (its content Uri, or its address) to the apps that share images. */
fun AppHelpers.Companion.shareImage(activity: Activity, shareData: Any?) {
    val uri = when (shareData) {
        null -> return
        is Uri -> shareData
        else -> Uri.parse(shareData.toString())
    }
    val send = Intent(Intent.ACTION_SEND)
        .setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.startActivity(Intent.createChooser(send, null))
}

/** Navigates with [directions] only when the current screen (or the graph) has that action. */
fun AppHelpers.Companion.navigateSafe(navController: NavController, directions: NavDirections) {
    app.util.navigateSafe(navController, directions)
}

/** [dateTime] written with the date-time [pattern] (DateTimeFormatter's letters). */
fun AppHelpers.Companion.formatDateTime(pattern: String, dateTime: ZonedDateTime): String =
    DateTimeFormatter.ofPattern(pattern).format(dateTime)

/**
 * Colors the items of [bottomNav]: the checked item in [selectedColor], the others in
 * [defaultColor].
 */
fun AppHelpers.Companion.applyBottomNavColor(bottomNav: BottomNavigationView, selectedColor: Int, defaultColor: Int) {
    val colors = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(selectedColor, defaultColor),
    )
    bottomNav.itemIconTintList = colors
    bottomNav.itemTextColor = colors
}

/**
 * Tells [apply] whether [features] are on for [view]: any of them, or all of them when
 * [requireAll] is set.
 */
fun AppHelpers.Companion.applyTo(
    view: View,
    features: Array<Feature>,
    requireAll: Boolean,
    apply: (Boolean) -> Unit,
) {
    apply(if (requireAll) features.all { it.isEnabled() } else features.any { it.isEnabled() })
}
