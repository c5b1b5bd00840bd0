package interaction

import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** The clickable modifier in compiled form. */
object Clickables {
    /**
     * [modifier] then clickable, running [onClick]. Bits of [defaults]: 1 leaves `enabled` at
     * true, 2 the click label at none, 4 the role at none.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.foundationClickable(
            enabled = if ((defaults and 1) != 0) true else enabled,
            onClickLabel = if ((defaults and 2) != 0) null else onClickLabel,
            role = if ((defaults and 4) != 0) null else role,
            onClick = onClick
        )
}
