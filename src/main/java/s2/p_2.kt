package s2

import android.app.PendingIntent
import android.app.RemoteAction

/** Runs the remote actions that text classification offers (a link's "open", "call" ...). */
object p_2 {
    /**
     * Sends [action]'s pending intent, as tapping its menu item does; an intent that its owner
     * cancelled meanwhile is passed over.
     */
    @JvmStatic
    fun b(action: RemoteAction) {
        try {
            action.actionIntent.send()
        } catch (_: PendingIntent.CanceledException) {
        }
    }
}
