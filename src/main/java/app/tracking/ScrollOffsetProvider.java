/*
 * Supplier returning a page index from a PageScrollState, with kind choosing which reading to use.
 * Kinds 1 and 2, and any kind not listed, use getCurrentPage. Kind 0 reads the raw currentPage
 * state, and kind 3 prefers the settled page while a scroll is running. Kind 4 computes a target
 * page from the scroll offset. The result is returned boxed as an Integer.
 */
package app.tracking;


import functions.Supplier2;

import lazylist.PageScrollState;
import lazylist.PagerThresholds;

import scroll.ScrollPosition;

public final class ScrollOffsetProvider implements Supplier2 {

    public final PageScrollState state;
    public final int kind;

    public ScrollOffsetProvider(PageScrollState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int page;
        switch (kind) {
            case 0:
                // Raw current page, without the settled-page or target logic that kinds 3 and 4
                // apply.
                page = ((androidx.compose.runtime.MutableIntState) this.state.scrollPosition.currentPage).getIntValue();
                break;
            case 1:
                page = this.state.getCurrentPage();
                break;
            case 2:
                page = this.state.getCurrentPage();
                break;
            case 3:
                {
                    PageScrollState state = this.state;
                    // While a scroll is in progress, the settled page from settledPageHolder is
                    // returned; at rest, currentPage is returned.
                    return state.scrollState.isScrollInProgress() ? state.settledPageHolder.getIntValue()
                            : ((androidx.compose.runtime.MutableIntState) state.scrollPosition.currentPage).getIntValue();
                }
            case 4:
                {
                    // Target page: programmatic target, or the next page once the offset passes the threshold
                    PageScrollState state = this.state;
                    androidx.compose.runtime.MutableIntState programmaticTarget = state.programmaticTargetPage;
                    boolean scrolling = state.scrollState.isScrollInProgress();
                    ScrollPosition position = state.scrollPosition;
                    // Example: with a page size plus spacing of 1000 px and a threshold converting
                    // to 56 px, the limit is min(56, 500) / 1000 = 0.056. An offsetFraction of 0.1
                    // passes that limit and gives currentPageIndex + 1 when scrollingForward, or
                    // currentPageIndex otherwise, while 0.03 keeps currentPage. A programmatic
                    // target other than -1 takes precedence, and coercePage receives the final
                    // value.
                    page = state.coercePage(!scrolling ? ((androidx.compose.runtime.MutableIntState) position.currentPage).getIntValue()
                            : programmaticTarget.getIntValue() != -1 ? programmaticTarget.getIntValue()
                            : Math.abs(((androidx.compose.runtime.MutableFloatState) position.offsetFraction).getFloatValue())
                            >= Math.abs(Math.min(state.density.toPx(PagerThresholds.POSITIONAL_THRESHOLD),
                                    state.getPageSizeWithSpacing() / 2.0F) / state.getPageSizeWithSpacing())
                            ? ((Boolean) state.scrollingForward.getValue()).booleanValue()
                                    ? state.currentPageIndex + 1 : state.currentPageIndex
                            : ((androidx.compose.runtime.MutableIntState) position.currentPage).getIntValue());
                    break;
                }
            default:
                page = this.state.getCurrentPage();
                break;
        }
        return page;
    }
}
