package platform

import android.content.res.Resources
import android.view.View
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.DisposableHandle

/** The view that hosts a composition, as its window insets rulers read it ([view]). */
class ComposeHost(@JvmField val view: InsetsView)

/** A host view's window insets, kept by its [InsetsListener]. */
class InsetsView(private val listener: InsetsListener) {
    fun getInsetsListener(): InsetsListener = listener
}

/**
 * The window insets that a host last received: [revision] counts them (none while zero), the
 * insets of each type ([insetsByType]), and the rectangles ([rulerStates], states holding a Rect)
 * that set the [rulers] at the same index.
 */
class InsetsListener {
    @JvmField val revision = Revision()
    @JvmField val insetsByType = HashMap<Any, Any>()
    @JvmField val rulerStates = Slots()
    @JvmField val rulers = ArrayList<p_2>()
}

class Revision {
    @JvmField var value = 0
    fun current(): Int = value
}

/** A growing array of entries: [content] holds the first [size] of them. */
class Slots {
    @JvmField var content: Array<Any?> = arrayOfNulls(4)
    @JvmField var size = 0

    fun isNotEmpty(): Boolean = size > 0

    fun add(entry: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = entry
    }

    fun removeAt(index: Int) {
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
    }
}

/** The text input sessions of a host: the [active] requests and the platform [session]. */
class InputSessions(@JvmField val session: DisposableHandle) {
    @JvmField val active = Slots()
}

/** What a layer draws: [onDraw] gets the canvas and the layer, when set. */
class DrawCallbackHolder {
    @JvmField var onDraw: ((Canvas, GraphicsLayer) -> Unit)? = null
}

/** Whether a snapshot apply is already scheduled. */
object ApplyFlag {
    @JvmField val scheduled = AtomicBoolean(false)
}

/** A view attached to the window for as long as an effect lasts. */
typealias ViewAttachment = View

/** The accessibility text of a semantics node: its content description, else its text. */
object NodeDescriber {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun describe(node: SemanticsNode?, resources: Resources): String? {
        val config = node?.config ?: return null
        return config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
            ?: config.getOrNull(SemanticsProperties.Text)?.joinToString()
    }
}
