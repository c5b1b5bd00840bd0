package androidx.compose.ui.text.input

import androidx.compose.ui.node.g2_2

/** A text input request: [b] is what it still holds, handed back once through [a]. */
class m_2(private val release: (Any?) -> Unit) : g2_2 {
    @JvmField var b: Any? = null

    fun a(held: Any?) = release(held)
}
