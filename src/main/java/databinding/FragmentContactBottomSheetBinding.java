// View binding for res/layout/fragment_contact_bottom_sheet.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binds the contact bottom sheet: a NestedScrollView root and 31 required child views for contact
 * texts, phone and email rows, social link containers, loaders and buttons. The fields are filled
 * by one of two constructors or by bind, and each path that returns a binding has resolved all 31
 * views.
 */
public final class FragmentContactBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EventButton actionButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView countryInfo;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout emailContainer;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView organization;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout phoneContainer;

  @NonNull
  public final TextView postalcode;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final TextView socialHeader;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView secondaryIconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final TextView socialLinksTitle;

  @NonNull
  public final LinearLayout socialLinksContainer;

  @NonNull
  public final MaterialButton websiteButton;

  /**
   * This constructor only stores what it is given and looks nothing up, so it is the one every
   * other path ends in.
   */
  public FragmentContactBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull EventButton actionButton, @NonNull FrameLayout container, @NonNull LinearLayout content, @NonNull TextView countryInfo, @NonNull TextView email, @NonNull RelativeLayout emailContainer, @NonNull ImageView imageEmail, @NonNull ImageView imagePhone, @NonNull ProgressBar loader, @NonNull TextView organization, @NonNull TextView phone, @NonNull RelativeLayout phoneContainer, @NonNull TextView postalcode, @NonNull LinearLayout socialContainer, @NonNull TextView socialHeader, @NonNull TextView street, @NonNull TextView text, @NonNull LinearLayout contentLayout, @NonNull TextView linkText, @NonNull ImageView iconView, @NonNull ImageView secondaryIconView, @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull TextView addressName, @NonNull TextView city, @NonNull TextView country, @NonNull View phoneDivider, @NonNull View emailDivider, @NonNull TextView socialLinksTitle, @NonNull LinearLayout socialLinksContainer, @NonNull MaterialButton websiteButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.content = content;
    this.countryInfo = countryInfo;
    this.email = email;
    this.emailContainer = emailContainer;
    this.imageEmail = imageEmail;
    this.imagePhone = imagePhone;
    this.loader = loader;
    this.organization = organization;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.postalcode = postalcode;
    this.socialContainer = socialContainer;
    this.socialHeader = socialHeader;
    this.street = street;
    this.text = text;
    this.contentLayout = contentLayout;
    this.linkText = linkText;
    this.iconView = iconView;
    this.secondaryIconView = secondaryIconView;
    this.progressBar = progressBar;
    this.title = title;
    this.addressName = addressName;
    this.city = city;
    this.country = country;
    this.phoneDivider = phoneDivider;
    this.emailDivider = emailDivider;
    this.socialLinksTitle = socialLinksTitle;
    this.socialLinksContainer = socialLinksContainer;
    this.websiteButton = websiteButton;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentContactBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull EventButton actionButton, @NonNull FrameLayout container, @NonNull LinearLayout content, @NonNull TextView countryInfo, @NonNull TextView email, @NonNull RelativeLayout emailContainer, @NonNull ImageView imageEmail, @NonNull ImageView imagePhone, @NonNull ProgressBar loader, @NonNull TextView organization, @NonNull TextView phone, @NonNull RelativeLayout phoneContainer, @NonNull TextView postalcode, @NonNull LinearLayout socialContainer, @NonNull TextView socialHeader, @NonNull TextView street, @NonNull TextView text) {
    // Resolves the 14 fields from contentLayout to websiteButton under rootView and passes them
    // on; Java evaluates these arguments left to right before the delegated constructor runs, so
    // the first absent view in that list throws and no binding is built.
    this(rootView, actionButton, container, content, countryInfo, email, emailContainer, imageEmail, imagePhone, loader, organization, phone, phoneContainer, postalcode, socialContainer, socialHeader, street, text, requireView(rootView, R.id.contentLayout), requireView(rootView, R.id.linkText), requireView(rootView, R.id.iconView), requireView(rootView, R.id.secondaryIconView), requireView(rootView, R.id.progressBar), requireView(rootView, R.id.title), requireView(rootView, R.id.addressName), requireView(rootView, R.id.city), requireView(rootView, R.id.country), requireView(rootView, R.id.phoneDivider), requireView(rootView, R.id.emailDivider), requireView(rootView, R.id.socialLinksTitle), requireView(rootView, R.id.socialLinksContainer), requireView(rootView, R.id.websiteButton));
  }

  /**
   * Throws with the same message text as bind's missing-id path; T is inferred from the slot the
   * result goes into, so a found view of the wrong class fails with ClassCastException at that
   * call site, while View-typed slots such as phoneDivider accept any view.
   */
  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The resource name of the id, not the number, goes into the message so the missing view can
      // be found in the layout.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root; attaching is done
    // by hand below and, with true, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContactBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first 22 views, from actionButton to progressBar, are looked up in this labeled block;
    // the last nine are resolved by requireView inside the constructor call below. Both routes
    // throw NullPointerException with the same message, and the order decides which id is named,
    // e.g. with both email and title missing, email is reported because its lookup comes first.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches only below the root and returns null when nothing has this id,
      // which breaks to the shared error path.
      EventButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countryInfo;
      TextView countryInfo = ViewBindings.findChildViewById(rootView, id);
      if (countryInfo == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      RelativeLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.imageEmail;
      ImageView imageEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageEmail == null) {
        break missingId;
      }

      id = R.id.imagePhone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.loader;
      // loader and the later progressBar are two separate ProgressBars with their own ids; each is
      // required.
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      RelativeLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.postalcode;
      TextView postalcode = ViewBindings.findChildViewById(rootView, id);
      if (postalcode == null) {
        break missingId;
      }

      id = R.id.socialContainer;
      LinearLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      id = R.id.socialHeader;
      TextView socialHeader = ViewBindings.findChildViewById(rootView, id);
      if (socialHeader == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // contentLayout through progressBar are views the short constructor finds with requireView;
      // here they are looked up directly with the block's error path.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.secondaryIconView;
      ImageView secondaryIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIconView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments evaluate left to right: the root cast to NestedScrollView runs first, then the
      // nine requireView calls in the order title, addressName, city, country, phoneDivider,
      // emailDivider, socialLinksTitle, socialLinksContainer, websiteButton, and only if all
      // succeed is the full constructor called.
      return new FragmentContactBottomSheetBinding((NestedScrollView) rootView, actionButton, container, content, countryInfo, email, emailContainer, imageEmail, imagePhone, loader, organization, phone, phoneContainer, postalcode, socialContainer, socialHeader, street, text, contentLayout, linkText, iconView, secondaryIconView, progressBar, requireView(rootView, R.id.title), requireView(rootView, R.id.addressName), requireView(rootView, R.id.city), requireView(rootView, R.id.country), requireView(rootView, R.id.phoneDivider), requireView(rootView, R.id.emailDivider), requireView(rootView, R.id.socialLinksTitle), requireView(rootView, R.id.socialLinksContainer), requireView(rootView, R.id.websiteButton));
    }
    // Only the 22 lookups of the block reach this path; a view missing among the nine in the
    // constructor call throws from requireView instead, with the same message form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
