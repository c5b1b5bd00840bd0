// View binding for res/layout/fragment_settings_pin_code.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binding for the PIN-code settings screen: bind looks up seven views under the root, turns the
 * pinCodeLayout view into its own nested binding, and passes all of them to the constructor, which
 * also exposes the root a second time as content.
 */
public final class FragmentSettingsPinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The root, under the name that the insets listener reads: its margins keep it clear of the system bars. */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final FragmentSettingsPinCodePinCodeLayoutBinding pinCodeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  /**
   * Stores the views as given, with no checks; content is set to rootView itself, so content and
   * getRoot() return the same LinearLayout.
   */
  public FragmentSettingsPinCodeBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull MaterialButton btnBack, @NonNull FragmentSettingsPinCodePinCodeLayoutBinding pinCodeLayout, @NonNull TextView title, @NonNull ImageView avatar, @NonNull TextView initials, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = rootView;
    this.progressBar = progressBar;
    this.btnBack = btnBack;
    this.pinCodeLayout = pinCodeLayout;
    this.title = title;
    this.avatar = avatar;
    this.initials = initials;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is off during inflation so the parent only lends layout params; when
    // attachToParent is true, addView attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, in the order progressBar, btnBack, pinCodeLayout,
    // title, avatar, initials, name, so at a break it names the first missing view; for example,
    // if avatar is absent, the exception names R.id.avatar and initials and name are never looked
    // up.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pinCodeLayout;
      // Fetched as a plain View because its children are resolved by
      // FragmentSettingsPinCodePinCodeLayoutBinding.bind rather than here.
      View pinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLayout == null) {
        break missingId;
      }
      // The nested bind runs before title is looked up, so whatever it does with the subtree
      // happens before this layout's later views are checked.
      FragmentSettingsPinCodePinCodeLayoutBinding binding_pinCodeLayout = FragmentSettingsPinCodePinCodeLayoutBinding.bind(pinCodeLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException follows.
      return new FragmentSettingsPinCodeBinding((LinearLayout) rootView, progressBar, btnBack, binding_pinCodeLayout, title, avatar, initials, name);
    }
    // Only reachable through a break, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
