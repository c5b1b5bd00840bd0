package app.tracking

/**
 * What the tracking timer shows: a countdown before the start ([CountdownState]), the running
 * time once started ([StartedTimerState]) or the final time ([FinishedTimerState]).
 */
interface TimerState
