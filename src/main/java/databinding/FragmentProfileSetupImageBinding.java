// View binding for res/layout/fragment_profile_setup_image.xml, in the form that the Android build tools write.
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
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the five views of the avatar setup layout plus the root. Every field is final and set once
 * in the constructor, so each new inflation needs a new binding.
 */
public final class FragmentProfileSetupImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton avatarButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final MaterialButton setupPrimaryButton;

  /**
   * Stores the views as given without checking them; bind is the path that finds each view and
   * rejects a missing one first.
   */
  public FragmentProfileSetupImageBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull MaterialButton avatarButton, @NonNull ImageView avatarImage, @NonNull TextView initialsText, @NonNull MaterialButton setupPrimaryButton) {
    this.rootView = rootView;
    this.title = title;
    this.avatarButton = avatarButton;
    this.avatarImage = avatarImage;
    this.initialsText = initialsText;
    this.setupPrimaryButton = setupPrimaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_setup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, and the first null lookup breaks out with that id still
    // set. For example, with avatarImage absent, title and avatarButton pass and the message names
    // avatarImage.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.avatarButton;
      MaterialButton avatarButton = ViewBindings.findChildViewById(rootView, id);
      if (avatarButton == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.initialsText;
      TextView initialsText = ViewBindings.findChildViewById(rootView, id);
      if (initialsText == null) {
        break missingId;
      }

      id = R.id.setupPrimaryButton;
      MaterialButton setupPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (setupPrimaryButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentProfileSetupImageBinding((LinearLayout) rootView, title, avatarButton, avatarImage, initialsText, setupPrimaryButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
