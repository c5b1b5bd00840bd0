package tt

import io.ktor.util.AttributeKey
import org.slf4j.Logger

/**
 * What Ktor's body saving works with: its two call markers and its logger. They are the
 * library's own (reached through its file class), so skipSavingBody() and isSaved() agree with
 * them.
 */
@Suppress("UNCHECKED_CAST")
object m_2 {
    private val saveBody: Class<*> = Class.forName("io.ktor.client.plugins.DoubleReceivePluginKt")

    private fun shared(accessor: String): Any? = saveBody.getMethod(accessor).invoke(null)

    /** Set on a call whose body must not be saved (a streamed response; skipSavingBody()). */
    @JvmField
    val a: AttributeKey<Unit> = shared("access\$getSKIP_SAVE_BODY\$p") as AttributeKey<Unit>

    /** Set on a call once its body has been saved in memory (read by isSaved()). */
    @JvmField
    val b: AttributeKey<Unit> = shared("access\$getRESPONSE_BODY_SAVED\$p") as AttributeKey<Unit>

    private val logger: Logger = shared("access\$getLOGGER") as Logger

    /** The logger of body saving. */
    @JvmStatic
    fun a(): Logger = logger
}
