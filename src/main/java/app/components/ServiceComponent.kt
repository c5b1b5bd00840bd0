package app.components

/** A holder whose service is resolved lazily from the Koin root scope. */
interface ServiceComponent : KoinBacked
