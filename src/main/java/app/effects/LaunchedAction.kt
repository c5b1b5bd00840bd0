package app.effects

/**
 * The effect that a compiled-form screen launches with its state and its fragment: the shared
 * suspend block [app.textinput.SuspendActionLambda] of the same kind (2: the sent cheer message is
 * reported and the sheet closes; 3: the picked participants are published to the compare screen).
 */
typealias LaunchedAction = app.textinput.SuspendActionLambda
