// View binding for res/layout/fragment_onboarding_role.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import binding.ItemSelfieActionBinding;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds direct references to the views of the onboarding role screen so callers skip repeated
 * lookups. Instances come from bind, inflate or either constructor, and every field is final, so
 * it is set once.
 */
public final class FragmentOnboardingRoleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object as scrollView as well.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding built over the view whose id is toggleContainer, so that view's own children
   * are reached through this object rather than through the root.
   */
  @NonNull
  public final ItemSelfieActionBinding toggleContainer;

  @NonNull
  public final FragmentOnboardingRoleRolesBinding roles;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Stores the views as given and checks nothing, so a direct caller must pass non-null views from
   * this layout.
   */
  public FragmentOnboardingRoleBinding(@NonNull ScrollView rootView, @NonNull MaterialButton nextButton, @NonNull ScrollView scrollView, @NonNull ItemSelfieActionBinding toggleContainer, @NonNull FragmentOnboardingRoleRolesBinding roles, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.toggleContainer = toggleContainer;
    this.roles = roles;
    this.continueButton = continueButton;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentOnboardingRoleBinding(@NonNull ScrollView rootView, @NonNull MaterialButton nextButton, @NonNull ScrollView scrollView, @NonNull ItemSelfieActionBinding toggleContainer) {
    // Resolves roles first and continueButton second, both before delegating. Whichever is missing
    // first throws a NullPointerException naming its id, and no object is built. roles is wrapped
    // in its own binding, which also requires its three toggles.
    this(rootView, nextButton, scrollView, toggleContainer, FragmentOnboardingRoleRolesBinding.bind(requireView(rootView, R.id.roles)), requireView(rootView, R.id.continueButton));
  }

  /**
   * Finds a view by id under the root and returns it as whatever type the caller assigns it to. A
   * view of another type fails with ClassCastException at that assignment, not inside this method.
   */
  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its "package:type/entry" name, so the message
      // shows which id is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. The next
    // lines add the root by hand, so bind sees the same root either way. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_onboarding_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching. The first null result breaks out with that
    // id still set, so the throw below names exactly that view. For example, if nextButton is
    // found but toggleContainer is not, id holds R.id.toggleContainer at the break.
    missingId: {
      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.toggleContainer;
      View toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }
      ItemSelfieActionBinding binding_toggleContainer = ItemSelfieActionBinding.bind(toggleContainer);

      id = R.id.roles;
      View roles = ViewBindings.findChildViewById(rootView, id);
      if (roles == null) {
        break missingId;
      }
      FragmentOnboardingRoleRolesBinding binding_roles = FragmentOnboardingRoleRolesBinding.bind(roles);

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView and passed twice, as the root and as scrollView, so both
      // fields hold one object. A root of any other type throws ClassCastException.
      return new FragmentOnboardingRoleBinding((ScrollView) rootView, nextButton, (ScrollView) rootView, binding_toggleContainer, binding_roles, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
