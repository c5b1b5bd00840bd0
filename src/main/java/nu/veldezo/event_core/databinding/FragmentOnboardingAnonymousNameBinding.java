// View binding for res/layout/fragment_onboarding_anonymous_name.xml, in the form that the Android build tools write.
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
import com.google.android.material.textfield.TextInputLayout;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventInput;

/**
 * Holds the scroll view, name input and two buttons of fragment_onboarding_anonymous_name.xml.
 */
public final class FragmentOnboardingAnonymousNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This field is typed as the EventInput component, so the view under nameInput must be that
   * class.
   */
  @NonNull
  public final EventInput nameInput;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * The constructor stores its arguments unchecked. Only bind checks that each view exists before
   * calling it.
   */
  public FragmentOnboardingAnonymousNameBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull EventInput nameInput, @NonNull MaterialButton backButton, @NonNull MaterialButton continueButton) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.nameInput = nameInput;
    this.backButton = backButton;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAnonymousNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAnonymousNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false defers attaching to the next step, while parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_anonymous_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAnonymousNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. The order is
    // scrollView, nameInput, backButton, continueButton.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.nameInput;
      // The lookup is typed EventInput, so another widget under this id fails with a
      // ClassCastException at this assignment.
      EventInput nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // backButton and continueButton are both MaterialButtons and are told apart only by their
      // ids.
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This line is reached only when all four lookups found a view. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentOnboardingAnonymousNameBinding((LinearLayout) rootView, scrollView, nameInput, backButton, continueButton);
    }
    // This runs only after a break and names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
