package ut

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat

/**
 * A share intent under construction (AndroidX's ShareCompat.IntentBuilder): [b] is the intent
 * being built, [c] the chooser's title, [o] adds a stream and [j] makes the chooser intent.
 */
class c_2(context: Context) {

    private val builder = ShareCompat.IntentBuilder(context)

    /** The intent being built (its type and extras may be set on it directly). */
    @JvmField
    val b: Any = builder.intent

    /** The title of the chooser; null keeps the system's. */
    @JvmField
    var c: CharSequence? = null

    /** Shares the content at [uri]. */
    fun o(uri: Uri): c_2 {
        builder.setStream(uri)
        return this
    }

    /** The chooser that offers the apps able to take the share. */
    fun j(): Intent {
        builder.setChooserTitle(c)
        return builder.createChooserIntent()
    }
}
