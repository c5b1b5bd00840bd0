package app.repositories

/** The repository contract that Koin binds in the root scope; a component resolves it on first use. */
interface DependencyRepository
