package callbacks

import com.starlightideas.close.model.transfer.AccessInfo

/** Gets the chat's access information when it arrives. */
fun interface AccessInfoHandler {
    fun invoke(info: AccessInfo)
}
