// View binding for res/layout/fragment_material_login.xml, in the form that the Android build tools write.
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the login layout with a CoordinatorLayout root. There are two ways to build it: bind
 * checks all fourteen child ids in one labelled block, and the ten-view constructor looks up the
 * last five ids itself through requireView.
 */
public final class FragmentMaterialLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton back;

  /** The email field's edit text (inside the email layout). */
  @NonNull
  public final TextInputEditText email;

  /**
   * This field and email are set from the same constructor argument, so both refer to one
   * TextInputEditText object.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ProgressBar loginButtonProgress;

  /** The password field's edit text (inside the password layout). */
  @NonNull
  public final TextInputEditText password;

  /**
   * Like emailInput, this field shares its object with password; both are assigned from
   * passwordInput.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView newAccount;

  @NonNull
  public final View signIn;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ProgressBar progress;

  /**
   * Takes the two TextInputLayout containers as email and password, but stores the edit texts from
   * emailInput and passwordInput in both the plain and the Input-suffixed fields. The layout views
   * only need to be non-null at the call site.
   */
  public FragmentMaterialLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back, @NonNull TextInputLayout email, @NonNull TextInputEditText emailInput, @NonNull MaterialButton forgotPasswordButton, @NonNull MaterialButton loginButton, @NonNull ProgressBar loginButtonProgress, @NonNull TextInputLayout password, @NonNull TextInputEditText passwordInput, @NonNull TextView title, @NonNull ImageView close, @NonNull TextView newAccount, @NonNull View signIn, @NonNull TextView forgotPassword, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.back = back;
    // The email field gets the edit text rather than the TextInputLayout parameter of the same
    // name, which keeps its declared type TextInputEditText valid.
    this.email = emailInput;
    this.emailInput = emailInput;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.loginButtonProgress = loginButtonProgress;
    // Mirrors the email assignment: password is set from passwordInput, not from the
    // TextInputLayout parameter.
    this.password = passwordInput;
    this.passwordInput = passwordInput;
    this.title = title;
    this.close = close;
    this.newAccount = newAccount;
    this.signIn = signIn;
    this.forgotPassword = forgotPassword;
    this.progress = progress;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentMaterialLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back, @NonNull TextInputLayout email, @NonNull TextInputEditText emailInput, @NonNull MaterialButton forgotPasswordButton, @NonNull MaterialButton loginButton, @NonNull ProgressBar loginButtonProgress, @NonNull TextInputLayout password, @NonNull TextInputEditText passwordInput, @NonNull TextView title) {
    // The arguments to this(...) cannot use instance members, so requireView is static. Java
    // evaluates them left to right, so close is checked first and progress last; the first missing
    // id throws, and the delegated constructor never runs.
    this(rootView, back, email, emailInput, forgotPasswordButton, loginButton, loginButtonProgress, password, passwordInput, title, requireView(rootView, R.id.close), requireView(rootView, R.id.newAccount), requireView(rootView, R.id.signIn), requireView(rootView, R.id.forgotPassword), requireView(rootView, R.id.progress));
  }

  /**
   * The type T is inferred from the parameter slot it fills, such as ImageView for close. A view
   * of another class under that id therefore fails with a ClassCastException, not a null.
   */
  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // Builds the same message as bind, so both construction paths report a missing view in the
    // same way.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the CoordinatorLayout root itself, which bind
    // casts, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_material_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // bind requires the TextInputLayout under R.id.email to exist even though only the edit text
      // under emailInput ends up stored; a layout without it fails here with that id in the
      // message.
      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginButtonProgress;
      ProgressBar loginButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonProgress == null) {
        break missingId;
      }

      // As with email, the password container must be present for bind to succeed, even though the
      // stored password field is taken from passwordInput.
      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.newAccount;
      TextView newAccount = ViewBindings.findChildViewById(rootView, id);
      if (newAccount == null) {
        break missingId;
      }

      id = R.id.signIn;
      View signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Passes all fourteen views, so this calls the full constructor and requireView is never
      // used on this path.
      return new FragmentMaterialLoginBinding((CoordinatorLayout) rootView, back, email, emailInput, forgotPasswordButton, loginButton, loginButtonProgress, password, passwordInput, title, close, newAccount, signIn, forgotPassword, progress);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
