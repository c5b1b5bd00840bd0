/*
 * Reads the weather forecast sheet's navigation arguments from a Bundle, where day is required and
 * must not be null, and isNow defaults to false when absent.
 */
package app.screens

import android.os.Bundle
import navargs.NavArgsHelper
import navigation.NavArguments

data class WeatherForecastBottomSheetArgs(
    val day: String,
    val isNow: Boolean
) : NavArguments {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeatherForecastBottomSheetArgs {
            val _arg_day: String
            // A missing day key and a present but null day value both throw
            // IllegalArgumentException, each with its own message.
            if (!NavArgsHelper.hasArgument(bundle, "bundle", WeatherForecastBottomSheetArgs::class.java, "day")) {
                throw IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue")
            }
            _arg_day = (bundle.run {
                this@run.getString("day") as String?
                    ?: throw IllegalArgumentException("Argument \"day\" is marked as non-null but was passed a null value.")
            })
            return WeatherForecastBottomSheetArgs(
                _arg_day,
                if (bundle.containsKey("isNow")) bundle.getBoolean("isNow") else false
            )
        }
    }
}
