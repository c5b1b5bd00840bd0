// View binding for res/layout/fragment_settings_edit_profile_country.xml, in the form that the Android build tools write.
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
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

public final class FragmentSettingsEditProfileCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EventInput country;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EventButton saveButton;

  @NonNull
  public final View nationalityField;

  @NonNull
  public final View countryField;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialButton backButton;

  public FragmentSettingsEditProfileCountryBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull EventInput country, @NonNull ProgressBar loader, @NonNull EventButton saveButton, @NonNull View nationalityField, @NonNull View countryField, @NonNull ProgressBar progressIndicator, @NonNull MaterialButton backButton) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.country = country;
    this.loader = loader;
    this.saveButton = saveButton;
    this.nationalityField = nationalityField;
    this.countryField = countryField;
    this.progressIndicator = progressIndicator;
    this.backButton = backButton;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentSettingsEditProfileCountryBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull EventInput country, @NonNull ProgressBar loader, @NonNull EventButton saveButton) {
    this(rootView, back, content, country, loader, saveButton, requireView(rootView, R.id.nationalityField), requireView(rootView, R.id.countryField), requireView(rootView, R.id.progressIndicator), requireView(rootView, R.id.backButton));
  }

  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.country;
      EventInput country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.saveButton;
      EventButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.nationalityField;
      View nationalityField = ViewBindings.findChildViewById(rootView, id);
      if (nationalityField == null) {
        break missingId;
      }

      id = R.id.countryField;
      View countryField = ViewBindings.findChildViewById(rootView, id);
      if (countryField == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new FragmentSettingsEditProfileCountryBinding((LinearLayout) rootView, back, content, country, loader, saveButton, nationalityField, countryField, progressIndicator, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
