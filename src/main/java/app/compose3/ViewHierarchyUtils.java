package app.compose3;

import android.view.ViewParent;

public abstract class ViewHierarchyUtils
{
	/**
	 * Reports the view as its own invalidated descendant. A view without a parent is skipped.
	 */
	public static void propagateInvalidation(final OwnerView view) {
		final ViewParent parent = view.getParent();
		if (parent != null) {
			parent.onDescendantInvalidated(view, view);
		}
	}
}
