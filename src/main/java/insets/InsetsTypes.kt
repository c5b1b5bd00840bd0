package insets

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Window insets as the listeners receive and return them. */
typealias InsetsSnapshot = WindowInsetsCompat

/** Window insets under the name that the route map's listener uses. */
typealias WindowInsetsWrapper = WindowInsetsCompat

/** AndroidX's window insets listener: onApplyWindowInsets(view, insets) returns the insets to pass on. */
typealias WindowInsetsListener = OnApplyWindowInsetsListener
