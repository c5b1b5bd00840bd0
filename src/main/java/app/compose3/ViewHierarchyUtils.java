/*
 * Tells a Compose view's parent, if it has one, that the view was invalidated, passing the view as
 * both the child and the target.
 */
package app.compose3;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ViewHierarchyUtils
{
	public static void propagateInvalidation(final AndroidComposeView view) {
		final ViewParent parent = view.getParent();
		if (parent != null) {
			parent.onDescendantInvalidated(view, view);
		}
	}
}
