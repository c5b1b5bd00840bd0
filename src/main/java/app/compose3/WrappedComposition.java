/*
 * Wraps a composition for a Compose view and ties it to lifecycle events. ON_DESTROY disposes it,
 * and ON_CREATE, while it is not disposed, hands the stored content to the view's owners-available
 * callback. dispose clears the view's wrapped-composition tag and detaches from lifecycleOwner
 * only on the first call, but disposes the wrapped composition on every call. Other events are
 * ignored.
 */
package app.compose3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.a0_2;
import androidx.compose.ui.platform.AndroidComposeView;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import androidx.compose.runtime.Composition;
import app.dao.CompositionHandle;
import app.dispatch2.DispatchLambda;

public final class WrappedComposition implements CompositionHandle, androidx.lifecycle.LifecycleEventObserver
{
	public final AndroidComposeView owner;
	public final Composition original;
	public kotlin.jvm.functions.Function2 content;
	/**
	 * Set by the first dispose and never cleared, so later ON_CREATE events no longer set content.
	 */
	public boolean disposed;
	public a0_2 lifecycleOwner;
	

	@Override
	public final void dispose() {
		if (!this.disposed) {
			this.disposed = true;
			this.owner.getView().setTag(R.id.wrapped_composition_tag, (Object)null);
			a0_2 lifecycleOwner = this.lifecycleOwner;
			if (lifecycleOwner != null) {
				lifecycleOwner.b(this);
			}
		}
		this.original.dispose();
	}

	public final void setContentOnOwnersAvailable(final kotlin.jvm.functions.Function2 content) {
		// Packs this wrapper and the content into one callback, which the view runs once its tree
		// owners are available.
		DispatchLambda callback = new DispatchLambda(24, this, content);
		this.owner.setOnViewTreeOwnersAvailable(callback);
	}
	
	@Override
	public final void onStateChanged(final androidx.lifecycle.LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
		if (event == Lifecycle.Event.ON_DESTROY) {
			this.dispose();
			return;
		}
		if (event == Lifecycle.Event.ON_CREATE && !this.disposed) {
			this.setContentOnOwnersAvailable(this.content);
		}
	}
	
	public WrappedComposition(final AndroidComposeView owner, final Composition original) {
		this.owner = owner;
		this.original = original;
		// Starts with the empty default, so an ON_CREATE that arrives before any content is set
		// still has content to hand over.
		this.content = ContentDefaults.emptyContent;
	}
}
