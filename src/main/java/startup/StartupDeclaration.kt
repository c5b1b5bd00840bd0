package startup

import app.ui.support.MultiCaseLambda

/**
 * The Koin start declaration. Its kind 6 (application context, then the app modules) is the
 * body of [MultiCaseLambda], so this name is that class.
 */
typealias StartupDeclaration = MultiCaseLambda
