package com.starlightideas.close.sa.api.facade

/**
 * Stand-in for the chat SDK's smart-access API facade (the SDK is not served as a library). The
 * app only receives it from its injection graph and hands it to the smart-access repository; no
 * server stands behind it, so it offers no calls of its own.
 */
class SmartAccessApiFacade
