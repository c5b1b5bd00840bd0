package di

/** The singleton (application) component. */
typealias SingletonComponentImpl = app.di.ApplicationComponentImpl
