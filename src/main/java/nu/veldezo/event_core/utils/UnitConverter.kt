/*
 * Holds two enums in a companion object: the kinds of quantity being measured and the measurement
 * systems, each with an UNKNOWN case; each system also carries a lowercase raw string.
 */
package nu.veldezo.event_core.utils

class UnitConverter {
    companion object {
        enum class UnitType {
            DISTANCE,
            SPEED,
            TEMPERATURE,
            VOLUME,
            TIME_DISTANCE,
            PRESSURE,
            UNKNOWN
        }

        enum class UnitMeasurementType(val rawValue: String) {
            METRIC("metric"),
            IMPERIAL("imperial"),
            UNKNOWN("unknown")
        }
    }
}
