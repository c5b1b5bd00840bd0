package app.imageloader

/**
 * the mapper that turns the chat server's onboarding responses into the app's models, handed to the onboarding
 * repository by its factory. Nothing in the app calls it yet, so it carries no members.
 */
class ResponseMapper
