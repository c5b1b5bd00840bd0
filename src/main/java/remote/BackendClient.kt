package remote

/** The backend client, as the view-model providers name it (binding 41 of the component). */
typealias BackendClient = backend.BackendClient
