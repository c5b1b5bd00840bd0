package app.state

/** A value of a screen's state, as the state flows of the view models carry it. */
interface StateValue
