// View binding for res/layout/fragment_profile_setup_role_roles.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.RoleToggle;

public final class FragmentProfileSetupRoleRolesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout roleGroup;

  @NonNull
  public final RoleToggle selectAthlete;

  @NonNull
  public final RoleToggle selectParticipant;

  @NonNull
  public final RoleToggle selectToggle;

  /** The same view as selectParticipant, under the name other screen code uses. */
  @NonNull
  public final RoleToggle participant;

  /** The same view as selectAthlete, under the name other screen code uses. */
  @NonNull
  public final RoleToggle supporter;

  /** The same view as selectToggle, under the name other screen code uses. */
  @NonNull
  public final RoleToggle volunteer;

  public FragmentProfileSetupRoleRolesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout roleGroup, @NonNull RoleToggle selectAthlete, @NonNull RoleToggle selectParticipant, @NonNull RoleToggle selectToggle) {
    this.rootView = rootView;
    this.roleGroup = roleGroup;
    this.selectAthlete = selectAthlete;
    this.selectParticipant = selectParticipant;
    this.selectToggle = selectToggle;
    this.participant = selectParticipant;
    this.supporter = selectAthlete;
    this.volunteer = selectToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupRoleRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupRoleRolesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup_role_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupRoleRolesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.roleGroup;
      LinearLayout roleGroup = ViewBindings.findChildViewById(rootView, id);
      if (roleGroup == null) {
        break missingId;
      }

      id = R.id.selectAthlete;
      RoleToggle selectAthlete = ViewBindings.findChildViewById(rootView, id);
      if (selectAthlete == null) {
        break missingId;
      }

      id = R.id.selectParticipant;
      RoleToggle selectParticipant = ViewBindings.findChildViewById(rootView, id);
      if (selectParticipant == null) {
        break missingId;
      }

      id = R.id.selectToggle;
      RoleToggle selectToggle = ViewBindings.findChildViewById(rootView, id);
      if (selectToggle == null) {
        break missingId;
      }

      return new FragmentProfileSetupRoleRolesBinding((LinearLayout) rootView, roleGroup, selectAthlete, selectParticipant, selectToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
