package g70

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers the server's authentication challenges (OkHttp's Authenticator) through [a]: the
 * request to try again for [response], or null to give up.
 */
interface b_2 : Authenticator {
    fun a(route: Route?, response: Response): Request?

    override fun authenticate(route: Route?, response: Response): Request? = a(route, response)
}
