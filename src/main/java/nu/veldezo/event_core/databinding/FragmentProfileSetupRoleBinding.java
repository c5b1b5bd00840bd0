// View binding for res/layout/fragment_profile_setup_role.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class FragmentProfileSetupRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The root view (id insetContainer); it takes the system bar insets as margins. */
  @NonNull
  public final LinearLayout insetContainer;

  @NonNull
  public final FragmentProfileSetupRoleRolesBinding roles;

  @NonNull
  public final MaterialButton next;

  /** The same view as next, under the name other screen code uses. */
  @NonNull
  public final MaterialButton nextButton;

  /** The next view, under the name that other callers read. */
  @NonNull
  public final MaterialButton continueButton;

  public FragmentProfileSetupRoleBinding(@NonNull LinearLayout rootView, @NonNull FragmentProfileSetupRoleRolesBinding roles, @NonNull MaterialButton next) {
    this.rootView = rootView;
    this.insetContainer = rootView;
    this.roles = roles;
    this.next = next;
    this.nextButton = next;
    this.continueButton = this.next;
  }

  /** This binding itself, for callers that read the fragment's binding with a call (fragment.binding()). */
  @NonNull
  public FragmentProfileSetupRoleBinding invoke() {
    return this;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.roles;
      View roles = ViewBindings.findChildViewById(rootView, id);
      if (roles == null) {
        break missingId;
      }
      FragmentProfileSetupRoleRolesBinding binding_roles = FragmentProfileSetupRoleRolesBinding.bind(roles);

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new FragmentProfileSetupRoleBinding((LinearLayout) rootView, binding_roles, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
