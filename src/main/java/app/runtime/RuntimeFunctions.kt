package app.runtime

/** Runtime helpers that compiled-form callers reach by name (changed flags, effects, node updates). */
typealias RuntimeFunctions = runtime.RuntimeFunctions
