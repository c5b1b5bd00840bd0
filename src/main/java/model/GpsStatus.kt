package model

import com.fasterxml.jackson.core.h_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The live GPS status of a tracked participant, drawn in the colour of [colorRes]. */
sealed class GpsStatus(colorRes: Int) : h_2(colorRes) {

    /** The participant's phone is sending positions. */
    data object Active : GpsStatus(R.color.gps_enabled)

    /** The participant's phone sends no positions (GPS switched off). */
    data object Disabled : GpsStatus(R.color.gps_disabled)

    companion object {
        /** The active status, as Java callers compare against it. */
        @JvmField
        val ACTIVE: GpsStatus = Active

        /** The disabled status. */
        @JvmField
        val DISABLED: GpsStatus = Disabled
    }
}
