package nu.veldezo.event_core.data.model

/**
 * A weather condition as the weather service codes it ([code], e.g. "PartlyCloudy"). Codes that
 * this list does not know read as [UNKNOWN].
 */
enum class WeatherCondition(val code: String) {
    CLEAR("Clear"),
    MOSTLY_CLEAR("MostlyClear"),
    PARTLY_CLOUDY("PartlyCloudy"),
    MOSTLY_CLOUDY("MostlyCloudy"),
    CLOUDY("Cloudy"),
    FOGGY("Foggy"),
    HAZE("Haze"),
    SMOKY("Smoky"),
    DUST("BlowingDust"),
    BREEZY("Breezy"),
    WINDY("Windy"),
    DRIZZLE("Drizzle"),
    RAIN("Rain"),
    HEAVY_RAIN("HeavyRain"),
    SUN_SHOWERS("SunShowers"),
    ISOLATED_THUNDERSTORMS("IsolatedThunderstorms"),
    SCATTERED_THUNDERSTORMS("ScatteredThunderstorms"),
    STRONG_STORMS("StrongStorms"),
    THUNDERSTORMS("Thunderstorms"),
    FRIGID("Frigid"),
    HAIL("Hail"),
    HOT("Hot"),
    FLURRIES("Flurries"),
    SLEET("Sleet"),
    SNOW("Snow"),
    SUN_FLURRIES("SunFlurries"),
    WINTRY_MIX("WintryMix"),
    BLIZZARD("Blizzard"),
    BLOWING_SNOW("BlowingSnow"),
    FREEZING_DRIZZLE("FreezingDrizzle"),
    FREEZING_RAIN("FreezingRain"),
    HEAVY_SNOW("HeavySnow"),
    HURRICANE("Hurricane"),
    TROPICAL_STORM("TropicalStorm"),
    UNKNOWN("Unknown");

    companion object {
        /** The condition coded [code]; UNKNOWN for a missing or unknown code. */
        @JvmStatic
        fun fromCode(code: String?): WeatherCondition = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }

    /** Reads and writes a condition as the weather service codes it. */
    object JsonAdapter {
        @com.squareup.moshi.FromJson fun fromJson(code: String?): WeatherCondition = fromCode(code)
        @com.squareup.moshi.ToJson fun toJson(condition: WeatherCondition): String = condition.code
    }
}
