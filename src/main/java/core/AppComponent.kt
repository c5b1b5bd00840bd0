package core

/** The application component, as the code that keeps it in [injection.Injector] names it. */
typealias AppComponent = app.di.ApplicationComponent
