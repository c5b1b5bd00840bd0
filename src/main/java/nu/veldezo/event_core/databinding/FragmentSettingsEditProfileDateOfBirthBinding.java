// View binding for res/layout/fragment_settings_edit_profile_date_of_birth.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventInput;

public final class FragmentSettingsEditProfileDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The root view (id insetContainer); it takes the system bar insets as margins. */
  @NonNull
  public final LinearLayout insetContainer;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final EventInput dateOfBirth;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialButton saveButton;

  /** The same view as back, under the name the screen code uses. */
  @NonNull
  public final EventActionButton btnBack;

  /** The same view as saveButton, under the name the screen code uses. */
  @NonNull
  public final MaterialButton btnMisc;

  /** The same view as dateOfBirth, under the name the screen code uses. */
  @NonNull
  public final EventInput etDateOfBirth;

  public FragmentSettingsEditProfileDateOfBirthBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton back, @NonNull EventInput dateOfBirth, @NonNull ProgressBar loader, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.insetContainer = rootView;
    this.back = back;
    this.dateOfBirth = dateOfBirth;
    this.loader = loader;
    this.saveButton = saveButton;
    this.btnBack = back;
    this.btnMisc = saveButton;
    this.etDateOfBirth = dateOfBirth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileDateOfBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileDateOfBirthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      EventInput dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentSettingsEditProfileDateOfBirthBinding((LinearLayout) rootView, back, dateOfBirth, loader, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
