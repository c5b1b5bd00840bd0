/*
 * Holds one measured state of a lazy list (item lists, paddings, viewport offsets, scroll fraction
 * and remainder) and forwards the calls b, c, d, e and getHeight to a wrapped delegate.
 * applyScrollDelta lets a small scroll reuse this result. It shifts every item, header item and
 * footer item by the delta in place and returns a new result that shares the same lists, or it
 * returns null when the delta leaves the allowed window. The short constructor sets no first or
 * last item, so applyScrollDelta on such a result always returns null.
 */
package lazylist;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.u0_2;

import java.util.List;
import java.util.Map;

public final class LazyListMeasureResult implements u0_2 {

    public final List items;

    public final int beforeContentPadding;

    public final int afterContentPadding;

    public final int spacing;

    public final Orientation orientation;

    public final int viewportStartOffset;

    public final int viewportEndOffset;

    public final int crossAxisSize;

    public final LazyListItemInfo firstItem;

    public final LazyListItemInfo lastItem;

    /**
     * applyScrollDelta reuses this result only while the fraction stays strictly between -0.5 and
     * 0.5; each accepted call subtracts delta divided by the padding sum.
     */
    public final float scrollOffsetFraction;

    /**
     * applyScrollDelta requires this value minus delta to land in the range from zero inclusive up
     * to the padding sum exclusive.
     */
    public final int scrollRemaining;

    public final boolean canScrollBackward;

    public final c2.k_2 density;

    /**
     * Answers the b, c, d, e and getHeight calls, and supplies both halves of getPackedSize.
     */
    public final u0_2 delegate;

    public final boolean isLookahead;

    public final List headerItems;

    public final List footerItems;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.ui.unit.Density lazyLayoutContext;

    public final long constraints;

    public LazyListMeasureResult(List items, int beforeContentPadding, int afterContentPadding, int spacing, Orientation orientation, int viewportStartOffset, int viewportEndOffset, int crossAxisSize, LazyListItemInfo firstItem, LazyListItemInfo lastItem, float scrollOffsetFraction, int scrollRemaining, boolean canScrollBackward, c2.k_2 density, u0_2 delegate, boolean isLookahead, List headerItems, List footerItems, kotlinx.coroutines.CoroutineScope scope, androidx.compose.ui.unit.Density lazyLayoutContext, long constraints) {
        this.items = items;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.orientation = orientation;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.crossAxisSize = crossAxisSize;
        this.firstItem = firstItem;
        this.lastItem = lastItem;
        this.scrollOffsetFraction = scrollOffsetFraction;
        this.scrollRemaining = scrollRemaining;
        this.canScrollBackward = canScrollBackward;
        this.density = density;
        this.delegate = delegate;
        this.isLookahead = isLookahead;
        this.headerItems = headerItems;
        this.footerItems = footerItems;
        this.scope = scope;
        this.lazyLayoutContext = lazyLayoutContext;
        this.constraints = constraints;
    }

    // Returns a copy shifted by the given delta without remeasuring, or null when a full measure is needed.
    public final LazyListMeasureResult applyScrollDelta(int delta) {
        boolean canScroll;
        // The window is the sum of the two paddings; for example, paddings 10 and 30 give 40.
        int itemSizeWithSpacing = this.beforeContentPadding + this.afterContentPadding;
        // Lookahead results, results with no items and results with no first item are never
        // shifted here, and they fall through to null.
        if (!this.isLookahead && !this.items.isEmpty() && this.firstItem != null) {
            int newRemaining = this.scrollRemaining - delta;
            // With window 40 and scrollRemaining 25, a delta of 10 gives 15 and passes, while a
            // delta of 30 gives -5 and fails.
            if (0 <= newRemaining && newRemaining < itemSizeWithSpacing) {
                // The fraction moves opposite to delta, so a delta of 10 over a window of 40
                // lowers it by 0.25.
                float deltaFraction = itemSizeWithSpacing != 0 ? (float) delta / itemSizeWithSpacing : 0.0f;
                float newFraction = this.scrollOffsetFraction - deltaFraction;
                // Continuing the example, a fraction of 0.1 becomes -0.15, which is inside the
                // open range; 0.3 with a delta of -10 would reach 0.55 and fail.
                if (this.lastItem != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                    LazyListItemInfo firstVisibleItem = (LazyListItemInfo) jv.q_2.v0(this.items);
                    LazyListItemInfo lastVisibleItem = (LazyListItemInfo) jv.q_2.E0(this.items);
                    boolean fitsInViewport;
                    if (delta < 0) {
                        // For a negative delta, its size must be smaller than both the first
                        // item's j plus the window minus the start offset and the last item's j
                        // plus the window minus the end offset.
                        fitsInViewport = Math.min(firstVisibleItem.j + itemSizeWithSpacing - this.viewportStartOffset, lastVisibleItem.j + itemSizeWithSpacing - this.viewportEndOffset) > -delta;
                    } else {
                        // For a zero or positive delta, each viewport offset minus the matching
                        // item's j must exceed delta, so even a delta of 0 needs both gaps above
                        // zero.
                        fitsInViewport = Math.min(this.viewportStartOffset - firstVisibleItem.j, this.viewportEndOffset - lastVisibleItem.j) > delta;
                    }
                    if (fitsInViewport) {
                        // Items are shifted in place through a(delta), and the returned result
                        // reuses these same lists, so this older result sees the shift too.
                        int count = this.items.size();
                        for (int index = 0; index < count; index++) {
                            ((LazyListItemInfo) this.items.get(index)).a(delta);
                        }
                        int count2 = this.headerItems.size();
                        for (int index = 0; index < count2; index++) {
                            ((LazyListItemInfo) this.headerItems.get(index)).a(delta);
                        }
                        int count3 = this.footerItems.size();
                        for (int index = 0; index < count3; index++) {
                            ((LazyListItemInfo) this.footerItems.get(index)).a(delta);
                        }
                        // The new result reports backward scroll as possible unless this one could
                        // not scroll backward and the delta is zero or negative.
                        if (!this.canScrollBackward && delta <= 0) {
                            canScroll = false;
                            return new LazyListMeasureResult(this.items, this.beforeContentPadding, this.afterContentPadding, this.spacing, this.orientation, this.viewportStartOffset, this.viewportEndOffset, this.crossAxisSize, this.firstItem, this.lastItem, newFraction, newRemaining, canScroll, this.density, this.delegate, this.isLookahead, this.headerItems, this.footerItems, this.scope, this.lazyLayoutContext, this.constraints);
                        }
                        canScroll = true;
                        return new LazyListMeasureResult(this.items, this.beforeContentPadding, this.afterContentPadding, this.spacing, this.orientation, this.viewportStartOffset, this.viewportEndOffset, this.crossAxisSize, this.firstItem, this.lastItem, newFraction, newRemaining, canScroll, this.density, this.delegate, this.isLookahead, this.headerItems, this.footerItems, this.scope, this.lazyLayoutContext, this.constraints);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final int b() {
        return this.delegate.b();
    }

    @Override
    public final Map c() {
        return this.delegate.c();
    }

    @Override
    public final void d() {
        this.delegate.d();
    }

    @Override
    public final xv.k_2 e() {
        return this.delegate.e();
    }

    // Packs width into the upper and height into the lower 32 bits.
    public final long getPackedSize() {
        // The mask stops a negative height from sign-extending into the upper half; b() of 100 and
        // a height of 50 give (100 << 32) | 50.
        return ((long) this.delegate.b() << 32) | (this.delegate.getHeight() & 4294967295L);
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    public LazyListMeasureResult(int beforeContentPadding, int afterContentPadding, int spacing, Orientation orientation, int viewportStartOffset, int viewportEndOffset, int crossAxisSize, c2.k_2 density, u0_2 delegate, kotlinx.coroutines.CoroutineScope scope, androidx.compose.ui.unit.Density lazyLayoutContext, long constraints) {
        // jv.v.a fills items, headerItems and footerItems, and the null first and last items make
        // applyScrollDelta return null.
        this(jv.v.a, beforeContentPadding, afterContentPadding, spacing, orientation, viewportStartOffset, viewportEndOffset, crossAxisSize, null, null, 0.0f, 0, false, density, delegate, false, jv.v.a, jv.v.a, scope, lazyLayoutContext, constraints);
    }
}
