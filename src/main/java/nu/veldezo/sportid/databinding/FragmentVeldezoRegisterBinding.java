// View binding for res/layout/fragment_veldezo_register.xml, in the form that the Android build tools write.
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class FragmentVeldezoRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryInput;

  @NonNull
  public final TextView genderInput;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextInputLayout registerNameInput;

  @NonNull
  public final TextInputLayout registerSurnameInput;

  @NonNull
  public final MaterialCheckBox privacyOption;

  @NonNull
  public final MaterialCheckBox ageOption;

  @NonNull
  public final MaterialCheckBox newsletterOption;

  public FragmentVeldezoRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView countryInput, @NonNull TextView genderInput, @NonNull TextView legalText, @NonNull TextView subtitle, @NonNull ProgressBar progressIndicator, @NonNull TextInputLayout registerNameInput, @NonNull TextInputLayout registerSurnameInput, @NonNull MaterialCheckBox privacyOption, @NonNull MaterialCheckBox ageOption, @NonNull MaterialCheckBox newsletterOption) {
    this.rootView = rootView;
    this.countryInput = countryInput;
    this.genderInput = genderInput;
    this.legalText = legalText;
    this.subtitle = subtitle;
    this.progressIndicator = progressIndicator;
    this.registerNameInput = registerNameInput;
    this.registerSurnameInput = registerSurnameInput;
    this.privacyOption = privacyOption;
    this.ageOption = ageOption;
    this.newsletterOption = newsletterOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeldezoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldezoRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_veldezo_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldezoRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      id = R.id.legalText;
      TextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.registerNameInput;
      TextInputLayout registerNameInput = ViewBindings.findChildViewById(rootView, id);
      if (registerNameInput == null) {
        break missingId;
      }

      id = R.id.registerSurnameInput;
      TextInputLayout registerSurnameInput = ViewBindings.findChildViewById(rootView, id);
      if (registerSurnameInput == null) {
        break missingId;
      }

      id = R.id.privacyOption;
      MaterialCheckBox privacyOption = ViewBindings.findChildViewById(rootView, id);
      if (privacyOption == null) {
        break missingId;
      }

      id = R.id.ageOption;
      MaterialCheckBox ageOption = ViewBindings.findChildViewById(rootView, id);
      if (ageOption == null) {
        break missingId;
      }

      id = R.id.newsletterOption;
      MaterialCheckBox newsletterOption = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOption == null) {
        break missingId;
      }

      return new FragmentVeldezoRegisterBinding((LinearLayout) rootView, countryInput, genderInput, legalText, subtitle, progressIndicator, registerNameInput, registerSurnameInput, privacyOption, ageOption, newsletterOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
