package composed

/**
 * The two-argument lambda whose body its kind picks (kinds 17 to 20: the compare, overlay, race
 * recap and race screens' contents), under the name the compiled screens construct it by.
 */
typealias SharedContentLambda = app.ui.LambdaDispatcher
