package di

/** The app's dependency modules, as the start declaration names them. */
typealias AppModules = modules.AppModules
