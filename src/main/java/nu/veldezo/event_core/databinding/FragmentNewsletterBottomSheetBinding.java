// View binding for res/layout/fragment_newsletter_bottom_sheet.xml, in the form that the Android build tools write.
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
 * Holds the six views of fragment_newsletter_bottom_sheet.xml that bind checks, along with the
 * root.
 */
public final class FragmentNewsletterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container is a separate LinearLayout found under the root by its own id. It is not the root
   * itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton remindLaterButton;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView imageView;

  /**
   * The constructor stores its arguments as given. Only bind checks that each view exists before
   * calling it.
   */
  public FragmentNewsletterBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView title, @NonNull MaterialButton remindLaterButton, @NonNull MaterialButton signUpButton, @NonNull ProgressBar progressBar, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.remindLaterButton = remindLaterButton;
    this.signUpButton = signUpButton;
    this.progressBar = progressBar;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the root LinearLayout, not the container field.
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated on its own and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false defers attaching to the next step, while parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_newsletter_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. The order is
    // container, title, remindLaterButton, signUpButton, progressBar, imageView.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The two buttons are both MaterialButtons and are told apart only by their ids.
      id = R.id.remindLaterButton;
      MaterialButton remindLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This line is reached only when all six lookups found a view. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentNewsletterBottomSheetBinding((LinearLayout) rootView, container, title, remindLaterButton, signUpButton, progressBar, imageView);
    }
    // This runs only after a break and names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
