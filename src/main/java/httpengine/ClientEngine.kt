package httpengine

/** The engine that runs an HTTP client's requests (Ktor's client engine). */
typealias ClientEngine = io.ktor.client.engine.HttpClientEngine
