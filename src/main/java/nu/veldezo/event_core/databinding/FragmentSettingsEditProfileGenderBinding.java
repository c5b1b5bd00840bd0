// View binding for res/layout/fragment_settings_edit_profile_gender.xml, in the form that the Android build tools write.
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

/**
 * Binding for the gender edit screen: bind finds four views by id under the root, in a fixed
 * order, and hands them to the constructor, which also exposes goIcon a second time as gender.
 */
public final class FragmentSettingsEditProfileGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventActionButton btnBack;

  @NonNull
  public final EventInput goIcon;

  @NonNull
  public final MaterialButton goBtn;

  @NonNull
  public final ProgressBar loader;

  /** The same view as goIcon, under the name other screen code uses. */
  @NonNull
  public final EventInput gender;

  /**
   * gender is given the same EventInput as goIcon, so both fields always refer to one view and a
   * change made through either shows through the other.
   */
  public FragmentSettingsEditProfileGenderBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton btnBack, @NonNull EventInput goIcon, @NonNull MaterialButton goBtn, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.goIcon = goIcon;
    this.goBtn = goBtn;
    this.loader = loader;
    this.gender = goIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is off during inflation so the parent only lends layout params; when
    // attachToParent is true, addView does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileGenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order btnBack, goIcon, goBtn, loader; the first null breaks out with id
    // naming it, so a layout without goBtn throws with the resource name of R.id.goBtn and loader
    // is never looked up.
    missingId: {
      id = R.id.btnBack;
      EventActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.goIcon;
      EventInput goIcon = ViewBindings.findChildViewById(rootView, id);
      if (goIcon == null) {
        break missingId;
      }

      id = R.id.goBtn;
      MaterialButton goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException follows.
      return new FragmentSettingsEditProfileGenderBinding((LinearLayout) rootView, btnBack, goIcon, goBtn, loader);
    }
    // Only reached through a break, so id holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
