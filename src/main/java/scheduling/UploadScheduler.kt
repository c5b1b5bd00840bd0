package scheduling

import transport.EventContext

/** Schedules the upload of the events stored for a context ([attempt] counts the tries). */
fun interface UploadScheduler {
    fun schedule(context: EventContext, attempt: Int, force: Boolean)
}
