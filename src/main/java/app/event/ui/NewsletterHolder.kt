package app.event.ui

import androidx.compose.ui.platform.ComposeView

import app.timeline.TimelineClickAction

import ya.o1_2

public class NewsletterHolder(
    public val composeView: ComposeView,
    onActivateNewsletter: TimelineClickAction,
) : o1_2(composeView) {
    /**
     * Exposes the given action as listener, typed only as xv.a_2.
     */
    public val listener: xv.a_2<*> = onActivateNewsletter
}
