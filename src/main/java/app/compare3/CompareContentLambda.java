/*
 * Serves as the restart callback that calls CompareContent again with the captured modifier,
 * changed mask and default flags whenever Compose recomposes that scope.
 */
package app.compare3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CompareContentLambda implements functions.SuspendAction {
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int flags;

    public CompareContentLambda(androidx.compose.ui.Modifier modifier, int changed, int flags) {
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        Composer composer = (Composer) value;
        ((Integer) flags).getClass();
        // Setting bit 0 forces CompareContent to run rather than skip.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CompareContentKt.CompareContent(this.modifier, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
