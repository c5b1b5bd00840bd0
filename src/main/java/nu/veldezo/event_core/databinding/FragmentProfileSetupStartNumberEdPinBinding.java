// View binding for res/layout/fragment_profile_setup_start_number_ed_pin.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the layout that holds the pin text field. The setup start-number binding builds it on its
 * included edPin view.
 */
public final class FragmentProfileSetupStartNumberEdPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id editText among the root's descendants, not only among its direct children.
   */
  @NonNull
  public final TextInputEditText editText;

  /**
   * Stores both references as given. bind is the path that checks that editText exists.
   */
  public FragmentProfileSetupStartNumberEdPinBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupStartNumberEdPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupStartNumberEdPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so the layout root is returned either way.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile_setup_start_number_ed_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupStartNumberEdPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block exits early on a missing view. id was set just before the failed search, so the
    // code after the block reports that view.
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentProfileSetupStartNumberEdPinBinding((LinearLayout) rootView, editText);
    }
    // Only reached when editText is absent, so the message always carries editText's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
