package app.common

/** Runs when a list adapter has shown a submitted list (one class for every package that names it). */
typealias CommitCallback = app.commit.CommitCallback
