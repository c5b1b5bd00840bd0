package com.starlightideas.close.model.transfer

/**
 * Stand-in for the chat SDK's app user transfer object (the SDK is not served as a library): the
 * chat user, by its public id.
 */
data class AppUserTransfer(val publicId: String?)

/**
 * Stand-in for the chat SDK's access information (the SDK is not served as a library); the app
 * only hands it on.
 */
class AccessInfo
