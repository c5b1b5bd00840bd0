package app.media

/** Marks the app's multi-purpose listener objects that the media and camera code hands around. */
interface ListenerEvent
