/*
 * Carries suspension data for the static LazyListState.s; on each resume it stores the value in
 * result, sets the sign bit of label, and calls s again on the same state with two nulls and
 * itself.
 */
package lazylist;

import androidx.compose.foundation.MutatePriority;

public final class ScrollMutateContinuation extends ov.c_2 {

    public final LazyListState state;

    public int label;

    public Object result;

    public LazyListState savedState;

    public MutatePriority priority;

    public ov.i_2 block;

    public ScrollMutateContinuation(LazyListState lazyListState, ov.c_2 continuation) {
        super(continuation);
        this.state = lazyListState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LazyListState.s(this.state, null, null, this);
    }
}
