@file:Suppress("UNCHECKED_CAST")

package s3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

/** Compose's saveable state in compiled form (explicit composer). */
object m_2 {

    /**
     * A value made by [init] that survives recomposition and saved-instance-state restores
     * (rememberSaveable); it is made again when [inputs] change. A null [saver], or bit 2 of
     * [defaults], saves the value as it is (autoSaver).
     */
    @JvmStatic
    fun d(
        inputs: Array<Any?>,
        saver: Saver<*, *>?,
        init: () -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): Any? {
        val valueSaver: Saver<Any, out Any> =
            if (saver == null || (defaults and 2) != 0) autoSaver() else saver as Saver<Any, out Any>
        val initial = init as () -> Any
        var result: Any? = null
        val content: @Composable () -> Unit = {
            result = rememberSaveable(*inputs, saver = valueSaver, init = initial)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return result
    }
}
