// View binding for res/layout/fragment_follow_pin_code.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import android.widget.FrameLayout;

/**
 * Holds the views of fragment_follow_pin_code.xml for one inflated or bound root. Every field is
 * final and set once in the constructor, so the binding stays tied to that single view tree.
 */
public final class FragmentFollowPinCodeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. The content field below refers to the same
   * LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView;

  /** The root, under the name that the insets listener reads: its margins keep it clear of the system bars. */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar submitButton;

  @NonNull
  public final View cancel;

  /**
   * A nested binding for the included numbers layout. bind builds it through
   * FragmentFollowPinCodeNumbersBinding.bind, so the included delete, grid and reset views are
   * checked when this binding is made.
   */
  @NonNull
  public final FragmentFollowPinCodeNumbersBinding numbers;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  /**
   * This view is not a constructor parameter. The constructor fills it by looking up its id under
   * the root.
   */
  @NonNull
  public final FrameLayout loadingOverlay;

  /** The pin dots (included pin_code_indicator). */
  @NonNull
  public final PinCodeIndicatorBinding indicator;

  /**
   * bind checks and passes only the views in this parameter list. The constructor looks up
   * loadingOverlay and indicator itself, so a layout without either one throws a
   * NullPointerException from here, after bind's own checks have passed.
   */
  public FragmentFollowPinCodeBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar submitButton, @NonNull View cancel, @NonNull FragmentFollowPinCodeNumbersBinding numbers, @NonNull ImageView avatar, @NonNull TextView initials, @NonNull TextView name) {
    this.rootView = rootView;
    // Because content is the root itself, getRoot() and content are the same object.
    this.content = rootView;
    this.submitButton = submitButton;
    this.cancel = cancel;
    this.numbers = numbers;
    this.avatar = avatar;
    this.initials = initials;
    this.name = name;
    this.loadingOverlay = lookupView(rootView, R.id.loadingOverlay);
    // The indicator view is found first and then handed to PinCodeIndicatorBinding.bind, which
    // builds the nested binding from that view.
    this.indicator = PinCodeIndicatorBinding.bind(lookupView(rootView, R.id.indicator));
  }

  /** A view of the layout that the binders do not pass, looked up under the root. */
  @NonNull
  private static <T extends View> T lookupView(@NonNull View rootView, int id) {
    // findChildViewById is generic, so the result is cast to whatever type the caller assigns it
    // to. A view of another type under this id fails with a ClassCastException at that assignment,
    // not here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the int id into its full resource name, so the message names the
      // missing view.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated on its own and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies the root's layout params. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_follow_pin_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowPinCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup. When a lookup returns null and breaks out, id
    // holds the first missing view, and the code after the block reports that one.
    missingId: {
      id = R.id.submitButton;
      ProgressBar submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.numbers;
      View numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }
      // numbers is bound right after its lookup. Views missing inside the included layout
      // therefore throw from that nested bind before avatar, initials and name are checked.
      FragmentFollowPinCodeNumbersBinding binding_numbers = FragmentFollowPinCodeNumbersBinding.bind(numbers);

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

      // This line is reached only when all six lookups found a view. The cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentFollowPinCodeBinding((LinearLayout) rootView, submitButton, cancel, binding_numbers, avatar, initials, name);
    }
    // This runs only after a break, and id then names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
