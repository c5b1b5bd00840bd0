package app.elevation

/**
 * The tracking map's live data backend (the view-model switch passes its backend client, provider
 * 41): the map opens its live connection through it (see app.tracking's load).
 */
typealias ElevationRepository = backend.BackendClient
