// View binding for res/layout/fragment_image_lorne_bex.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the views of fragment_image_lorne_bex.xml. Five are checked in bind, and two more are
 * looked up by the constructor.
 */
public final class FragmentImageLorneBex implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView text;

  /**
   * bind passes only the five views in this parameter list. topTitle and text are looked up here,
   * so a layout without either one throws a NullPointerException from the constructor after bind's
   * checks have passed.
   */
  public FragmentImageLorneBex(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull MaterialButton closeButton, @NonNull ImageView imageView, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.icon = icon;
    this.title = title;
    // The lookup uses the rootView parameter, not the field, so it does not depend on the
    // assignment order above.
    this.topTitle = lookupView(rootView, R.id.topTitle);
    this.text = lookupView(rootView, R.id.text);
  }

  /** This binding itself, for callers that read the fragment's binding with a call (fragment.binding()). */
  @NonNull
  public FragmentImageLorneBex invoke() {
    // No new binding is made, so every call hands back the same views.
    return this;
  }

  /** A view of the layout that the binders do not pass, looked up under the root. */
  @NonNull
  private static <T extends View> T lookupView(@NonNull View rootView, int id) {
    // The generic result is cast at the caller's assignment. A view of another type under the id
    // fails there with a ClassCastException.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the int id into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageLorneBex inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageLorneBex inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false defers attaching to the next step, while parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_image_lorne_bex, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageLorneBex bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. A null result breaks out with id on the first missing view in
    // the order progressBar, closeButton, imageView, icon, title.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // imageView and icon are both ImageViews and are told apart only by their ids.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentImageLorneBex((LinearLayout) rootView, progressBar, closeButton, imageView, icon, title);
    }
    // This runs only after a break and names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
