/*
 * Exposes a function that builds the share screen's view binding from a view.
 */
package app.results.share

import android.view.View
import nu.veldezo.event_core.databinding.FragmentShareResultBinding

object ShareResultBinder {
    val BINDER: (View) -> FragmentShareResultBinding = FragmentShareResultBinding::bind
}
