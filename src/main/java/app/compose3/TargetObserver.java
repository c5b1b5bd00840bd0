/*
 * Records whether any change notification reports its own render target. matched becomes true on
 * an identity match and is never reset by this class.
 */
package app.compose3;

import app.graphics.RenderTarget;
import app.observe.ChangeObserver;
import app.observe.ChangeSource;

public final class TargetObserver implements ChangeObserver
{
	public final RenderTarget target;
	public boolean matched;

	public TargetObserver(final RenderTarget target) {
		this.target = target;
	}
	
	@Override
	public final void onChanged(final ChangeSource source, final Object o) {
		if (o == this.target) {
			this.matched = true;
		}
	}
}
