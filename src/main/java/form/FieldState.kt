package form

/** The state of one form field, beside its text. */
interface FieldState

/** A field that holds a value even when its text is empty (a chosen item, a picked date ...). */
interface FilledState : FieldState
