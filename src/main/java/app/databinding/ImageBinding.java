// View binding for res/layout/image.xml, in the form that the Android build tools write.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the three image views of the image layout, named actionView, image and logo, under a
 * constraint root.
 */
public final class ImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  /**
   * Private, so instances come only from bind, which null-checks every view first.
   */
  private ImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionView,
      @NonNull ImageView image, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.image = image;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root; it is added to
    // parent only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block with id still set to the identifier that failed; for
    // example, a layout without logo leaves id at R.id.logo.
    missingId: {
      id = R.id.actionView;
      ImageView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Reached only when actionView, image and logo were all found; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ImageBinding((ConstraintLayout) rootView, actionView, image, logo);
    }
    // The failing id becomes its resource name for the message, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
