package app.mapping

import nu.veldezo.event_core.data.remote.response.ElevationData

/**
 * The rows of a race's elevations table (as the backend load returns them, untyped) as the
 * profile's points, in the order loaded (the distance along the course). Rows of another type are
 * left out.
 */
fun List<*>.toDomain(): List<ElevationData> = filterIsInstance<ElevationData>()
