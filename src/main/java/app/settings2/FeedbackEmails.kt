package app.settings2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.Profile

/**
 * The settings screen's feedback: a suggestion or a bug report, written by the user in the mail
 * app (the app names no address of its own; the user picks the recipient). A bug report's body
 * starts with what support needs to reproduce it: the app and Android versions, the device and the
 * profile's id when one is stored. Without a mail app the user is told that it could not be opened.
 */
class FeedbackEmails {

    fun sendSuggestion(context: Context) {
        send(context, context.getString(R.string.feedback_suggestion), null)
    }

    fun sendBugReport(context: Context, profile: Profile?) {
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        val body = buildString {
            append("App version: ").append(version.orEmpty()).append('\n')
            append("Android: ").append(Build.VERSION.RELEASE).append(" (SDK ").append(Build.VERSION.SDK_INT).append(")\n")
            append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n')
            if (profile != null) append("Profile: ").append(profile.id).append('\n')
            append('\n')
        }
        send(context, context.getString(R.string.feedback_report_bug), body)
    }

    private fun send(context: Context, subject: String, body: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.general_oops, Toast.LENGTH_SHORT).show()
        }
    }
}
