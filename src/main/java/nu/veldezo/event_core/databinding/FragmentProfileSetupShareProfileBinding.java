// View binding for res/layout/fragment_profile_setup_share_profile.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the share-profile step's views: 18 child views found by id, the root under two names, and
 * five extra fields that alias the image and the four pin digits.
 */
public final class FragmentProfileSetupShareProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /** The root view (id insetContainer); it takes the system bar insets as margins. */
  @NonNull
  public final ScrollView insetContainer;

  @NonNull
  public final TextView codeHeader;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  /**
   * digit1 to digit4 are four separate TextViews, one per pin digit, and are also exposed as
   * pinDigit1 to pinDigit4.
   */
  @NonNull
  public final TextView digit1;

  @NonNull
  public final TextView digit2;

  @NonNull
  public final TextView digit3;

  @NonNull
  public final TextView digit4;

  @NonNull
  public final EventButton finishButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  /**
   * The Flow helper is a View subclass, so it is found by id and stored like the ordinary views.
   */
  @NonNull
  public final Flow pinFlow;

  @NonNull
  public final EventButton shareButton;

  /**
   * urlContainer through pinHint are the five views that the shorter constructor fetches itself
   * instead of taking them as arguments.
   */
  @NonNull
  public final LinearLayout urlContainer;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView copyUrl;

  /**
   * urlDivider is typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View urlDivider;

  @NonNull
  public final TextView pinHint;

  /** The same view as image, under the name other screen code uses. */
  @NonNull
  public final ImageView avatar;

  /** The same view as digit1, under the name other screen code uses. */
  @NonNull
  public final TextView pinDigit1;

  /** The same view as digit2, under the name other screen code uses. */
  @NonNull
  public final TextView pinDigit2;

  /** The same view as digit3, under the name other screen code uses. */
  @NonNull
  public final TextView pinDigit3;

  /** The same view as digit4, under the name other screen code uses. */
  @NonNull
  public final TextView pinDigit4;

  /**
   * The constructor stores every view and then sets the five alias fields to the same objects. A
   * change made through avatar or pinDigitN therefore shows on image or digitN, and the reverse.
   */
  public FragmentProfileSetupShareProfileBinding(@NonNull ScrollView rootView, @NonNull TextView codeHeader, @NonNull ConstraintLayout content, @NonNull TextView description, @NonNull TextView digit1, @NonNull TextView digit2, @NonNull TextView digit3, @NonNull TextView digit4, @NonNull EventButton finishButton, @NonNull ImageView image, @NonNull TextView initials, @NonNull TextView name, @NonNull Flow pinFlow, @NonNull EventButton shareButton, @NonNull LinearLayout urlContainer, @NonNull ImageView qrCode, @NonNull TextView copyUrl, @NonNull View urlDivider, @NonNull TextView pinHint) {
    this.rootView = rootView;
    this.insetContainer = rootView;
    this.codeHeader = codeHeader;
    this.content = content;
    this.description = description;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.finishButton = finishButton;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.pinFlow = pinFlow;
    this.shareButton = shareButton;
    this.urlContainer = urlContainer;
    this.qrCode = qrCode;
    this.copyUrl = copyUrl;
    this.urlDivider = urlDivider;
    this.pinHint = pinHint;
    this.avatar = image;
    this.pinDigit1 = digit1;
    this.pinDigit2 = digit2;
    this.pinDigit3 = digit3;
    this.pinDigit4 = digit4;
  }

  /**
   * The form that ProfileSetupShareProfileBinder calls: the URL row and the pin hint are looked up
   * in the root.
   */
  public FragmentProfileSetupShareProfileBinding(@NonNull ScrollView rootView, @NonNull TextView codeHeader, @NonNull ConstraintLayout content, @NonNull TextView description, @NonNull TextView digit1, @NonNull TextView digit2, @NonNull TextView digit3, @NonNull TextView digit4, @NonNull EventButton finishButton, @NonNull ImageView image, @NonNull TextView initials, @NonNull TextView name, @NonNull Flow pinFlow, @NonNull EventButton shareButton) {
    // The last five views are fetched with findViewById on the root and then cast. A view of the
    // wrong class fails here with ClassCastException, and this path has no missing-id check like
    // the one in bind.
    this(rootView, codeHeader, content, description, digit1, digit2, digit3, digit4, finishButton, image, initials, name, pinFlow, shareButton,
        (LinearLayout) rootView.findViewById(R.id.urlContainer), (ImageView) rootView.findViewById(R.id.qrCode),
        (TextView) rootView.findViewById(R.id.copyUrl), rootView.findViewById(R.id.urlDivider),
        (TextView) rootView.findViewById(R.id.pinHint));
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupShareProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupShareProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then bound. With attachToParent true the parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_profile_setup_share_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupShareProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are 18 lookups in layout order, each setting id first. The first one that returns null
    // breaks out, so at most one id is reported even if several views are missing.
    missingId: {
      id = R.id.codeHeader;
      TextView codeHeader = ViewBindings.findChildViewById(rootView, id);
      if (codeHeader == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.digit1;
      TextView digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      TextView digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      TextView digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      TextView digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.finishButton;
      EventButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      // The view found as image is the one later exposed as avatar too.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pinFlow;
      // If pinFlow is missing, the lookups from shareButton onward are skipped and pinFlow's id
      // goes into the error.
      Flow pinFlow = ViewBindings.findChildViewById(rootView, id);
      if (pinFlow == null) {
        break missingId;
      }

      id = R.id.shareButton;
      EventButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // bind looks up and checks these five views itself, unlike the shorter constructor, which
      // fetches them with findViewById.
      id = R.id.urlContainer;
      LinearLayout urlContainer = ViewBindings.findChildViewById(rootView, id);
      if (urlContainer == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.copyUrl;
      TextView copyUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl == null) {
        break missingId;
      }

      id = R.id.urlDivider;
      View urlDivider = ViewBindings.findChildViewById(rootView, id);
      if (urlDivider == null) {
        break missingId;
      }

      id = R.id.pinHint;
      TextView pinHint = ViewBindings.findChildViewById(rootView, id);
      if (pinHint == null) {
        break missingId;
      }

      // All 18 views are present at this point. The root is cast to ScrollView, and a root of
      // another type fails with ClassCastException.
      return new FragmentProfileSetupShareProfileBinding((ScrollView) rootView, codeHeader, content, description, digit1, digit2, digit3, digit4, finishButton, image, initials, name, pinFlow, shareButton, urlContainer, qrCode, copyUrl, urlDivider, pinHint);
    }
    // The missing id is turned into its resource name for the NullPointerException message. A
    // worked case: when only pinHint is absent, every earlier lookup succeeds and the message
    // names pinHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
