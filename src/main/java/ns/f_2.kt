package ns

/**
 * The backend client implementation the app builds (see app/di: a [backend.BackendClientImpl]);
 * its plugin manager is read as `h`, whose installed plugins are `a` (extensions of the caller's
 * package).
 */
typealias f_2 = backend.BackendClientImpl
