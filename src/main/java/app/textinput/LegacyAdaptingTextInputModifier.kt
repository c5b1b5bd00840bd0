/*
 * A Compose modifier element that creates and updates a node tying a text input service adapter to
 * a legacy text field state and a selection manager. While the node is attached, update moves the
 * binding from the node's old adapter to the new one before storing the other two inputs. Equality
 * over all three inputs decides whether an existing node is updated.
 */
package app.textinput

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.node.ModifierNodeElement
import app.ui.support.LegacyTextFieldState

internal class LegacyAdaptingTextInputModifier(
    val serviceAdapter: TextInputServiceAdapter,
    val legacyTextFieldState: LegacyTextFieldState,
    val textFieldSelectionManager: TextFieldSelectionManager
) : ModifierNodeElement<LegacyAdaptingPlatformTextInputNode>() {


    override fun create() = LegacyAdaptingPlatformTextInputNode(
        legacyTextFieldState = legacyTextFieldState,
        textFieldSelectionManager = textFieldSelectionManager,
        serviceAdapter = serviceAdapter
    )

    override fun update(node: LegacyAdaptingPlatformTextInputNode) {
        if (node.isAttached) {
            // When the params change, detach this adapter and re-attach the new one.
            node.serviceAdapter.dispose()
            // The old adapter is disposed and detached before the node is pointed at the new
            // adapter.
            node.serviceAdapter.detach(node)
        }
        val adapter = serviceAdapter
        node.serviceAdapter = adapter
        if (node.isAttached) {
            // A new adapter may hold only one node; if it already holds one, the check throws
            // IllegalStateException.
            check(adapter.node == null) { "Expected textInputModifierNode to be null" }
            adapter.node = node
        }

        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    /**
     * Equal elements let Compose skip update, so every field compared here must also feed
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyAdaptingTextInputModifier) return false

        if (serviceAdapter != other.serviceAdapter) return false
        if (legacyTextFieldState != other.legacyTextFieldState) return false
        if (textFieldSelectionManager != other.textFieldSelectionManager) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three hash codes with the factor 31, consistent with equals.
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(" +
                "serviceAdapter=$serviceAdapter, " +
                "legacyTextFieldState=$legacyTextFieldState, " +
                "textFieldSelectionManager=$textFieldSelectionManager" +
                ")"
    }
}
