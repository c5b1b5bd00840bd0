package network

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers the API's authentication challenges. The API client holds no credentials of its own,
 * so a 401 answer is passed on to the caller instead of retrying the request.
 */
class AppAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? = null
}
