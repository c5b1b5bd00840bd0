// View binding for res/layout/fragment_profile_start_number_bottom_sheet_ed_pin.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the pin input layout included in the start-number bottom sheet. Unlike the setup step's
 * pin binding, it requires inputContainer as well as editText.
 */
public final class FragmentProfileStartNumberBottomSheetEdPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text field with id editText, found anywhere among the root's descendants.
   */
  @NonNull
  public final TextInputEditText editText;

  /**
   * The FrameLayout with id inputContainer. It is checked after editText, so it is reported only
   * when editText was found.
   */
  @NonNull
  public final FrameLayout inputContainer;

  /**
   * Stores the references as given. bind is the path that verifies both views exist.
   */
  public FragmentProfileStartNumberBottomSheetEdPinBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText editText, @NonNull FrameLayout inputContainer) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputContainer = inputContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetEdPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetEdPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the layout root is always what gets bound.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile_start_number_bottom_sheet_ed_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetEdPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Two lookups run in order: editText first, then inputContainer. If both are missing, the
    // message names editText, because the block breaks at the first null.
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentProfileStartNumberBottomSheetEdPinBinding((LinearLayout) rootView, editText, inputContainer);
    }
    // Only reached through a break. id then holds R.id.editText or R.id.inputContainer, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
