package storage

/** The chat repository of the chat channel SDK, over the SDK's chat table access [chatDao]. */
class VectorBuffer(val chatDao: Any?)
