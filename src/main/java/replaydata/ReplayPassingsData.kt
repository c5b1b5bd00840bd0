package replaydata

/** The passings of a replayed race at one moment of the replay. */
typealias ReplayPassingsData = app.replay.ReplayPassingsData
