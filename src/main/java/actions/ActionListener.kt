package actions

import com.google.android.gms.internal.measurement.y3_2

/** The listener of a subscription to an [ActionHost] (kind 1 of [app.lifecycle.Subscription]). */
open class ActionListener : y3_2()
