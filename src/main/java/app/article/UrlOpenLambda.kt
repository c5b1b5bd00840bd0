/*
 * Opens a URL passed as the only argument through DurationFormatter.openUrl, but only when
 * shouldOpen is true. Every kind behaves the same way, and each call returns Unit.
 */
package app.article

import android.content.Context
import formatting.DurationFormatter

class UrlOpenLambda(val context: Context, val kind: Int, val shouldOpen: Boolean) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A non-String argument throws ClassCastException before shouldOpen is checked.
        val url = p1 as String
        when (kind) {
            0 -> {
                if (shouldOpen) {
                    DurationFormatter.openUrl(context, url)
                }
                return Unit
            }
            1 -> {
                if (shouldOpen) {
                    DurationFormatter.openUrl(context, url)
                }
                return Unit
            }
            else -> {
                if (shouldOpen) {
                    DurationFormatter.openUrl(context, url)
                }
                return Unit
            }
        }
    }
}
