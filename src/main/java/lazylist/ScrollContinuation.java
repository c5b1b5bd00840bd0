/*
 * Carries suspension data for LazyListState.f; on each resume it stores the value, sets the sign
 * bit of label, and re-enters f with 0, null and itself.
 */
package lazylist;

import x1.n0_2;

public final class ScrollContinuation extends ov.c_2 {

    public final LazyListState state;

    public int savedInt;

    public Object result;

    public int label;

    public n0_2 savedValue;

    public ScrollContinuation(LazyListState lazyListState, ov.c_2 continuation) {
        super(continuation);
        this.state = lazyListState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.state.f(0, null, this);
    }
}
