// View binding for res/layout/fragment_veldezo_register.xml, in the form that the Android build tools write.
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.shared.components.VeldezoInput;

/**
 * Holds one reference to each view of fragment_veldezo_register that has an ID, found once by bind
 * so callers need no repeated lookups. Every field is non-null because bind refuses to build the
 * object when any of the IDs is absent from the inflated tree. A field added here therefore needs
 * a view with that ID in the layout, and a view removed from the layout makes bind throw.
 */
public final class FragmentVeldezoRegisterBinding implements ViewBinding {
  /**
   * The top LinearLayout of the layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * registerNameInput through registerPasswordInput and firstName through nationality are separate
   * views with separate IDs, and both groups must be present in the same layout for bind to
   * succeed.
   */
  @NonNull
  public final VeldezoInput registerNameInput;

  @NonNull
  public final VeldezoInput registerSurnameInput;

  @NonNull
  public final VeldezoInput registerEmailInput;

  @NonNull
  public final VeldezoInput registerPasswordInput;

  /**
   * countryInput and genderInput are declared as TextView, so the views under these IDs may be any
   * TextView subclass; a view of an unrelated class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView countryInput;

  @NonNull
  public final TextView genderInput;

  @NonNull
  public final MaterialCheckBox newsletterOption;

  @NonNull
  public final MaterialCheckBox privacyOption;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final MaterialCheckBox ageOption;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final ProgressBar registerButtonProgress;

  @NonNull
  public final VeldezoInput firstName;

  @NonNull
  public final VeldezoInput lastName;

  @NonNull
  public final VeldezoInput dateOfBirth;

  @NonNull
  public final VeldezoInput gender;

  @NonNull
  public final VeldezoInput email;

  @NonNull
  public final VeldezoInput password;

  @NonNull
  public final VeldezoInput nationality;

  /**
   * ageContainer is looked up last in bind, so it is reported as missing only when every other ID
   * was found.
   */
  @NonNull
  public final LinearLayout ageContainer;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; it stores the references
   * without checking them again.
   */
  private FragmentVeldezoRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back, @NonNull TextView title, @NonNull TextView subtitle, @NonNull VeldezoInput registerNameInput, @NonNull VeldezoInput registerSurnameInput, @NonNull VeldezoInput registerEmailInput, @NonNull VeldezoInput registerPasswordInput, @NonNull TextView countryInput, @NonNull TextView genderInput, @NonNull MaterialCheckBox newsletterOption, @NonNull MaterialCheckBox privacyOption, @NonNull TextView legalText, @NonNull MaterialCheckBox ageOption, @NonNull MaterialButton register, @NonNull MaterialButton login, @NonNull ProgressBar progressIndicator, @NonNull MaterialButton registerButton, @NonNull ProgressBar registerButtonProgress, @NonNull VeldezoInput firstName, @NonNull VeldezoInput lastName, @NonNull VeldezoInput dateOfBirth, @NonNull VeldezoInput gender, @NonNull VeldezoInput email, @NonNull VeldezoInput password, @NonNull VeldezoInput nationality, @NonNull LinearLayout ageContainer) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.subtitle = subtitle;
    this.registerNameInput = registerNameInput;
    this.registerSurnameInput = registerSurnameInput;
    this.registerEmailInput = registerEmailInput;
    this.registerPasswordInput = registerPasswordInput;
    this.countryInput = countryInput;
    this.genderInput = genderInput;
    this.newsletterOption = newsletterOption;
    this.privacyOption = privacyOption;
    this.legalText = legalText;
    this.ageOption = ageOption;
    this.register = register;
    this.login = login;
    this.progressIndicator = progressIndicator;
    this.registerButton = registerButton;
    this.registerButtonProgress = registerButtonProgress;
    this.firstName = firstName;
    this.lastName = lastName;
    this.dateOfBirth = dateOfBirth;
    this.gender = gender;
    this.email = email;
    this.password = password;
    this.nationality = nationality;
    this.ageContainer = ageContainer;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the view is left unattached.
   */
  @NonNull
  public static FragmentVeldezoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, and any attaching is done afterwards with
   * addView. That keeps the inflated layout, not parent, as the view handed to bind, while parent
   * still supplies the root's LayoutParams.
   */
  @NonNull
  public static FragmentVeldezoRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_veldezo_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each ID under rootView in field order and returns a binding only when all 26 views
   * are found. The labelled block lets any failed lookup jump to the single error path after it.
   * Because id is set before each lookup, it still holds the missing ID at the jump. Example: if
   * the layout lacks registerButton, the lookups from back through progressIndicator succeed. id
   * is then set to R.id.registerButton, that lookup returns null, and the exception names that
   * resource.
   */
  @NonNull
  public static FragmentVeldezoRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break means a lookup failed; the block itself always ends in a return,
    // so control never falls out of it otherwise.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view under rootView has the ID. Its result is cast
      // to the variable's type, so a view of another class under this ID throws ClassCastException
      // here rather than reaching the null check.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.registerNameInput;
      VeldezoInput registerNameInput = ViewBindings.findChildViewById(rootView, id);
      if (registerNameInput == null) {
        break missingId;
      }

      id = R.id.registerSurnameInput;
      VeldezoInput registerSurnameInput = ViewBindings.findChildViewById(rootView, id);
      if (registerSurnameInput == null) {
        break missingId;
      }

      id = R.id.registerEmailInput;
      VeldezoInput registerEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (registerEmailInput == null) {
        break missingId;
      }

      id = R.id.registerPasswordInput;
      VeldezoInput registerPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordInput == null) {
        break missingId;
      }

      id = R.id.countryInput;
      TextView countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.genderInput;
      TextView genderInput = ViewBindings.findChildViewById(rootView, id);
      if (genderInput == null) {
        break missingId;
      }

      id = R.id.newsletterOption;
      MaterialCheckBox newsletterOption = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOption == null) {
        break missingId;
      }

      id = R.id.privacyOption;
      MaterialCheckBox privacyOption = ViewBindings.findChildViewById(rootView, id);
      if (privacyOption == null) {
        break missingId;
      }

      id = R.id.legalText;
      TextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.ageOption;
      MaterialCheckBox ageOption = ViewBindings.findChildViewById(rootView, id);
      if (ageOption == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerButtonProgress;
      ProgressBar registerButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerButtonProgress == null) {
        break missingId;
      }

      id = R.id.firstName;
      VeldezoInput firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      VeldezoInput lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      VeldezoInput dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.gender;
      VeldezoInput gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.email;
      VeldezoInput email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      VeldezoInput password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.nationality;
      VeldezoInput nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.ageContainer;
      LinearLayout ageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageContainer == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups succeed, so a root of another
      // class passes every lookup and then fails here with ClassCastException.
      return new FragmentVeldezoRegisterBinding((LinearLayout) rootView, back, title, subtitle, registerNameInput, registerSurnameInput, registerEmailInput, registerPasswordInput, countryInput, genderInput, newsletterOption, privacyOption, legalText, ageOption, register, login, progressIndicator, registerButton, registerButtonProgress, firstName, lastName, dateOfBirth, gender, email, password, nationality, ageContainer);
    }
    // Only a break reaches this point, with id holding the missing view's ID. getResourceName
    // turns that ID into its package:type/name form for the message, and an ID unknown to the
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
