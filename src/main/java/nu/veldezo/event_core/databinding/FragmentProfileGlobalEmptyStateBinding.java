// View binding for res/layout/fragment_profile_global_empty_state.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binding for the empty-state layout. It exposes no child views, only the LinearLayout root, which
 * the profile binding reaches as its nested emptyState.
 */
public final class FragmentProfileGlobalEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the root as given. There are no child views to resolve.
   */
  public FragmentProfileGlobalEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileGlobalEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileGlobalEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and then added by hand when asked. A true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_profile_global_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no child lookups. It only rejects a null root with a NullPointerException whose message
   * is "rootView", then casts the root. A root that is not a LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentProfileGlobalEmptyStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentProfileGlobalEmptyStateBinding((LinearLayout) rootView);
  }
}
