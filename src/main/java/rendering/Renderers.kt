package rendering

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Turns stored document texts into displayable text. */
object Renderers {

    /**
     * The [body] of a document [entry] as styled text: the body is HTML (paragraphs, links,
     * emphasis); a missing body gives empty text.
     */
    @JvmStatic
    fun render(entry: Any?, body: Any?): Spanned =
        HtmlCompat.fromHtml(body?.toString().orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
}
