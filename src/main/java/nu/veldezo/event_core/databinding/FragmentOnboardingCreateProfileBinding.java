// View binding for res/layout/fragment_onboarding_create_profile.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the scroll view and continue button of fragment_onboarding_create_profile.xml, along with
 * the root.
 */
public final class FragmentOnboardingCreateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * The constructor stores its arguments unchecked. Only bind checks that both views exist before
   * calling it.
   */
  public FragmentOnboardingCreateProfileBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated on its own and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCreateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false defers attaching to the next step, while parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_create_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCreateProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. A null result breaks out with id on the first missing view,
    // scrollView before continueButton.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This line is reached only when both lookups found a view. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentOnboardingCreateProfileBinding((LinearLayout) rootView, scrollView, continueButton);
    }
    // This runs only after a break, and getResourceName turns the missing id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
