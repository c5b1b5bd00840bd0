package cu

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/** Ktor's URL helpers in compiled form. */
object c0_2 {
    /** Sets [builder] to the parts of the URL [url]. */
    @JvmStatic
    fun b(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)
}
