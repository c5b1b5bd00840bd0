package com.thecloseapp.close.channel.sdk

/**
 * Stand-in for the chat channel SDK's channel configuration (the SDK is not served): the value a
 * channel holder is made for. The app reads none of its settings, so it carries no members.
 */
class CloseChannelConfig
