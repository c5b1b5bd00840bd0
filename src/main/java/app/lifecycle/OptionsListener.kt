package app.lifecycle

import com.google.android.gms.internal.measurement.y3_2

/** The listener of a subscription to [LaunchOptions] (kind 0 of [Subscription]). */
open class OptionsListener : y3_2()
