package app.model

/** The kinds of content the tracking screen's sheet and tabs can show. */
enum class ContentType {
    Race,
    Event,
    Poi,
    Highlight,
    Data,
    History,
    Intermediate,
    Weather,
    MapSettings
}
