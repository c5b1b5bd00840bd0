package app.imageloader

import android.app.Application

/**
 * The chat's modules (the channel's feature pieces): they work with the [application], the
 * [chatService], emit in [emitter]'s scope and protect their stored data with [encryptionService].
 */
class ModuleHolder(
    @JvmField val application: Application,
    @JvmField val chatService: ChatService,
    @JvmField val emitter: EmitContinuation,
    @JvmField val encryptionService: EncryptionService,
)
