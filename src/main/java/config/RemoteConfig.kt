package config

/**
 * The chat's remote settings: the value the injection graph hands to the chat message service
 * after construction (ChatMessageService.remoteConfig). The service reads none of its entries
 * yet, so it holds no values of its own.
 */
class RemoteConfig
