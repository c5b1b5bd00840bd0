// View binding for res/layout/fragment_selfie.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the selfie screen, whose root is a FrameLayout. bind checks six direct views and then the
 * view under R.id.result. That view is handed to LayoutSelfieResultBinding.bind, and the nested
 * binding is stored in place of the view.
 */
public final class FragmentSelfieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the camera library's PreviewView; the view under this ID must be of that class.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Held as a plain View, so only View methods are available through it.
   */
  @NonNull
  public final View insetsContainer;

  @NonNull
  public final ViewPager2 overlayPager;

  @NonNull
  public final ImageView flashlightButton;

  @NonNull
  public final View overlayContainer;

  @NonNull
  public final View loadingOverlay;

  /**
   * The binding for the view under R.id.result, built by LayoutSelfieResultBinding.bind. Views
   * inside it are reached through this object and not through fields here.
   */
  @NonNull
  public final LayoutSelfieResultBinding result;

  /**
   * Stores the views as given. The nested result binding must already have been built from the
   * view under R.id.result.
   */
  public FragmentSelfieBinding(@NonNull FrameLayout rootView, @NonNull PreviewView previewView, @NonNull View insetsContainer, @NonNull ViewPager2 overlayPager, @NonNull ImageView flashlightButton, @NonNull View overlayContainer, @NonNull View loadingOverlay, @NonNull LayoutSelfieResultBinding result) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.insetsContainer = insetsContainer;
    this.overlayPager = overlayPager;
    this.flashlightButton = flashlightButton;
    this.overlayContainer = overlayContainer;
    this.loadingOverlay = loadingOverlay;
    this.result = result;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the FrameLayout root is returned. parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.fragment_selfie, parent, false);
    // Requires a non-null parent when attachToParent is true. The root is added before bind, so a
    // failure in bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven IDs in order and stops at the first missing one. It then binds the result
   * view as a nested layout before building this binding.
   */
  @NonNull
  public static FragmentSelfieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.insetsContainer;
      View insetsContainer = ViewBindings.findChildViewById(rootView, id);
      if (insetsContainer == null) {
        break missingId;
      }

      id = R.id.overlayPager;
      ViewPager2 overlayPager = ViewBindings.findChildViewById(rootView, id);
      if (overlayPager == null) {
        break missingId;
      }

      id = R.id.flashlightButton;
      ImageView flashlightButton = ViewBindings.findChildViewById(rootView, id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      View overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      View loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // This check only ensures that the view under R.id.result exists. Its inner views are
      // checked by the nested bind.
      id = R.id.result;
      View result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }
      // Any exception that LayoutSelfieResultBinding.bind throws passes straight out of this
      // method, because the missingId block does not catch it.
      LayoutSelfieResultBinding binding_result = LayoutSelfieResultBinding.bind(result);

      // The cast requires the root to be a FrameLayout.
      return new FragmentSelfieBinding((FrameLayout) rootView, previewView, insetsContainer, overlayPager, flashlightButton, overlayContainer, loadingOverlay, binding_result);
    }
    // Reached only by a break. For example, if overlayPager is absent, id is R.id.overlayPager and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
