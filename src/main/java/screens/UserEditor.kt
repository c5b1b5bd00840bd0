package screens

/** A chat user's profile while it is edited: the [draft], handed to the store by [save]. */
class UserEditor(private val store: (Draft, Any?) -> Unit) {
    var draft: Draft? = null

    fun save(draft: Draft, callback: Any?) = store(draft, callback)

    /** The edited profile: the user's public id, and whether it still waits for the chat user. */
    class Draft(var publicId: String?, var pending: Boolean)
}

/** Called with a survey to pick it up again. */
typealias SurveyCallback = chatholders.SurveyCallback
