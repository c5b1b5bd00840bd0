package app.geocode

import android.content.Context
import android.content.DialogInterface
import app.settings2.FeedbackEmails
import nu.veldezo.event_core.data.model.Profile

/** The feedback dialog's "report a bug" button: writes a bug report about [profile] (null: none stored). */
class ReportBugAction(
    private val emails: FeedbackEmails,
    private val context: Context,
    private val profile: Profile?,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        emails.sendBugReport(context, profile)
    }
}
