package extensions

import android.view.View
import formatting.DurationFormatter
import nu.veldezo.event_core.global.Feature

/**
 * Shows this view only when [features] are on (all of them when [requireAll], else any), and hands it
 * [action] (a click listener or function) while shown.
 */
fun View.applyForFeature(features: Array<Feature>, requireAll: Boolean, action: Any?) =
    DurationFormatter.applyForFeature(this, features, requireAll, action)
