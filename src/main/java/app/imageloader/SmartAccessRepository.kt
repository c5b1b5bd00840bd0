package app.imageloader

import com.starlightideas.close.sa.api.facade.SmartAccessApiFacade

/**
 * The chat's smart access (tickets that open gates): for the app's user ([appUserService]) in the
 * chat ([chatService]), tied to its shows ([showRepository]), with its keys protected by
 * [encryptionService] and fetched through [smartAccessApi]; updates are emitted in [emitter]'s
 * scope.
 */
class SmartAccessRepository(
    @JvmField val appUserService: AppUserService,
    @JvmField val chatService: ChatService,
    @JvmField val emitter: EmitContinuation,
    @JvmField val showRepository: ShowRepository,
    @JvmField val encryptionService: EncryptionService,
    @JvmField val smartAccessApi: SmartAccessApiFacade,
)
