package app.imageloader

/**
 * the chat's local cache that the onboarding repository reads and fills, handed to the onboarding
 * repository by its factory. Nothing in the app calls it yet, so it carries no members.
 */
class LocalCache
