package app.event.ui

import actions.CloseInfoAction

import androidx.compose.ui.platform.ComposeView

import ya.o1_2

public class CloseInfoHolder(
    public val composeView: ComposeView,
    onGetCloseInfoClicked: CloseInfoAction,
) : o1_2(composeView) {
    /**
     * Exposes the given action as listener, typed only as a function of no arguments (Function0).
     */
    public val listener: Function0<*> = onGetCloseInfoClicked
}
