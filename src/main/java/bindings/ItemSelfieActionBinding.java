// View binding for res/layout/settings_edit_profile_role_toggles.xml, in the form that the Android build tools write.
package bindings;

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
 * Binds the role toggles layout: a LinearLayout root with three RoleToggle views (volunteer,
 * administrator and organizer), each required and found once when bound.
 */
public final class ItemSelfieActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoleToggle volunteer;

  @NonNull
  public final RoleToggle administrator;

  @NonNull
  public final RoleToggle organizer;

  /**
   * The constructor stores the views it is given without checking them, so a caller building the
   * binding directly must pass the matching children.
   */
  public ItemSelfieActionBinding(@NonNull LinearLayout rootView, @NonNull RoleToggle volunteer, @NonNull RoleToggle administrator, @NonNull RoleToggle organizer) {
    this.rootView = rootView;
    this.volunteer = volunteer;
    this.administrator = administrator;
    this.organizer = organizer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfieActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfieActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The role toggles layout is inflated with parent used only for layout params, so that the
    // root itself reaches bind; the root is added to parent below when attachToParent is set.
    View root = inflater.inflate(R.layout.settings_edit_profile_role_toggles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfieActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order volunteer, administrator, organizer; the first null breaks out with
    // id still set to that view's id, so the exception names only the first missing toggle.
    missingId: {
      id = R.id.volunteer;
      RoleToggle volunteer = ViewBindings.findChildViewById(rootView, id);
      if (volunteer == null) {
        break missingId;
      }

      id = R.id.administrator;
      RoleToggle administrator = ViewBindings.findChildViewById(rootView, id);
      if (administrator == null) {
        break missingId;
      }

      id = R.id.organizer;
      RoleToggle organizer = ViewBindings.findChildViewById(rootView, id);
      if (organizer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException and not with the missing-view error.
      return new ItemSelfieActionBinding((LinearLayout) rootView, volunteer, administrator, organizer);
    }
    // getResourceName gives the full name of the missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
