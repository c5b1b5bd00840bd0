/*
 * Renders one item of a lazy list as the item-content lambda, which takes the item scope, the
 * index, the Compose composer and the changed flags. Every kind reads the list element at that
 * index and draws it inside its own replace group. Kind 0 draws it as a RowItem through
 * AppContexts.show, kind 1 draws an Event's title and subtitle through EventRow.show, and any
 * other kind draws a fixed-size placeholder box. Before drawing, the changed flags are completed
 * from the composer so that unchanged calls can be skipped.
 */
package app.compare;

import app.compare3.AppContexts;
import app.profile.EventRow;

import androidx.compose.material.Shapes;
import androidx.compose.material.b5_2;

import clipping.Clips;

import components.CommonViews;

import drawing.Backgrounds;


import graphics.Graphics;

import java.util.List;

import layout.Sizes;


import model.RowItem;


import nu.veldezo.event_core.data.model.Event;

import theme.ThemeColors;
import theme.ThemeLocals;

public final class EventListRenderer implements kotlin.jvm.functions.Function4 {
    /**
     * Selects how list elements are typed and drawn. Kinds 0 and 1 are handled explicitly, and
     * every other value falls to the placeholder.
     */
    public final int kind;
    /**
     * Looked up by the index argument, so the index must lie in [0, size) or get throws.
     */
    public final List events;

    @Override
    public final Object invoke(Object scope, Object idx, Object composer, Object changed) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) idx).intValue();
                    androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                    int flags = ((Number) changed).intValue();
                    int bits;
                    // Bits 1–2 (mask 6) describe the scope parameter. When the caller left them at
                    // zero, the composer is asked, giving 4 if the scope changed and 2 if not,
                    // merged with the incoming flags.
                    if ((flags & 6) == 0) {
                        bits = (((androidx.compose.runtime.Composer) composerArg).changed(itemScope) ? 4 : 2) | flags;
                    } else {
                        bits = flags;
                    }
                    // Bits 4–5 (mask 0x30) do the same for the index: 32 when it changed, 16 when
                    // it did not.
                    if ((flags & 0x30) == 0) {
                        bits |= ((androidx.compose.runtime.Composer) composerArg).changed(index) ? 32 : 16;
                    }
                    // Skipping is only possible when the masked bits equal 146 (128 + 16 + 2). For
                    // example, flags 128 with an unchanged scope and index give 128|2|16 = 146. A
                    // changed index instead gives 162, which masks to 130 and forces a run. Bit 0
                    // is passed along so the composer can still force execution.
                    boolean shouldRun = (bits & 0x93) != 146;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, bits & 1)) {
                        RowItem item = (RowItem) events.get(index);
                        // startReplaceGroup and endReplaceGroup must stay paired around the
                        // drawing call, or the composer's group structure no longer balances.
                        composerImpl.startReplaceGroup(1240844620);
                        AppContexts.show(item, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // A skipped call leaves the previously composed content of this item in
                        // place.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) idx).intValue();
                    androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                    int flags = ((Number) changed).intValue();
                    int bits;
                    if ((flags & 6) == 0) {
                        bits = (((androidx.compose.runtime.Composer) composerArg).changed(itemScope) ? 4 : 2) | flags;
                    } else {
                        bits = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        bits |= ((androidx.compose.runtime.Composer) composerArg).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (bits & 0x93) != 146;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, bits & 1)) {
                        Event eventinfo = (Event) events.get(index);
                        composerImpl.startReplaceGroup(1979139933);
                        // Only the title and subtitle fields of the Event reach the row.
                        EventRow.show(eventinfo.title, eventinfo.subtitle, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                    int index = ((Number) idx).intValue();
                    androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                    int flags = ((Number) changed).intValue();
                    int bits;
                    if ((flags & 6) == 0) {
                        bits = (((androidx.compose.runtime.Composer) composerArg).changed(itemScope) ? 4 : 2) | flags;
                    } else {
                        bits = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        bits |= ((androidx.compose.runtime.Composer) composerArg).changed(index) ? 32 : 16;
                    }
                    boolean shouldRun = (bits & 0x93) != 146;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, bits & 1)) {
                        ((Number) events.get(index)).intValue();
                        composerImpl.startReplaceGroup(220660103);
                        // The placeholder has size 90, is clipped to the medium shape from the
                        // Shapes composition local, and is filled with the theme's placeholder
                        // colour using the rectangle shape. The modifier chain is built in order:
                        // size first, then clip, then background.
                        CommonViews.placeholder(Backgrounds.background(Clips.clip(Sizes.size(androidx.compose.ui.Modifier.Companion, 90), ((Shapes) composerImpl.consume(b5_2.a)).getMedium()),
                                ((ThemeColors) composerImpl.consume(ThemeLocals.colors)).placeholder, Graphics.rectangle), 0, 0.0F,
                                0, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    public EventListRenderer(List events, int kind) {
        this.kind = kind;
        this.events = events;
    }
}
