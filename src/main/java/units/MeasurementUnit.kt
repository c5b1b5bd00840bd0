package units

/**
 * A unit the user can choose for a measured quantity (speed, distance, temperature); [name] is
 * the key stored in the preferences.
 */
interface MeasurementUnit {
    val name: String
}
