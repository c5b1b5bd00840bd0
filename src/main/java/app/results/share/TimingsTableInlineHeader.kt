package app.results.share

/**
 * Inline header to split TimingsTableRows in sections
 */
data class TimingsTableInlineHeader(val iconRes: Int, val title: String) : TimingsItem()
