/*
 * Connects Compose nested scrolling to the Android View nested-scroll protocol through a
 * NestedScrollHelper bound to one view. Offsets arrive as packed longs, with the x float in the
 * high 32 bits and the y float in the low 32 bits. They are converted to whole pixels and
 * dispatched to the view's nested-scrolling parent, and what the parent consumed comes back
 * through consumedBuffer. Pre-scroll and post-scroll must first start a nested scroll and return 0
 * if none starts; post-fling stops a nested scroll of either type.
 */
package app.compose3;

import android.view.View;

import java.util.WeakHashMap;

import app.collections.ArrayUtils;
import app.density.FlingVelocity;
import app.nestedscroll.ScrollConnection;
import app.viewcompat.NestedScrollHelper;
import app.viewcompat.ViewNestedScrolling;
import app.viewcompat.ViewRegistry;

public final class ViewNestedScrollConnection implements ScrollConnection
{
    public final View view;
    /**
     * Two slots, x then y, into which the parent writes what it consumed. The buffer is shared by
     * every call and cleared before each dispatch, so the dispatch and the read in consumedOffset
     * must not be interleaved with another call.
     */
    public final int[] consumedBuffer;
    public final NestedScrollHelper nestedScrollHelper;

	@Override
	public final long onPostScroll(final int source, final long consumed, final long available) {
		final int axes = ScrollInterop.scrollAxes(available);
		// source 1 maps to scroll type 0, every other source to type 1
		int type = 1;
		if (source == 1) {
			type = 0;
		}
		// startNestedScroll returns false when no nested scroll starts for these axes and type,
		// and then nothing is consumed and 0 is returned.
		if (this.nestedScrollHelper.startNestedScroll(axes, type)) {
			// Clears the buffer so that values left by an earlier call are not read back if the
			// parent leaves a slot untouched.
			ArrayUtils.fill(this.consumedBuffer, 0);
			// Unpacks the high word as x and the low word as y. For example, an x of 1.0f sits in
			// the high word as 0x3F800000.
			final int availableX = ScrollInterop.toPixels(Float.intBitsToFloat((int)(available >> 32)));
			final int availableY = ScrollInterop.toPixels(Float.intBitsToFloat((int)(available & 0xFFFFFFFFL)));
			final int consumedX = ScrollInterop.toPixels(Float.intBitsToFloat((int)(consumed >> 32)));
			final int consumedY = ScrollInterop.toPixels(Float.intBitsToFloat((int)(consumed & 0xFFFFFFFFL)));
			NestedScrollHelper nestedScrollHelper = this.nestedScrollHelper;
			final int[] consumedBuffer = this.consumedBuffer;
			// Post-scroll passes both what was already consumed and what remains, and null for the
			// offset-in-window array.
			nestedScrollHelper.dispatchNestedScroll(consumedX, consumedY, availableX, availableY, null, type, consumedBuffer);
			return ScrollInterop.consumedOffset(availableX, availableY, consumedBuffer, available);
		}
		return 0L;
	}

	@Override
	public final Object onPostFling(final long consumed, final long available, final kotlin.coroutines.Continuation continuation) {
		final NestedScrollHelper nestedScrollHelper = this.nestedScrollHelper;
		// Both scroll types are checked because a scroll may have started as type 0 or type 1,
		// depending on the source.
		if (nestedScrollHelper.hasNestedScrollingParent(0)) {
			nestedScrollHelper.stopNestedScroll(0);
		}
		if (nestedScrollHelper.hasNestedScrollingParent(1)) {
			nestedScrollHelper.stopNestedScroll(1);
		}
		// Wraps 0L, so no velocity is reported as consumed after the fling.
		return new FlingVelocity(0L);
	}

	@Override
	public final long onPreScroll(final int source, final long available) {
		final int axes = ScrollInterop.scrollAxes(available);
		// source 1 maps to scroll type 0, every other source to type 1
		int type = 1;
		if (source == 1) {
			type = 0;
		}
		if (this.nestedScrollHelper.startNestedScroll(axes, type)) {
			ArrayUtils.fill(this.consumedBuffer, 0);
			final int availableX = ScrollInterop.toPixels(Float.intBitsToFloat((int)(available >> 32)));
			final int availableY = ScrollInterop.toPixels(Float.intBitsToFloat((int)(available & 0xFFFFFFFFL)));
			// Unlike post-scroll, no consumed delta is passed. The parent sees only the available
			// delta before this side scrolls.
			this.nestedScrollHelper.dispatchNestedPreScroll(availableX, availableY, type, this.consumedBuffer, null);
			return ScrollInterop.consumedOffset(availableX, availableY, this.consumedBuffer, available);
		}
		return 0L;
	}

	@Override
	public final Object onPreFling(final long available, final kotlin.coroutines.Continuation continuation) {
		// Velocities are negated before they are dispatched; for example, an x of 500 is sent as
		// -500.
		final float velocityX = FlingVelocity.getX(available) * -1.0f;
		final float velocityY = FlingVelocity.getY(available) * -1.0f;
		final NestedScrollHelper nestedScrollHelper = this.nestedScrollHelper;
		long result = available;
		// dispatchNestedFling runs only when the pre-fling was declined, because &&
		// short-circuits. If neither call returns true the result is 0 and nothing is consumed;
		// otherwise the whole available velocity is reported as consumed.
		if (!nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY) && !nestedScrollHelper.dispatchNestedFling(FlingVelocity.getX(available) * -1.0f, FlingVelocity.getY(available) * -1.0f, true)) {
			result = 0L;
		}
		return new FlingVelocity(result);
	}

	public ViewNestedScrollConnection(final View view) {
		this.view = view;
		(this.nestedScrollHelper = new NestedScrollHelper(view)).setNestedScrollingEnabled(true);
		this.consumedBuffer = new int[2];
		WeakHashMap registry = ViewRegistry.views;
		ViewNestedScrolling.setNestedScrollingEnabled(view, true);
	}
}
