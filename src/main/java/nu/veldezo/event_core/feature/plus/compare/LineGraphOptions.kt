/*
 * The two measures a line graph can plot: speed or pace.
 */
package nu.veldezo.event_core.feature.plus.compare

enum class LineGraphOptions {
    Speed,
    Pace,
}
