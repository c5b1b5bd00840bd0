package overview

/**
 * The overview of a participant on the messages screen, with its map: the participant's [name]
 * and picture, the race's [route], the part of it covered ([path]) up to the marker's [position]
 * (moved by the [marker] animation), the [participant] and [race] themselves, the race's
 * [timingLoops], a [summary] line (the distance covered) and the share of the route covered
 * ([progress], 0 to 1).
 */
data class OverviewModel(
    val name: String,
    val avatarUrl: String?,
    val route: List<Any?>,
    val path: List<Any?>,
    val position: Any?,
    val marker: Any?,
    val participant: Any?,
    val race: Any?,
    val timingLoops: List<Any?>,
    val summary: String,
    val progress: Float,
)
