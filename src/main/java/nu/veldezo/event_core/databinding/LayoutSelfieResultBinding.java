// View binding for res/layout/layout_selfie_result.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Wraps the selfie result layout: a FrameLayout root holding the selfie image and a view under the
 * scrollView id. The public constructor allows building it from any views, while bind checks that
 * both are present.
 */
public final class LayoutSelfieResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView selfieImage;

  /**
   * Typed as plain View, so whatever class the layout uses for scrollView is accepted, and callers
   * get no scroll methods without a cast.
   */
  @NonNull
  public final View scrollView;

  public LayoutSelfieResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView selfieImage, @NonNull View scrollView) {
    this.rootView = rootView;
    this.selfieImage = selfieImage;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelfieResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelfieResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached; the addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_selfie_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelfieResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // selfieImage is found first, so with both views missing the message names id/selfieImage. The
    // scrollView, as a plain View, can only fail by being absent, not by its class.
    missingId: {
      id = R.id.selfieImage;
      ImageView selfieImage = ViewBindings.findChildViewById(rootView, id);
      if (selfieImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new LayoutSelfieResultBinding((FrameLayout) rootView, selfieImage, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
