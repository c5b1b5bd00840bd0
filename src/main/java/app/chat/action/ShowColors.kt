package app.chat.action

import android.view.View
import app.chat.Show
import app.common.AppHelpers

/** Colours this action bar's background with the show's colour (see [AppHelpers.getShowColor]). */
fun View.setShowBackgroundColor(show: Show) {
    setBackgroundColor(AppHelpers.getShowColor(context, show))
}
