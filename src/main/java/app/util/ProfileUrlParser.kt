package app.util

import android.net.Uri

/**
 * Turns the text of a profile link (as typed, scanned or shared) into a [Uri] that the profile
 * screens read their parts from. Function references take this object as their bound receiver.
 */
object ProfileUrlParser {

    /** [url] with surrounding blanks removed, parsed as a URI; Uri.parse accepts any text. */
    @JvmStatic
    fun parse(url: String): Uri = Uri.parse(url.trim())
}
