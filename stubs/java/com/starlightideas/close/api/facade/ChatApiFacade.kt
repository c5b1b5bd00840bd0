package com.starlightideas.close.api.facade

/**
 * Stand-in for the chat SDK's chat API facade (the SDK is not served as a library). The app only
 * receives it from its injection graph and hands it to the repository that owns it; no chat
 * server stands behind it, so it offers no calls of its own.
 */
class ChatApiFacade
