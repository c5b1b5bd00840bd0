/*
 * Holds one analytics sender and exposes it through its sender field, which ArticleViewModel uses
 * to send its click events.
 */
package app.article

import analytics.AnalyticsSender

class AnalyticsSenderHolder(sender: AnalyticsSender, kind: Int) {
    val sender: AnalyticsSender

    init {
        // Every kind keeps the same sender
        when (kind) {
            1 -> this.sender = sender
            2 -> this.sender = sender
            3 -> this.sender = sender
            else -> this.sender = sender
        }
    }
}
