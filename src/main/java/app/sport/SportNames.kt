package app.sport

import android.content.Context
import nu.veldezo.event_core.data.model.Sport

/** The sport's name in the user's language. */
fun Sport.displayName(context: Context): String = context.getString(nameRes)

/** The title word of a sport's split times, shown after the sport's name ("Running splits"). */
fun Sport.splitsTitle(context: Context): String = context.getString(com.mylaps.eventapp.tamarackottawaraceweekend.R.string.sport_splits_title)
