/*
 * Defines the three tour pages, each pairing a drawable with title and subtitle strings;
 * declaration order sets each page's ordinal.
 */
package nu.veldezo.event_core.feature.profile.tour

import com.mylaps.eventapp.tamarackottawaraceweekend.R

enum class TourItem(val imageRes: Int, val titleRes: Int, val subtitleRes: Int) {
    FIRST(R.drawable.tour_1, R.string.tour_1_title, R.string.tour_1_subtitle),
    SECOND(R.drawable.tour_2_layer, R.string.tour_2_title, R.string.tour_2_subtitle),
    THIRD(R.drawable.tour_3, R.string.tour_3_title, R.string.tour_3_subtitle)
}
