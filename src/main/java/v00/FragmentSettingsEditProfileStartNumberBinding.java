// View binding for res/layout/fragment_settings_edit_profile_start_number.xml, in the form that the Android build tools write.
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
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.shared.components.VeldezoInput;

/**
 * Typed handles to the start-number screen: cancel, save and submit buttons, a VeldezoInput for
 * the number, and a progress bar. The root is exposed as content.
 */
public final class FragmentSettingsEditProfileStartNumberBinding implements ViewBinding {
  /**
   * The same LinearLayout as content, returned by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /** The root, under the name that the insets listener reads: its margins keep it clear of the system bars. */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final VeldezoInput startNumber;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final ProgressBar progress;

  /**
   * Public, so a binding can be built from existing views, and no argument is checked. content is
   * not a parameter but the root itself.
   */
  public FragmentSettingsEditProfileStartNumberBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancel, @NonNull MaterialButton save, @NonNull VeldezoInput startNumber, @NonNull MaterialButton submit, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    // The root doubles as content, so any margins set through content move the whole screen.
    this.content = rootView;
    this.cancel = cancel;
    this.save = save;
    this.startNumber = startNumber;
    this.submit = submit;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attaching, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Gives the root layout params for parent while leaving attaching to the flag below, so bind
    // sees the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_start_number, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in this fixed order, each setting id first. The first one that returns
    // null ends the block, and id then names that view in the exception.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // startNumber is a VeldezoInput, unlike the plain material buttons around it.
      id = R.id.startNumber;
      VeldezoInput startNumber = ViewBindings.findChildViewById(rootView, id);
      if (startNumber == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Otherwise a ClassCastException is
      // thrown instead of the missing-view message.
      return new FragmentSettingsEditProfileStartNumberBinding((LinearLayout) rootView, cancel, save, startNumber, submit, progress);
    }
    // getResourceName gives the full name of the last id tried, which is the one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
