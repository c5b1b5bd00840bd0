package nu.veldezo.sportid.image

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * Opens a support conversation about the picture: the app carries no chat service of its own, so
 * the user writes to support from the mail app, with the app's name as the subject. Without a mail
 * app the user is told that it could not be opened.
 */
internal fun Activity.launchIntercom() {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, R.string.general_oops, Toast.LENGTH_SHORT).show()
    }
}
