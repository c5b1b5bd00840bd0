package di

/** The activity-retained component (built from the application component). */
typealias ActivityRetainedComponentImpl = app.di.SecondaryComponentImpl
