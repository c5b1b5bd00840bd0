// View binding for res/layout/timeline_media.xml, in the form that the Android build tools write.
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the timeline media layout: a FrameLayout root holding an image and a DonutProgress ring,
 * both required and looked up once when bound.
 */
public final class TimelineMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final DonutProgress progress;

  public TimelineMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull DonutProgress progress) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is off so that bind gets the layout's own root rather than parent, which inflate
    // would return if it attached; parent still supplies layout params.
    View root = inflater.inflate(R.layout.timeline_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The image is looked up before the progress ring; the first view missing breaks out with id
    // set to its own id, so the error names that view and any later one goes unchecked.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This is reached only when both views exist; the FrameLayout cast throws ClassCastException
      // if the root has another type.
      return new TimelineMediaBinding((FrameLayout) rootView, image, progress);
    }
    // For example, a layout without the progress view ends here with id equal to R.id.progress,
    // and that id's resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
