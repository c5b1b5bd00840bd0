// View binding for res/layout/item_selfie_action.xml, in the form that the Android build tools write.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds a layout in which no views are looked up by id, so the binding holds only its root view.
 */
public final class ItemSelfieActionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  public ItemSelfieActionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfieActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfieActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left off here so that inflate returns the layout's own root and not parent;
    // parent only supplies layout params, and the view is added to it below when asked.
    View root = inflater.inflate(R.layout.item_selfie_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfieActionBinding bind(@NonNull View rootView) {
    // The runtime check catches a null from Java callers, which the annotation alone does not
    // stop.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemSelfieActionBinding(rootView);
  }
}
