// View binding for res/layout/fragment_settings_edit_profile_name.xml, in the form that the Android build tools write.
package v00;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Typed handles to the edit-name screen: a close action, a save button, a progress bar, and two
 * TextInputLayouts that each hold a TextInputEditText for the first and the last name.
 */
public final class FragmentSettingsEditProfileNameBinding implements ViewBinding {
  /**
   * Same view as insetContainer. getRoot() returns it typed as LinearLayout, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /** The root view (id insetContainer); it takes the system bar insets as margins. */
  @NonNull
  public final LinearLayout insetContainer;

  @NonNull
  public final EventActionButton close;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextInputEditText lastName;

  /**
   * Public, so a binding can be built from views already in hand without bind. insetContainer is
   * simply set to rootView, so no second root can be passed in.
   */
  public FragmentSettingsEditProfileNameBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton close, @NonNull MaterialButton save, @NonNull ProgressBar progress, @NonNull TextInputLayout firstNameInput, @NonNull TextInputEditText firstName, @NonNull TextInputLayout lastNameInput, @NonNull TextInputEditText lastName) {
    this.rootView = rootView;
    this.insetContainer = rootView;
    this.close = close;
    this.save = save;
    this.progress = progress;
    this.firstNameInput = firstNameInput;
    this.firstName = firstName;
    this.lastNameInput = lastNameInput;
    this.lastName = lastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without adding it
    // yet. The explicit addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_name, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id always holds the id being searched. The first null breaks
    // to the code below with id naming that view, and later views are not searched.
    missingId: {
      id = R.id.close;
      EventActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The wrapper layout and the edit text inside it are found separately by their own ids, both
      // searched from rootView rather than one inside the other.
      id = R.id.firstNameInput;
      TextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and passed once. The constructor copies it into both
      // rootView and insetContainer.
      return new FragmentSettingsEditProfileNameBinding((LinearLayout) rootView, close, save, progress, firstNameInput, firstName, lastNameInput, lastName);
    }
    // Turns the id left by the failed step into its resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
