// View binding for res/layout/fragment_about_bottom_sheet.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Typed holder for the about sheet's views; bind is the only path that builds one, and it does so
 * only after all three text views have been found, so no field is ever null.
 */
public final class FragmentAboutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both parameters, so the
   * layout's root is reachable under both names.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView msgBuild;

  @NonNull
  public final TextView msgCopyright;

  @NonNull
  public final TextView msgVersion;

  private FragmentAboutBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull TextView msgBuild, @NonNull TextView msgCopyright, @NonNull TextView msgVersion) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.msgBuild = msgBuild;
    this.msgCopyright = msgCopyright;
    this.msgVersion = msgVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent, and bind gets the right view; attaching is then done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast first, so a root of another class fails with ClassCastException before
      // any child is searched.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // id is set before every lookup so that after a break it still names the view that was
      // missing.
      id = R.id.msgBuild;
      TextView msgBuild = ViewBindings.findChildViewById(rootView, id);
      if (msgBuild == null) {
        break missingId;
      }

      id = R.id.msgCopyright;
      TextView msgCopyright = ViewBindings.findChildViewById(rootView, id);
      if (msgCopyright == null) {
        break missingId;
      }

      id = R.id.msgVersion;
      TextView msgVersion = ViewBindings.findChildViewById(rootView, id);
      if (msgVersion == null) {
        break missingId;
      }

      return new FragmentAboutBottomSheetBinding((LinearLayout) rootView, layoutRoot, msgBuild, msgCopyright,
          msgVersion);
    }
    // Reached only by break; e.g. if msgCopyright is absent, the thrown message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
