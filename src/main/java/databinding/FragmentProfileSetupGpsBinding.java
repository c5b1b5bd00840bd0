// View binding for res/layout/fragment_profile_setup_gps.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventButton;

public final class FragmentProfileSetupGpsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EventButton enableGpsButton;

  @NonNull
  public final TextView gpsDescription;

  @NonNull
  public final TextView gpsStatus;

  @NonNull
  public final ImageView signalCircle;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final EventButton skipButton;

  @NonNull
  public final MaterialButton setupPrimaryButton;

  /** The gpsStatus view, under the name that other callers read. */
  @NonNull
  public final TextView status;

  /** The signalIcon view, under the name that other callers read. */
  @NonNull
  public final ImageView statusIcon;

  /** The signalCircle view, under the name that other callers read. */
  @NonNull
  public final ImageView statusIndicator;

  /** The gpsDescription view, under the name that other callers read. */
  @NonNull
  public final TextView description;

  /** The enableGpsButton view, under the name that other callers read. */
  @NonNull
  public final EventButton actionButton;

  public FragmentProfileSetupGpsBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout content, @NonNull EventButton enableGpsButton, @NonNull TextView gpsDescription, @NonNull TextView gpsStatus, @NonNull ImageView signalCircle, @NonNull ImageView signalIcon, @NonNull EventButton skipButton, @NonNull MaterialButton setupPrimaryButton) {
    this.rootView = rootView;
    this.content = content;
    this.enableGpsButton = enableGpsButton;
    this.gpsDescription = gpsDescription;
    this.gpsStatus = gpsStatus;
    this.signalCircle = signalCircle;
    this.signalIcon = signalIcon;
    this.skipButton = skipButton;
    this.setupPrimaryButton = setupPrimaryButton;
    this.status = this.gpsStatus;
    this.statusIcon = this.signalIcon;
    this.statusIndicator = this.signalCircle;
    this.description = this.gpsDescription;
    this.actionButton = this.enableGpsButton;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentProfileSetupGpsBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout content, @NonNull EventButton enableGpsButton, @NonNull TextView gpsDescription, @NonNull TextView gpsStatus, @NonNull ImageView signalCircle, @NonNull ImageView signalIcon, @NonNull EventButton skipButton) {
    this(rootView, content, enableGpsButton, gpsDescription, gpsStatus, signalCircle, signalIcon, skipButton, requireView(rootView, R.id.setupPrimaryButton));
  }

  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  /** This binding itself, for callers that read the fragment's binding with a call (fragment.binding()). */
  @NonNull
  public FragmentProfileSetupGpsBinding invoke() {
    return this;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupGpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enableGpsButton;
      EventButton enableGpsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableGpsButton == null) {
        break missingId;
      }

      id = R.id.gpsDescription;
      TextView gpsDescription = ViewBindings.findChildViewById(rootView, id);
      if (gpsDescription == null) {
        break missingId;
      }

      id = R.id.gpsStatus;
      TextView gpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (gpsStatus == null) {
        break missingId;
      }

      id = R.id.signalCircle;
      ImageView signalCircle = ViewBindings.findChildViewById(rootView, id);
      if (signalCircle == null) {
        break missingId;
      }

      id = R.id.signalIcon;
      ImageView signalIcon = ViewBindings.findChildViewById(rootView, id);
      if (signalIcon == null) {
        break missingId;
      }

      id = R.id.skipButton;
      EventButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.setupPrimaryButton;
      MaterialButton setupPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (setupPrimaryButton == null) {
        break missingId;
      }

      return new FragmentProfileSetupGpsBinding((ScrollView) rootView, content, enableGpsButton, gpsDescription, gpsStatus, signalCircle, signalIcon, skipButton, setupPrimaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
