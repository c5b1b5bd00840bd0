// View binding for res/layout/fragment_email_validation.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the email validation screen's views under a ConstraintLayout root; bind resolves all
 * thirteen children itself, while the nine-view constructor resolves only the last five.
 */
public final class FragmentEmailValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EventButton confirmButton;

  /**
   * Typed as plain View, so any view class with this id passes; only its presence is checked.
   */
  @NonNull
  public final View dividerBottom;

  /**
   * Like dividerBottom, accepted whatever its view class.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EventButton resendButton;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView emailValidationImage;

  @NonNull
  public final TextView emailValidationText;

  @NonNull
  public final ProgressBar emailValidationProgressBar;

  /**
   * Typed View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View emailValidationUseAnotherEmail;

  @NonNull
  public final TextView emailValidationResend;

  /**
   * Takes all fourteen views already resolved; no lookups or checks happen here.
   */
  public FragmentEmailValidationBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton confirmButton, @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull TextView email, @NonNull ImageView icon, @NonNull ProgressBar loader, @NonNull EventButton resendButton, @NonNull LinearLayout toolbar, @NonNull ImageView emailValidationImage, @NonNull TextView emailValidationText, @NonNull ProgressBar emailValidationProgressBar, @NonNull View emailValidationUseAnotherEmail, @NonNull TextView emailValidationResend) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.email = email;
    this.icon = icon;
    this.loader = loader;
    this.resendButton = resendButton;
    this.toolbar = toolbar;
    this.emailValidationImage = emailValidationImage;
    this.emailValidationText = emailValidationText;
    this.emailValidationProgressBar = emailValidationProgressBar;
    this.emailValidationUseAnotherEmail = emailValidationUseAnotherEmail;
    this.emailValidationResend = emailValidationResend;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentEmailValidationBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton confirmButton, @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull TextView email, @NonNull ImageView icon, @NonNull ProgressBar loader, @NonNull EventButton resendButton, @NonNull LinearLayout toolbar) {
    // The five extra views are found by requireView in argument order, emailValidationImage first;
    // the first missing one throws NullPointerException and no binding is built.
    this(rootView, confirmButton, dividerBottom, dividerTop, email, icon, loader, resendButton, toolbar, requireView(rootView, R.id.emailValidationImage), requireView(rootView, R.id.emailValidationText), requireView(rootView, R.id.emailValidationProgressBar), requireView(rootView, R.id.emailValidationUseAnotherEmail), requireView(rootView, R.id.emailValidationResend));
  }

  /**
   * T is inferred from the parameter the result is passed to, so a view with the id but of another
   * class fails with ClassCastException at the call, not here.
   */
  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message matches bind's, e.g. a missing emailValidationResend is reported under its
      // resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the root's layout params from XML are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps root as the layout's own root for bind; attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailValidationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen lookups in fixed order; each sets id first so that a break carries the id of the
    // missing view to the throw below.
    missingId: {
      id = R.id.confirmButton;
      // findChildViewById returns null if rootView is not a ViewGroup, and it does not match the
      // root itself, so an id placed on the root counts as missing.
      EventButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.resendButton;
      EventButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // These five are the same views the shorter constructor looks up with requireView, so both
      // paths require all thirteen children.
      id = R.id.emailValidationImage;
      ImageView emailValidationImage = ViewBindings.findChildViewById(rootView, id);
      if (emailValidationImage == null) {
        break missingId;
      }

      id = R.id.emailValidationText;
      TextView emailValidationText = ViewBindings.findChildViewById(rootView, id);
      if (emailValidationText == null) {
        break missingId;
      }

      id = R.id.emailValidationProgressBar;
      ProgressBar emailValidationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (emailValidationProgressBar == null) {
        break missingId;
      }

      id = R.id.emailValidationUseAnotherEmail;
      View emailValidationUseAnotherEmail = ViewBindings.findChildViewById(rootView, id);
      if (emailValidationUseAnotherEmail == null) {
        break missingId;
      }

      id = R.id.emailValidationResend;
      TextView emailValidationResend = ViewBindings.findChildViewById(rootView, id);
      if (emailValidationResend == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another class throws
      // ClassCastException here.
      return new FragmentEmailValidationBinding((ConstraintLayout) rootView, confirmButton, dividerBottom, dividerTop, email, icon, loader, resendButton, toolbar, emailValidationImage, emailValidationText, emailValidationProgressBar, emailValidationUseAnotherEmail, emailValidationResend);
    }
    // Reached only by break; getResourceName turns the failing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
