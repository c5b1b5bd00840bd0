// View binding for res/layout/activity_register.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds a layout whose root is a FragmentContainerView; no child views are looked up, so getRoot
 * is the only view this binding exposes.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  public ActivityRegisterBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns this layout's root rather than the
    // parent; the optional attach below therefore needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a FragmentContainerView throws ClassCastException here.
    return new ActivityRegisterBinding((FragmentContainerView) rootView);
  }
}
