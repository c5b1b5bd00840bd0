package app.services

/** The service contract that Koin binds in the root scope; a component resolves it on first use. */
interface DependencyService
