// View binding for res/layout/fragment_material_image.xml, in the form that the Android build tools write.
package nu.veldezo.sportid.databinding;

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
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the image layout. The root is a LinearLayout, and six children are required: an image, a
 * submit label, a progress bar, an intercom label, and cancel and retake views.
 */
public final class FragmentMaterialImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView intercom;

  /**
   * cancel and retake are typed only as View, so any view class under those ids is accepted, and
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final View retake;

  /**
   * Keeps the references exactly as passed; the order of the parameters must match the order used
   * in bind's constructor call.
   */
  public FragmentMaterialImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView submit, @NonNull ProgressBar progress, @NonNull TextView intercom, @NonNull View cancel, @NonNull View retake) {
    this.rootView = rootView;
    this.image = image;
    this.submit = submit;
    this.progress = progress;
    this.intercom = intercom;
    this.cancel = cancel;
    this.retake = retake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_material_image, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, and the first null jumps out of the labelled block with id
    // still set. For example, if retake is missing, the five earlier views are found, the last
    // lookup returns null, and the message names retake.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.intercom;
      TextView intercom = ViewBindings.findChildViewById(rootView, id);
      if (intercom == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.retake;
      View retake = ViewBindings.findChildViewById(rootView, id);
      if (retake == null) {
        break missingId;
      }

      // A ClassCastException here means the layout's root is not a LinearLayout.
      return new FragmentMaterialImageBinding((LinearLayout) rootView, image, submit, progress, intercom, cancel, retake);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
