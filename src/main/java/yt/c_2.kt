package yt

/** Ktor's request builder. */
typealias c_2 = io.ktor.client.request.HttpRequestBuilder
