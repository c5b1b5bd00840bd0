// View binding for res/layout/fragment_material_register.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class FragmentMaterialRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final View clickCountry;

  @NonNull
  public final View dateOfBirth;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final View genderSelection;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView privacyAndTerms;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout dateOfBirthLayout;

  public FragmentMaterialRegisterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton backButton, @NonNull ImageView flagImage, @NonNull View clickCountry, @NonNull View dateOfBirth, @NonNull TextView genderText, @NonNull View genderSelection, @NonNull TextView phoneNumber, @NonNull TextInputEditText password, @NonNull TextView privacyAndTerms, @NonNull TextView subtitle, @NonNull LinearLayout dateOfBirthLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.flagImage = flagImage;
    this.clickCountry = clickCountry;
    this.dateOfBirth = dateOfBirth;
    this.genderText = genderText;
    this.genderSelection = genderSelection;
    this.phoneNumber = phoneNumber;
    this.password = password;
    this.privacyAndTerms = privacyAndTerms;
    this.subtitle = subtitle;
    this.dateOfBirthLayout = dateOfBirthLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.clickCountry;
      View clickCountry = ViewBindings.findChildViewById(rootView, id);
      if (clickCountry == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      View dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.genderText;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.genderSelection;
      View genderSelection = ViewBindings.findChildViewById(rootView, id);
      if (genderSelection == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.privacyAndTerms;
      TextView privacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndTerms == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLayout;
      LinearLayout dateOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLayout == null) {
        break missingId;
      }

      return new FragmentMaterialRegisterBinding((LinearLayout) rootView, backButton, flagImage, clickCountry, dateOfBirth, genderText, genderSelection, phoneNumber, password, privacyAndTerms, subtitle, dateOfBirthLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
