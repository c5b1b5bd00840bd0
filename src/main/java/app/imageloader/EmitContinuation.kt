package app.imageloader

/**
 * The emitter that the chat modules and the smart-access repository are given by the injection
 * graph (ApiFactory, SmartAccessRepositoryFactory). Nothing in the app calls it yet, so it carries
 * no members.
 */
class EmitContinuation
