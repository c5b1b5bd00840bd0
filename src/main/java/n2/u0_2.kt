package n2

/** The shared one-argument callbacks chosen by kind (text-field deletions, list savers, ...). */
typealias u0_2 = app.ui.support.ActionDispatcher
