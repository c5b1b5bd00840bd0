package app.imageloader

/**
 * The chat's channel manager, handed to the chat message service by its factory. Nothing in the
 * app calls it yet, so it carries no members.
 */
class ChannelManager
