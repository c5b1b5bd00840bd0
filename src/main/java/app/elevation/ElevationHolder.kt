package app.elevation

/** The timetable screen's view model, under the name compiled references to its methods use. */
typealias ElevationHolder = TimetableViewModel
