package app.network

/**
 * The HTTP client of the account API: its requests carry the account's access token
 * (AuthInterceptor) and a refused token is refreshed (TokenAuthenticator).
 */
typealias AuthClient = okhttp3.OkHttpClient
