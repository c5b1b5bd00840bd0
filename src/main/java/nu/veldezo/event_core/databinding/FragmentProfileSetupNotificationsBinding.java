// View binding for res/layout/fragment_profile_setup_notifications.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import databinding.ContentBinding;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class FragmentProfileSetupNotificationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /** The root view (id insetContainer); it takes the system bar insets as margins. */
  @NonNull
  public final ScrollView insetContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView title;

  /** The notification toggles (toggleContainer, kind 9 of the shared binding): generalRow and liveTrackingRow. */
  @NonNull
  public final ContentBinding notifications;

  /** The same toggles seen as two switch rows (general updates, live tracking updates). */
  @NonNull
  public final NotificationSwitchesBinding notificationSwitches;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView next;

  public FragmentProfileSetupNotificationsBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout content, @NonNull MaterialButton nextButton, @NonNull TextView title, @NonNull ContentBinding notifications, @NonNull TextView description, @NonNull TextView next) {
    this.rootView = rootView;
    this.insetContainer = rootView;
    this.content = content;
    this.nextButton = nextButton;
    this.title = title;
    this.notifications = notifications;
    this.notificationSwitches = NotificationSwitchesBinding.bind(notifications.getRoot());
    this.description = description;
    this.next = next;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentProfileSetupNotificationsBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout content, @NonNull MaterialButton nextButton, @NonNull TextView title, @NonNull ContentBinding notifications) {
    this(rootView, content, nextButton, title, notifications, requireView(rootView, R.id.description), requireView(rootView, R.id.next));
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
  public FragmentProfileSetupNotificationsBinding invoke() {
    return this;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_setup_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleContainer;
      View toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }
      ContentBinding binding_toggleContainer = ContentBinding.bindNotificationToggles(toggleContainer);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      return new FragmentProfileSetupNotificationsBinding((ScrollView) rootView, content, nextButton, title, binding_toggleContainer, description, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
