@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.text.selection

/**
 * An action of a text field's context menu on its selection manager [manager], picked by [kind]:
 * 0 shows the selection toolbar again for the current selection (the menu stays open after
 * "select all"), 1 selects all of the text, 2 asks the autofill service to fill the field.
 */
class u1_2(@JvmField val manager: TextFieldSelectionManager, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> manager.showSelectionToolbar()
            1 -> manager.selectAll()
            2 -> manager.autofill()
            else -> throw IllegalArgumentException("u1_2 has no action for kind $kind")
        }
    }
}
