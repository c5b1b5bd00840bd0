// View binding for res/layout/fragment_image_overlay.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Gives typed access to the image overlay layout: a ConstraintLayout root and six children, each
 * found once in bind.
 */
public final class FragmentImageOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EventButton, so the view at this id must be that class or a subclass.
   */
  @NonNull
  public final EventButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topTitle;

  /**
   * Public, so callers can build one directly; bind is the path that checks every view for null
   * first.
   */
  public FragmentImageOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton button,
      @NonNull ImageView image, @NonNull ProgressBar progress, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.progress = progress;
    this.text = text;
    this.title = title;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is returned detached, with no parent to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params from parent while still returning
    // this layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_image_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the six ids in the order below; when several are missing, only the first in that
   * order is named in the exception.
   */
  @NonNull
  public static FragmentImageOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button;
      // The generic lookup casts to the declared type on assignment, so a view of another class at
      // this id throws ClassCastException instead of reaching the missing-id message.
      EventButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; rootView must be a ConstraintLayout
      // for this cast to pass.
      return new FragmentImageOverlayBinding((ConstraintLayout) rootView, button, image, progress, text, title,
          topTitle);
    }
    // id is the lookup that failed; getResourceName turns it into package:id/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
