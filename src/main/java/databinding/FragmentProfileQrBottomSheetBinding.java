// View binding for res/layout/fragment_profile_qr_bottom_sheet.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Gives typed access to the profile QR sheet layout, with three alias fields: insetContainer for
 * the root, and loader and content for two children found in bind.
 */
public final class FragmentProfileQrBottomSheetBinding implements ViewBinding {
  /**
   * Same object as insetContainer; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /** The root view (id insetContainer); it takes the system bar insets as margins. */
  @NonNull
  public final LinearLayout insetContainer;

  /**
   * Looked up first in bind; the root itself is never searched for, because the constructor takes
   * insetContainer straight from rootView.
   */
  @NonNull
  public final LinearLayout animatedContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The four action icons are plain ImageViews, separate from printButton; bind fails if any one
   * of them is absent.
   */
  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView printIcon;

  @NonNull
  public final MaterialButton printButton;

  /**
   * Also reachable as content; both fields hold the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layContent;

  /**
   * Also reachable as loader; both fields hold the same ProgressBar, so showing or hiding through
   * either affects the one view.
   */
  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * avatar and initials are separate views, an ImageView and a TextView, each required at its own
   * id.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView visibilityIcon;

  @NonNull
  public final TextView visibilityText;

  @NonNull
  public final TextView description;

  /**
   * Found like the others; nothing in this binding sets its image.
   */
  @NonNull
  public final ImageView qrImage;

  /** The header row above the content; it takes the side and top insets as margins. */
  @NonNull
  public final LinearLayout insetHeader;

  /** The loadingIndicator view, under the name that other callers read. */
  @NonNull
  public final ProgressBar loader;

  /** The layContent view, under the name that other callers read. */
  @NonNull
  public final LinearLayout content;

  /**
   * Eighteen parameters fill twenty-one fields: rootView fills both rootView and insetContainer,
   * and the two aliases are copied from fields.
   */
  public FragmentProfileQrBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout animatedContainer, @NonNull NestedScrollView scrollView, @NonNull ImageView infoIcon, @NonNull ImageView scanIcon, @NonNull ImageView shareIcon, @NonNull ImageView printIcon, @NonNull MaterialButton printButton, @NonNull LinearLayout layContent, @NonNull ProgressBar loadingIndicator, @NonNull ImageView avatar, @NonNull TextView initials, @NonNull TextView name, @NonNull ImageView visibilityIcon, @NonNull TextView visibilityText, @NonNull TextView description, @NonNull ImageView qrImage, @NonNull LinearLayout insetHeader) {
    this.rootView = rootView;
    this.insetContainer = rootView;
    this.animatedContainer = animatedContainer;
    this.scrollView = scrollView;
    this.infoIcon = infoIcon;
    this.scanIcon = scanIcon;
    this.shareIcon = shareIcon;
    this.printIcon = printIcon;
    this.printButton = printButton;
    this.layContent = layContent;
    this.loadingIndicator = loadingIndicator;
    this.avatar = avatar;
    this.initials = initials;
    this.name = name;
    this.visibilityIcon = visibilityIcon;
    this.visibilityText = visibilityText;
    this.description = description;
    this.qrImage = qrImage;
    this.insetHeader = insetHeader;
    // These two copy fields set above, so they must stay after loadingIndicator and layContent are
    // assigned.
    this.loader = this.loadingIndicator;
    this.content = this.layContent;
  }

  /** This binding itself, for callers that read the fragment's binding with a call (fragment.binding()). */
  @NonNull
  public FragmentProfileQrBottomSheetBinding invoke() {
    // Returns the same instance every time, with no copy or new lookup.
    return this;
  }

  /**
   * Returns the same LinearLayout as insetContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileQrBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileQrBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind casts; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_qr_bottom_sheet, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seventeen children in the order below; insetContainer is not among them, since it is
   * the root passed in.
   */
  @NonNull
  public static FragmentProfileQrBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A break from any check below jumps past the return to the throw, leaving id at the lookup
      // that failed; e.g. a missing scanIcon stops the search before shareIcon.
      id = R.id.animatedContainer;
      LinearLayout animatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (animatedContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.scanIcon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.printIcon;
      ImageView printIcon = ViewBindings.findChildViewById(rootView, id);
      if (printIcon == null) {
        break missingId;
      }

      id = R.id.printButton;
      MaterialButton printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.visibilityIcon;
      ImageView visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      id = R.id.visibilityText;
      TextView visibilityText = ViewBindings.findChildViewById(rootView, id);
      if (visibilityText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      // insetHeader is searched last, so if it and an earlier view are both missing, the earlier
      // one is named.
      id = R.id.insetHeader;
      LinearLayout insetHeader = ViewBindings.findChildViewById(rootView, id);
      if (insetHeader == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView must be a LinearLayout for the
      // cast.
      return new FragmentProfileQrBottomSheetBinding((LinearLayout) rootView, animatedContainer, scrollView, infoIcon, scanIcon, shareIcon, printIcon, printButton, layContent, loadingIndicator, avatar, initials, name, visibilityIcon, visibilityText, description, qrImage, insetHeader);
    }
    // id names the first failed lookup, turned into package:id/name text by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
