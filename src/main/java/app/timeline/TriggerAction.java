/*
 * Forwards a no-argument e() call to one of two actions on a TimelineCallbacks owner: type 0 runs
 * primaryAction, any other type runs secondaryAction, and both return kotlin.y_2.a.
 */
package app.timeline;

import xv.a_2;

public final class TriggerAction implements a_2 {

    public final int type;
    public final TimelineCallbacks owner;

    public TriggerAction(TimelineCallbacks owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object e() {
        switch (this.type) {
            case 0:
                this.owner.primaryAction.e();
                return kotlin.y_2.a;
            default:
                this.owner.secondaryAction.e();
                return kotlin.y_2.a;
        }
    }
}
