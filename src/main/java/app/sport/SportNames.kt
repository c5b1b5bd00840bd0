package app.sport

import android.content.Context
import nu.veldezo.event_core.data.model.Sport

/** The sport's name in the user's language. */
fun Sport.displayName(context: Context): String = context.getString(nameRes)
