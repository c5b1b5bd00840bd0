package app.compose3

/** A holder of an observable flag (its `flag` field); a marker that declares no members. */
interface FlagProvider
