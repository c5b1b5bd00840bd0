// View binding for res/layout/fragment_onboarding_role_roles.xml, in the form that the Android build tools write.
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

/**
 * Binding for the role list. It has a LinearLayout root and three RoleToggle views, all found in
 * bind and kept in final fields.
 */
public final class FragmentOnboardingRoleRolesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoleToggle athleteToggle;

  @NonNull
  public final RoleToggle viewerToggle;

  @NonNull
  public final RoleToggle volunteerToggle;

  /**
   * Assigns the views as passed, with no null or layout checks.
   */
  public FragmentOnboardingRoleRolesBinding(@NonNull LinearLayout rootView, @NonNull RoleToggle athleteToggle, @NonNull RoleToggle viewerToggle, @NonNull RoleToggle volunteerToggle) {
    this.rootView = rootView;
    this.athleteToggle = athleteToggle;
    this.viewerToggle = viewerToggle;
    this.volunteerToggle = volunteerToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingRoleRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root stays detached and is only bound.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingRoleRolesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added by hand after inflating. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_onboarding_role_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingRoleRolesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run athlete, viewer, volunteer. The first missing one leaves its id in id and jumps
    // to the throw, so only that one is reported even if later toggles are missing too.
    missingId: {
      id = R.id.athleteToggle;
      RoleToggle athleteToggle = ViewBindings.findChildViewById(rootView, id);
      if (athleteToggle == null) {
        break missingId;
      }

      id = R.id.viewerToggle;
      RoleToggle viewerToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewerToggle == null) {
        break missingId;
      }

      id = R.id.volunteerToggle;
      RoleToggle volunteerToggle = ViewBindings.findChildViewById(rootView, id);
      if (volunteerToggle == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new FragmentOnboardingRoleRolesBinding((LinearLayout) rootView, athleteToggle, viewerToggle, volunteerToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
