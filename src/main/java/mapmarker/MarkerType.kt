package mapmarker

/** What a participant marker on the map stands for; markers of a later kind are drawn on top. */
enum class MarkerType(val zIndex: Float) {
    OTHER(100f),
    FOLLOWED(200f),
    SELECTED(300f),
    OWN(400f),
}
