// View binding for res/layout/fragment_settings_edit_profile_role.xml, in the form that the Android build tools write.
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
import bindings.ItemSelfieActionBinding;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

public final class FragmentSettingsEditProfileRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EventButton saveButton;

  @NonNull
  public final ItemSelfieActionBinding toggleContainer;

  /** The back button, under the name that the screen reads. */
  @NonNull
  public final EventActionButton close;

  /** The loader, under the name that the screen reads. */
  @NonNull
  public final ProgressBar progress;

  /** The save button, under the name that the screen reads. */
  @NonNull
  public final EventButton save;

  /** The role toggles, under the name that the screen reads. */
  @NonNull
  public final ItemSelfieActionBinding roleToggles;

  public FragmentSettingsEditProfileRoleBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton back, @NonNull LinearLayout content, @NonNull ProgressBar loader, @NonNull EventButton saveButton, @NonNull ItemSelfieActionBinding toggleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.loader = loader;
    this.saveButton = saveButton;
    this.toggleContainer = toggleContainer;
    this.close = back;
    this.progress = loader;
    this.save = saveButton;
    this.roleToggles = toggleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileRoleBinding bind(@NonNull View rootView) {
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

      id = R.id.toggleContainer;
      View toggleContainerRaw = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainerRaw == null) {
        break missingId;
      }
      ItemSelfieActionBinding toggleContainer = ItemSelfieActionBinding.bind(toggleContainerRaw);

      return new FragmentSettingsEditProfileRoleBinding((LinearLayout) rootView, back, content, loader, saveButton, toggleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
