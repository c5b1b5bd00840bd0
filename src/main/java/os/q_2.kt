package os

import io.ktor.client.request.HttpRequestBuilder

/**
 * Settings of the authenticated backend client: [g] is extra setup applied to each request after
 * the authorization header and the caller's own setup (null for none).
 */
class q_2(@JvmField var g: ((HttpRequestBuilder) -> Unit)? = null)
