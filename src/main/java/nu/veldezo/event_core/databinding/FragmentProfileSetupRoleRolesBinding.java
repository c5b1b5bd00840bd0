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

public final class FragmentProfileSetupRoleRolesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout roleGroup;

  @NonNull
  public final View selectAthlete;

  @NonNull
  public final View selectParticipant;

  @NonNull
  public final View selectToggle;

  public FragmentProfileSetupRoleRolesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout roleGroup, @NonNull View selectAthlete, @NonNull View selectParticipant, @NonNull View selectToggle) {
    this.rootView = rootView;
    this.roleGroup = roleGroup;
    this.selectAthlete = selectAthlete;
    this.selectParticipant = selectParticipant;
    this.selectToggle = selectToggle;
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
      View selectAthlete = ViewBindings.findChildViewById(rootView, id);
      if (selectAthlete == null) {
        break missingId;
      }

      id = R.id.selectParticipant;
      View selectParticipant = ViewBindings.findChildViewById(rootView, id);
      if (selectParticipant == null) {
        break missingId;
      }

      id = R.id.selectToggle;
      View selectToggle = ViewBindings.findChildViewById(rootView, id);
      if (selectToggle == null) {
        break missingId;
      }

      return new FragmentProfileSetupRoleRolesBinding((LinearLayout) rootView, roleGroup, selectAthlete, selectParticipant, selectToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
