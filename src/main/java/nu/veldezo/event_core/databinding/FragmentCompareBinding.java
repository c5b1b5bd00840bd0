// View binding for res/layout/fragment_compare.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the compare screen's views; the root is exposed twice, through getRoot and as content, and
 * bind needs all six children to be present.
 */
public final class FragmentCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The root, under the name that the insets listener reads: its margins keep it clear of the system bars. */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout raceLayout;

  @NonNull
  public final ImageView raceImageView;

  /**
   * Public, so code outside bind can build a binding; no lookups happen here, and content is not a
   * parameter because it is always rootView.
   */
  public FragmentCompareBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView mapContainer, @NonNull MaterialButton actionButton, @NonNull MaterialButton secondaryButton, @NonNull ComposeView composeView, @NonNull LinearLayout raceLayout, @NonNull ImageView raceImageView) {
    this.rootView = rootView;
    // content and rootView refer to one object, so changing margins through content changes the
    // view that getRoot returns.
    this.content = rootView;
    this.mapContainer = mapContainer;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.composeView = composeView;
    this.raceLayout = raceLayout;
    this.raceImageView = raceImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as the layout's own root; addView then attaches it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ViewBindings.findChildViewById searches below the root's children, not the root itself, and
    // returns null if rootView is not a ViewGroup; either case breaks out with the current id.
    missingId: {
      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.composeView;
      // Only the presence of the ComposeView is checked; no content is set on it here.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.raceLayout;
      LinearLayout raceLayout = ViewBindings.findChildViewById(rootView, id);
      if (raceLayout == null) {
        break missingId;
      }

      id = R.id.raceImageView;
      ImageView raceImageView = ViewBindings.findChildViewById(rootView, id);
      if (raceImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException even after
      // all six lookups succeed.
      return new FragmentCompareBinding((LinearLayout) rootView, mapContainer, actionButton, secondaryButton, composeView, raceLayout, raceImageView);
    }
    // Reached only by break; id still holds the last lookup tried, e.g. R.id.raceLayout when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
