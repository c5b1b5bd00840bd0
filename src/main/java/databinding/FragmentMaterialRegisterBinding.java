// View binding for res/layout/fragment_material_register.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Gives typed access to the registration form layout: a LinearLayout root plus twenty-one views,
 * from the back button and scroll view through the text inputs, rows and switches to the register
 * button and progress bar.
 */
public final class FragmentMaterialRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton; the layout must hold that class or a subclass at this id.
   */
  @NonNull
  public final ImageButton backButton;

  /**
   * bind only checks that this scroll view exists, not that the form fields sit inside it, because
   * each lookup searches all of rootView's descendants.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * The four text inputs are TextInputEditText, so their text is read through getText, which
   * returns an Editable.
   */
  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final TextInputEditText password;

  /**
   * Two separate views, a LinearLayout and a TextView for the birth date; each must exist at its
   * own id or bind throws.
   */
  @NonNull
  public final LinearLayout dateOfBirthLayout;

  @NonNull
  public final TextView dateOfBirth;

  /**
   * A LinearLayout, not a button, so any click handling on it goes through View methods such as
   * setOnClickListener.
   */
  @NonNull
  public final LinearLayout clickCountry;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final LinearLayout genderSelection;

  @NonNull
  public final TextView genderText;

  /**
   * Typed as plain TextView, unlike the four TextInputEditText fields, so its text is set or read
   * through the TextView API.
   */
  @NonNull
  public final TextView phoneNumber;

  /**
   * The three switches are SwitchMaterial, so their state is read through isChecked from the
   * CompoundButton API.
   */
  @NonNull
  public final SwitchMaterial newsletterSwitch;

  @NonNull
  public final SwitchMaterial termsAndConditionsSwitch;

  @NonNull
  public final TextView privacyAndTerms;

  @NonNull
  public final SwitchMaterial agePermissionSwitch;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * The last view looked up in bind, so if it and any earlier view are both missing, the earlier
   * one is named.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to get an instance, and every field is therefore a view that
   * was found non-null.
   */
  private FragmentMaterialRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton, @NonNull NestedScrollView content, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextInputEditText firstName, @NonNull TextInputEditText lastName, @NonNull TextInputEditText emailAddress, @NonNull TextInputEditText password, @NonNull LinearLayout dateOfBirthLayout, @NonNull TextView dateOfBirth, @NonNull LinearLayout clickCountry, @NonNull ImageView flagImage, @NonNull LinearLayout genderSelection, @NonNull TextView genderText, @NonNull TextView phoneNumber, @NonNull SwitchMaterial newsletterSwitch, @NonNull SwitchMaterial termsAndConditionsSwitch, @NonNull TextView privacyAndTerms, @NonNull SwitchMaterial agePermissionSwitch, @NonNull MaterialButton registerButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.content = content;
    this.title = title;
    this.subtitle = subtitle;
    this.firstName = firstName;
    this.lastName = lastName;
    this.emailAddress = emailAddress;
    this.password = password;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.dateOfBirth = dateOfBirth;
    this.clickCountry = clickCountry;
    this.flagImage = flagImage;
    this.genderSelection = genderSelection;
    this.genderText = genderText;
    this.phoneNumber = phoneNumber;
    this.newsletterSwitch = newsletterSwitch;
    this.termsAndConditionsSwitch = termsAndConditionsSwitch;
    this.privacyAndTerms = privacyAndTerms;
    this.agePermissionSwitch = agePermissionSwitch;
    this.registerButton = registerButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view comes back detached, with no parent.
   */
  @NonNull
  public static FragmentMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout params here; with attachToRoot true the call would return
    // parent, and bind would get parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_material_register, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twenty-one ids in the order below, each one ending the block on null; each lookup
   * searches from rootView, so nesting in the layout does not change which views are found, only
   * whether an id is present at all.
   */
  @NonNull
  public static FragmentMaterialRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break skips the constructor call and lands on the throw; e.g. if title and password are
    // both absent, id is R.id.title when the break happens, since title comes first.
    missingId: {
      id = R.id.backButton;
      // The generic lookup casts on assignment, so a view of the wrong class at an id throws
      // ClassCastException here rather than a missing-id error.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.emailAddress;
      TextInputEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLayout;
      LinearLayout dateOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLayout == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      TextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.clickCountry;
      LinearLayout clickCountry = ViewBindings.findChildViewById(rootView, id);
      if (clickCountry == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.genderSelection;
      LinearLayout genderSelection = ViewBindings.findChildViewById(rootView, id);
      if (genderSelection == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.newsletterSwitch;
      SwitchMaterial newsletterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSwitch == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsSwitch;
      SwitchMaterial termsAndConditionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsSwitch == null) {
        break missingId;
      }

      id = R.id.privacyAndTerms;
      TextView privacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndTerms == null) {
        break missingId;
      }

      id = R.id.agePermissionSwitch;
      SwitchMaterial agePermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agePermissionSwitch == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only with all twenty-one views non-null; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentMaterialRegisterBinding((LinearLayout) rootView, backButton, content, title, subtitle, firstName, lastName, emailAddress, password, dateOfBirthLayout, dateOfBirth, clickCountry, flagImage, genderSelection, genderText, phoneNumber, newsletterSwitch, termsAndConditionsSwitch, privacyAndTerms, agePermissionSwitch, registerButton, progressBar);
    }
    // id holds the failed lookup; getResourceName gives package:id/name, and the label and this
    // local share a name without clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
