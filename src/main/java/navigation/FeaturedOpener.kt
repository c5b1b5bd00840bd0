package navigation

/** Opens a featured update's article (the same directions as from the timeline). */
typealias FeaturedOpener = directions.ActionTimelineToUpdateDetail
