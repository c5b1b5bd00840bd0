// View binding for res/layout/fragment_profile_setup_live_tracking.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the live-tracking step's views. The root ScrollView is reachable under three names:
 * getRoot(), insetContainer and scrollView.
 */
public final class FragmentProfileSetupLiveTrackingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /** The root view (id insetContainer); it takes the system bar insets as margins. */
  @NonNull
  public final ScrollView insetContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * bind passes the root itself into this field, so it is the same ScrollView object as rootView,
   * not a separate view found by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View header;

  @NonNull
  public final View next;

  /**
   * The full constructor stores each view as given and points insetContainer at the root. It does
   * no lookups, so callers must already have found every view.
   */
  public FragmentProfileSetupLiveTrackingBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout content, @NonNull MaterialButton continueButton, @NonNull ScrollView scrollView, @NonNull View header, @NonNull View next) {
    this.rootView = rootView;
    this.insetContainer = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.scrollView = scrollView;
    this.header = header;
    this.next = next;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentProfileSetupLiveTrackingBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout content, @NonNull MaterialButton continueButton, @NonNull ScrollView scrollView) {
    // Only header and next are looked up here, and each goes through requireView. A layout without
    // either id throws from this constructor before the full constructor runs.
    this(rootView, content, continueButton, scrollView, requireView(rootView, R.id.header), requireView(rootView, R.id.next));
  }

  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    // T is inferred from the variable the caller assigns to. A view with the right id but the
    // wrong class fails with ClassCastException at the caller's assignment, not inside this
    // method.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the full resource name of the missing id, which
      // Resources.getResourceName resolves, so a crash names the view rather than a bare integer.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupLiveTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupLiveTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching and then handed to bind. A missing id therefore
    // surfaces as the NullPointerException thrown from bind.
    View root = inflater.inflate(R.layout.fragment_profile_setup_live_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupLiveTrackingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, if content is found but continueButton is not, id is R.id.continueButton and
    // the lookups after it never run.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root cast to ScrollView is passed both as the root and as scrollView. No child lookup
      // is made for a scrollView id.
      return new FragmentProfileSetupLiveTrackingBinding((ScrollView) rootView, content, continueButton, (ScrollView) rootView, header, next);
    }
    // This point is reached only by a break, and id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
