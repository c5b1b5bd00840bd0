package ve

import android.app.Activity
import android.content.Intent

/** Sharing helpers. */
object g_2 {

    /** Offers [link] as text to the apps that share text, through the system's chooser. */
    @JvmStatic
    fun V(activity: Activity, link: Any) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, link.toString())
        activity.startActivity(Intent.createChooser(send, null))
    }
}
