// View binding for res/layout/fragment_veldezo_forgot_password.xml, in the form that the Android build tools write.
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
 * Binds the forgot-password layout that uses VeldezoInput for the email field, with a LinearLayout
 * root and five required children.
 */
public final class FragmentVeldezoForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as VeldezoInput, so the view under emailInput must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final VeldezoInput emailInput;

  /**
   * Stores the five views and the root without checks; bind verifies them first.
   */
  public FragmentVeldezoForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView title, @NonNull MaterialButton button, @NonNull ProgressBar progressBar, @NonNull VeldezoInput emailInput) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
    this.button = button;
    this.progressBar = progressBar;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeldezoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldezoForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Using false here keeps the return value as the inflated root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.fragment_veldezo_forgot_password, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldezoForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. The checks
    // stop at the first missing one, in the order backButton, title, button, progressBar,
    // emailInput.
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

      id = R.id.emailInput;
      // The generic result is cast to VeldezoInput on assignment; a view of another class under
      // this id throws a ClassCastException, not the missing-view exception.
      VeldezoInput emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with a ClassCastException if the layout's root is
      // another type.
      return new FragmentVeldezoForgotPasswordBinding((LinearLayout) rootView, backButton, title, button, progressBar, emailInput);
    }
    // The resource name gives the readable id, so the message shows which of the five views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
