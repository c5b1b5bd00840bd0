package jobs

/** The shared kind-numbered suspend block that background jobs run. */
typealias SuspendBlock = app.textinput.SuspendActionLambda
