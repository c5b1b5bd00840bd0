// View binding for res/layout/fragment_share_result_selfie_page.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class FragmentShareResultSelfiePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The map fragment's container (id map). */
  @NonNull
  public final FragmentContainerView map;

  /** The map container, under the name that the page fragment reads. */
  @NonNull
  public final FragmentContainerView mapWrapper;

  /** The selfie with its result overlay (id overlayImage). */
  @NonNull
  public final ImageView overlayImage;

  /** The overlay image, under the name that the page fragment reads. */
  @NonNull
  public final ImageView image;

  /** The loader shown while the race loads (id raceLoader). */
  @NonNull
  public final ProgressBar raceLoader;

  /** The loader, under the name that the page fragment reads. */
  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FrameLayout raceLoadingOverlay;

  public FragmentShareResultSelfiePageBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView map,
      @NonNull ImageView overlayImage, @NonNull ProgressBar raceLoader, @NonNull FrameLayout raceLoadingOverlay) {
    this.rootView = rootView;
    this.map = map;
    this.mapWrapper = map;
    this.overlayImage = overlayImage;
    this.image = overlayImage;
    this.raceLoader = raceLoader;
    this.loadingIndicator = raceLoader;
    this.raceLoadingOverlay = raceLoadingOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareResultSelfiePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareResultSelfiePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_result_selfie_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareResultSelfiePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapCard;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.raceLoader;
      ProgressBar raceLoader = ViewBindings.findChildViewById(rootView, id);
      if (raceLoader == null) {
        break missingId;
      }

      id = R.id.raceLoadingOverlay;
      FrameLayout raceLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (raceLoadingOverlay == null) {
        break missingId;
      }

      return new FragmentShareResultSelfiePageBinding((ConstraintLayout) rootView, map, overlayImage, raceLoader, raceLoadingOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
