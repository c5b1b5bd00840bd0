// View binding for res/layout/fragment_settings_pin_code_pin_code_layout.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.feature.settings.pincode.PinDotsView;

/**
 * Holds typed references to the PIN screen's child views so callers reach them without
 * findViewById; instances come from inflate or bind, which check that each required view exists
 * before the constructor runs.
 */
public final class FragmentSettingsPinCodePinCodeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinDotsView pinContainer;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Only stores the references and looks nothing up, so a caller building one directly must pass
   * views taken from the same layout.
   */
  public FragmentSettingsPinCodePinCodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull PinDotsView pinContainer, @NonNull GridLayout grid, @NonNull ImageButton btnDelete, @NonNull MaterialButton btnNext) {
    this.rootView = rootView;
    this.pinContainer = pinContainer;
    this.grid = grid;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPinCodePinCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent, so it gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPinCodePinCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout params; attaching by hand afterwards means bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_settings_pin_code_pin_code_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPinCodePinCodeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is set before
    // each lookup so that after a break it names the view that was not found.
    missingId: {
      id = R.id.pinContainer;
      // Lookups run pinContainer, grid, btnDelete, btnNext; if pinContainer and grid are both
      // absent, only pinContainer is reported.
      PinDotsView pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast needs the root given to bind to be a LinearLayout; any other class throws
      // ClassCastException, and only after all four lookups succeeded.
      return new FragmentSettingsPinCodePinCodeLayoutBinding((LinearLayout) rootView, pinContainer, grid, btnDelete, btnNext);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
