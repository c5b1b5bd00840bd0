// View binding for res/layout/fragment_settings_edit_profile_password.xml, in the form that the Android build tools write.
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
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventInput;

/**
 * Typed handles to the password-change screen: a close action, a confirm button, two EventInput
 * fields for the old and the new password, and a progress bar.
 */
public final class FragmentSettingsEditProfilePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventActionButton close;

  @NonNull
  public final MaterialButton confirmPassword;

  /** The root view (id insetContainer); it takes the system bar insets as margins. */
  @NonNull
  public final LinearLayout insetContainer;

  @NonNull
  public final EventInput newPasswordInput;

  @NonNull
  public final EventInput oldPasswordInput;

  @NonNull
  public final ProgressBar progress;

  /**
   * insetContainer is a separate parameter here. bind passes the root cast to LinearLayout, so
   * through bind both fields share one view, while a direct caller may pass any LinearLayout.
   */
  public FragmentSettingsEditProfilePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EventActionButton close, @NonNull MaterialButton confirmPassword,
      @NonNull LinearLayout insetContainer, @NonNull EventInput newPasswordInput,
      @NonNull EventInput oldPasswordInput, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.close = close;
    this.confirmPassword = confirmPassword;
    this.insetContainer = insetContainer;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfilePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make fitting layout params. Attaching waits for
    // the flag below.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_password, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfilePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label block lets any failed lookup jump straight to the error code with id still set to
    // the view that was not found. The order below decides which view is reported when several are
    // missing.
    missingId: {
      id = R.id.close;
      EventActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      MaterialButton confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps the confirm button's id. A root that is
      // not a LinearLayout throws ClassCastException here, not the missing-view exception.
      LinearLayout insetContainer = (LinearLayout) rootView;

      // The new-password field is searched before the old one. Only the order of error reports
      // depends on this.
      id = R.id.newPasswordInput;
      EventInput newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.oldPasswordInput;
      EventInput oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. Both arguments are the same object, so both
      // fields hold one view.
      return new FragmentSettingsEditProfilePasswordBinding((LinearLayout) rootView, close,
          confirmPassword, insetContainer, newPasswordInput, oldPasswordInput, progress);
    }
    // Names the view whose lookup returned null, by its resource name, in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
