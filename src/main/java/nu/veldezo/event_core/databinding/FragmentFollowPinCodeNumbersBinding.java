// View binding for res/layout/fragment_follow_pin_code_numbers.xml, in the form that the Android build tools write.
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
 * Holds the three views of the numbers layout. FragmentFollowPinCodeBinding.bind creates one by
 * passing its numbers view to bind here.
 */
public final class FragmentFollowPinCodeNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the two below are typed as plain View, so any widget under these ids is
   * accepted.
   */
  @NonNull
  public final View delete;

  @NonNull
  public final View grid;

  @NonNull
  public final View reset;

  /**
   * The constructor stores its arguments without checking them. Only bind checks that each view
   * exists.
   */
  public FragmentFollowPinCodeNumbersBinding(@NonNull LinearLayout rootView, @NonNull View delete, @NonNull View grid, @NonNull View reset) {
    this.rootView = rootView;
    this.delete = delete;
    this.grid = grid;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowPinCodeNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowPinCodeNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_follow_pin_code_numbers, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowPinCodeNumbersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order delete, grid, reset, and id is set before each one. The error
    // therefore names the first view in that order that is missing.
    missingId: {
      id = R.id.delete;
      View delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.grid;
      View grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.reset;
      View reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout.
      return new FragmentFollowPinCodeNumbersBinding((LinearLayout) rootView, delete, grid, reset);
    }
    // id here is the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
