// View binding for res/layout/fragment_profile.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binding for the profile screen. It holds two views under a LinearLayout root, both required by
 * bind.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted. Callers that need a specific
   * type must cast it themselves.
   */
  @NonNull
  public final View documentVerification;

  @NonNull
  public final ProgressBar profileImageProgress;

  /**
   * Stores the views as given, with no checks that they belong to this layout.
   */
  public FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull View documentVerification, @NonNull ProgressBar profileImageProgress) {
    this.rootView = rootView;
    this.documentVerification = documentVerification;
    this.profileImageProgress = profileImageProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added to parent only when asked. Passing true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // documentVerification is looked up first and profileImageProgress second. If only the second
    // is missing, id still holds R.id.profileImageProgress at the break, and the message names it.
    missingId: {
      id = R.id.documentVerification;
      View documentVerification = ViewBindings.findChildViewById(rootView, id);
      if (documentVerification == null) {
        break missingId;
      }

      id = R.id.profileImageProgress;
      ProgressBar profileImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileImageProgress == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentProfileBinding((LinearLayout) rootView, documentVerification, profileImageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
