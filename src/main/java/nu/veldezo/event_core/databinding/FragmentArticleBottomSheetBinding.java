// View binding for res/layout/fragment_article_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the article sheet's views under a NestedScrollView root; it can be built by bind, by the
 * full constructor, or by the three-view constructor that finds the other two views itself.
 */
public final class FragmentArticleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ProgressBar length;

  /**
   * Takes every view already resolved and checks nothing, so the caller must pass the children
   * that belong to rootView.
   */
  public FragmentArticleBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout container, @NonNull ProgressBar loader, @NonNull LinearLayout layoutRoot, @NonNull ProgressBar length) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
    this.layoutRoot = layoutRoot;
    this.length = length;
  }

  /** The binding from the views that the article sheet's binding function finds; the others are looked up under the root. */
  public FragmentArticleBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout container, @NonNull ProgressBar loader) {
    // Arguments are evaluated left to right, so layoutRoot is looked up before length, and the
    // first missing one throws before any field is set.
    this(rootView, container, loader, requireView(rootView, R.id.layoutRoot), requireView(rootView, R.id.length));
  }

  /**
   * T is inferred from where the result goes; a view with the id but of the wrong class is not
   * caught here but fails with ClassCastException where it is passed on.
   */
  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Uses the same message form as bind, so both paths report a missing view alike.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_article_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups in a fixed order; the first one that returns null skips the rest and jumps to
    // the throw below.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.length;
      ProgressBar length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a NestedScrollView; any other root class throws
      // ClassCastException.
      return new FragmentArticleBottomSheetBinding((NestedScrollView) rootView, container, loader, layoutRoot, length);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
