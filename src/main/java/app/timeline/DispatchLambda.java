/*
 * Routes a two-argument invoke to one of two screen composables and passes on the stored Modifier
 * and action. Type 0 calls TimelineComposables.TimelineContent, and any other type calls
 * ProfileComposables.ProfileContent.
 */
package app.timeline;

import app.profile.ProfileComposables;

import xv.a_2;

import xv.n_2;

public final class DispatchLambda implements n_2 {

    public final int type;
    public final androidx.compose.ui.Modifier state;
    public final a_2 action;

    public DispatchLambda(androidx.compose.ui.Modifier state, a_2 action, int flags, int type) {
        this.type = type;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The flag constants are fixed per branch, 1 here and 49 for the profile screen,
                // so the callees never see the Integer the caller passed.
                int changedFlags = g3.u_2.J(1);
                TimelineComposables.TimelineContent(this.state, this.action, composer, changedFlags);
                break;
            default:
                int profileFlags = g3.u_2.J(49);
                ProfileComposables.ProfileContent(this.state, this.action, composer, profileFlags);
                break;
        }
        return kotlin.y_2.a;
    }
}
