package model

/** A labelled point along a course, at distance metres from the start. */
data class CourseMarker(
    val distance: Double,
    val label: String,
    val id: Long? = null,
)
