package model

import com.fasterxml.jackson.core.h_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * The participant paused live tracking; the status row then tells since when (the participant's
 * pausedAt). Drawn in the outdated-GPS colour.
 */
data object PausedStatus : h_2(R.color.gps_outdated)
