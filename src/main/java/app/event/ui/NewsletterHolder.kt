package app.event.ui

import androidx.compose.ui.platform.ComposeView

import app.timeline.TimelineClickAction

import ya.o1_2

public class NewsletterHolder(
    public val composeView: ComposeView,
    onActivateNewsletter: TimelineClickAction,
) : o1_2(composeView) {
    /**
     * Exposes the given action as listener, typed only as a function of no arguments (Function0).
     */
    public val listener: Function0<*> = onActivateNewsletter
}
