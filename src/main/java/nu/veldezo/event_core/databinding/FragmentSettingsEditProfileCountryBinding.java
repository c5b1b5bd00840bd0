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

  /** The same view as back, under the name the screen code uses. */
  @NonNull
  public final EventActionButton nationalityField;

  /** The same view as saveButton, under the name the screen code uses. */
  @NonNull
  public final EventButton countryField;

  /** The same view as loader, under the name the screen code uses. */
  @NonNull
  public final ProgressBar progressIndicator;

  /** The same view as country, under the name the screen code uses. */
  @NonNull
  public final EventInput backButton;

  public FragmentSettingsEditProfileCountryBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull EventInput country, @NonNull ProgressBar loader, @NonNull EventButton saveButton) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.country = country;
    this.loader = loader;
    this.saveButton = saveButton;
    this.nationalityField = back;
    this.countryField = saveButton;
    this.progressIndicator = loader;
    this.backButton = country;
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

      return new FragmentSettingsEditProfileCountryBinding((LinearLayout) rootView, back, content, country, loader, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
