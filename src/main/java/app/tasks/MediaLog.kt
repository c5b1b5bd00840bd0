package app.tasks

/** The media code's log (see [medialog.MediaLog]). */
typealias MediaLog = medialog.MediaLog
