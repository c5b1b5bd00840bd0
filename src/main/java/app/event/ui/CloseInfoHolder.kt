package app.event.ui

import actions.CloseInfoAction

import androidx.compose.ui.platform.ComposeView

import ya.o1_2

public class CloseInfoHolder(
    public val composeView: ComposeView,
    onGetCloseInfoClicked: CloseInfoAction,
) : o1_2(composeView) {
    /**
     * Exposes the given action as listener, typed only as xv.a_2.
     */
    public val listener: xv.a_2<*> = onGetCloseInfoClicked
}
