package nu.veldezo.shared.data.network

/**
 * Marks an API method whose response body wraps the value in an envelope ({"data": ...}); the
 * envelope converter unwraps it.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Enveloped
