/*
 * Holds a ComposeView row for the TracxPlus section along with a Context, two flags, and the
 * unlock, compare and race recap callbacks.
 */
package app.event.ui

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import app.base.ViewHolderBase

class TracxPlusViewHolder(
    val composeView: ComposeView, val context: Context, val tabsLanding: Boolean, val canonicalUrl: Boolean,
    val onUnlockTracxPlusClick: () -> Unit,
    val onCompareTracxPlusClicked: () -> Unit,
    val onRaceRecapClick: () -> Unit
) : ViewHolderBase(composeView)
