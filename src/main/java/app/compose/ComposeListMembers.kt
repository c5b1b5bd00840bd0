package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

// Members that the compiled-form list contents call on library scopes by other forms.

/** [modifier] then taking a [weight] share of the row's width (RowScope's Modifier.weight). */
internal fun RowScope.weight(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }
