/*
 * Composable body for one update header: invoke forwards the header type, selection and highlight
 * flags, id and select callback captured at construction to TimelineScreen.updateHeader.
 */
package app.timeline;

import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;

import runtime.RuntimeFunctions;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import functions.OneArgFunction;

public final class UpdateHeaderLambda implements Function2 {
    public final UpdateHeaderType headerType;
    public final boolean selected;
    public final long headerId;
    public final OneArgFunction onSelect;
    public final boolean highlighted;

    public UpdateHeaderLambda(UpdateHeaderType headerType, boolean selected, long headerId, OneArgFunction onSelect, boolean highlighted, int changed) {
        this.headerType = headerType;
        this.selected = selected;
        this.headerId = headerId;
        this.onSelect = onSelect;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RuntimeFunctions.updateChangedFlags(1);
        TimelineScreen.updateHeader(headerType, selected, this.headerId, onSelect, highlighted, composer, flags);
        return kotlin.y_2.a;
    }
}
