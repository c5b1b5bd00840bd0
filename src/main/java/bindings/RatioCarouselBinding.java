// View binding for res/layout/ratio_carousel.xml, in the form that the Android build tools write.
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the ratio carousel layout, whose root view is itself the RecyclerView, so getRoot and
 * recyclerView return the same object.
 */
public final class RatioCarouselBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RatioCarouselBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is off so that inflate returns the RecyclerView and not parent; the view is added
    // to parent below when attachToParent is set.
    View root = inflater.inflate(R.layout.ratio_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioCarouselBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so the only check is for a null root, made at runtime for Java
    // callers that ignore the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The one view is cast twice, once for each field; a root that is not a RecyclerView throws
    // ClassCastException here.
    return new RatioCarouselBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
