// View binding for res/layout/fragment_veldezo_change_password.xml, in the form that the Android build tools write.
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.shared.components.VeldezoInput;

/**
 * Binds the change-password layout: a LinearLayout root with ten required children. There are two
 * pairs of VeldezoInput fields (currentPasswordInput and currentPassword, newPasswordInput and
 * newPassword) and two button and progress pairs, each found under its own distinct id.
 */
public final class FragmentVeldezoChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final VeldezoInput currentPasswordInput;

  @NonNull
  public final VeldezoInput newPasswordInput;

  /**
   * button and saveButton come from different ids, so they can be two distinct views, and each has
   * its own progress bar.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ProgressBar saveButtonProgress;

  @NonNull
  public final VeldezoInput currentPassword;

  @NonNull
  public final VeldezoInput newPassword;

  /**
   * All ten views plus the root are stored as given; the argument order must match the one in
   * bind's constructor call, since several neighbouring parameters share a type.
   */
  public FragmentVeldezoChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView title, @NonNull VeldezoInput currentPasswordInput, @NonNull VeldezoInput newPasswordInput, @NonNull MaterialButton button, @NonNull ProgressBar progressBar, @NonNull MaterialButton saveButton, @NonNull ProgressBar saveButtonProgress, @NonNull VeldezoInput currentPassword, @NonNull VeldezoInput newPassword) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.button = button;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.saveButtonProgress = saveButtonProgress;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeldezoChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller must attach the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldezoChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_veldezo_change_password, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldezoChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, and each sets id first. If, say, newPassword is the only one
    // missing, the nine earlier lookups succeed, the tenth returns null, and the message names
    // newPassword.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to VeldezoInput on assignment. A
      // different view class under this id throws a ClassCastException instead of taking the
      // missing-view path.
      id = R.id.currentPasswordInput;
      VeldezoInput currentPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      VeldezoInput newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonProgress;
      ProgressBar saveButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonProgress == null) {
        break missingId;
      }

      // currentPassword and currentPasswordInput are separate lookups; the layout must define both
      // ids for bind to succeed.
      id = R.id.currentPassword;
      VeldezoInput currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      VeldezoInput newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentVeldezoChangePasswordBinding((LinearLayout) rootView, backButton, title, currentPasswordInput, newPasswordInput, button, progressBar, saveButton, saveButtonProgress, currentPassword, newPassword);
    }
    // Only reachable by a break, so id is set to the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
