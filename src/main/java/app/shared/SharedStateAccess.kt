package app.shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

/** The [SharedState] of the fragment's activity. */
fun Fragment.sharedState(): Lazy<SharedState> = activityViewModels<SharedState>()
