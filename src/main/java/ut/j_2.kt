package ut

/** What Ktor hands a plugin's transformResponseBody handler as its receiver. */
typealias j_2 = io.ktor.client.plugins.api.TransformResponseBodyContext
