/*
 * Declares a fixed set of two theme values that carry no extra data.
 */
package nu.veldezo.event_core.theme

enum class AppTheme {
    Default,
    TracxPlus
}
