package app.components

/** A holder whose repository is resolved lazily from the Koin root scope. */
interface RepositoryComponent : KoinBacked
