package app.imageloader

/**
 * the holder of the chat's current session (the signed-in chat user's session), handed to the onboarding
 * repository by its factory. Nothing in the app calls it yet, so it carries no members.
 */
class SessionHolder
