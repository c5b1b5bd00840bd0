/*
 * Acts as a one-argument function over a LazyListState, with behavior chosen by kind: kind 0
 * consumes a float scroll delta, and any other kind runs a callback between snapshot calls. For
 * kind 0, the delta is added to the state's fractional carry and bounded by the state's h and g
 * values. It is then applied by shifting the current measure results in place. If either shift is
 * refused, the function instead adjusts the stored offset and forces a remeasure of the layout
 * node.
 */
package lazylist;


import app.dao.c1_2;

import i2.k0_2;

public final class LazyListScrollFunction implements xv.k_2 {
    public final int kind;

    public final LazyListState state;

    public LazyListScrollFunction(LazyListState lazyListState, int kind) {
        this.kind = kind;
        this.state = lazyListState;
    }

    @Override
    public final Object invoke(Object obj) {
        Number number;
        switch (this.kind) {
            case 0:
                Float deltaValue = (Float) obj;
                float floatValue = deltaValue.floatValue();
                LazyListState lazyListState = this.state;
                long currentPosition = gd.a_2.f(lazyListState);
                // state.i carries what the long from zv.a_2.d0 leaves out of the accumulated
                // delta, so fractions add up across calls.
                float accumulated = lazyListState.i + floatValue;
                long rounded = zv.a_2.d0(accumulated);
                lazyListState.i = accumulated - rounded;
                // A delta smaller than 0.0001 in size is returned unchanged, and only the carry
                // has been updated.
                if (!(Math.abs(floatValue) < 1.0E-4f)) {
                    long target = currentPosition + rounded;
                    long minPosition = lazyListState.h;
                    long maxPosition = lazyListState.g;
                    long clamped = ye.i_2.V(target, minPosition, maxPosition);
                    // wasClamped picks the return value: the consumed amount when the bound
                    // changed the target, and the original delta otherwise.
                    boolean wasClamped = target != clamped;
                    long consumed = clamped - currentPosition;
                    float consumedFloat = (float) consumed;
                    lazyListState.j = consumedFloat;
                    if (Math.abs(consumed) != 0) {
                        lazyListState.G.setValue(Boolean.valueOf(consumedFloat > 0.0f));
                        lazyListState.H.setValue(Boolean.valueOf(consumedFloat < 0.0f));
                    }
                    // Results are shifted by the negated amount. When the lookahead result in b
                    // exists and refuses, the primary is dropped too, so both take the remeasure
                    // path together.
                    LazyListMeasureResult lazyListMeasureResult = (LazyListMeasureResult) lazyListState.p.getValue();
                    int scrollAmount = (int) consumed;
                    int reverseDelta = -scrollAmount;
                    LazyListMeasureResult measureResultPrimary = lazyListMeasureResult.applyScrollDelta(reverseDelta);
                    if (measureResultPrimary != null) {
                        LazyListMeasureResult lazyListMeasureResult2 = lazyListState.b;
                        if (lazyListMeasureResult2 != null) {
                            LazyListMeasureResult measureResultLookahead = lazyListMeasureResult2.applyScrollDelta(reverseDelta);
                            if (measureResultLookahead != null) {
                                lazyListState.b = measureResultLookahead;
                            } else {
                                measureResultPrimary = null;
                            }
                        }
                    }
                    if (measureResultPrimary != null) {
                        lazyListState.h(measureResultPrimary, lazyListState.a, true);
                        lazyListState.C.setValue(kotlin.y_2.a);
                    } else {
                        bk.t_2 scrollPosition = lazyListState.d;
                        LazyListState ownerState = (LazyListState) scrollPosition.b;
                        c1_2 offsetState = (c1_2) scrollPosition.d;
                        // The pixel amount becomes a fraction of o(); for example, 30 over 120
                        // adds 0.25, and an o() of zero adds nothing.
                        float fraction = ownerState.o() != 0 ? (float) scrollAmount / ownerState.o() : 0.0f;
                        offsetState.i(offsetState.h() + fraction);
                        androidx.compose.ui.node.LayoutNode node = (androidx.compose.ui.node.LayoutNode) lazyListState.y.getValue();
                        if (node != null) {
                            node.forceRemeasure();
                        }
                    }
                    number = Float.valueOf(wasClamped ? consumed : floatValue);
                } else {
                    number = deltaValue;
                }
                return number;
            default:
                k0_2 target2 = (k0_2) obj;
                t3.f_2 previousSnapshot = t3.p_2.e();
                xv.k_2 readObserver = previousSnapshot != null ? previousSnapshot.e() : null;
                t3.f_2 currentSnapshot = t3.p_2.h(previousSnapshot);
                // The finally block makes t3.p_2.k run with the saved snapshot values even when
                // target2.a throws.
                try {
                    target2.a(this.state.e);
                    return kotlin.y_2.a;
                } finally {
                    t3.p_2.k(previousSnapshot, currentSnapshot, readObserver);
                }
        }
    }
}
