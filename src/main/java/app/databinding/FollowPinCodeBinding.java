// View binding for res/layout/follow_pin_code.xml, in the form that the Android build tools write.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.databinding.FragmentFollowPinCodeNumbersBinding;

/**
 * Binds the pin code screen. Two parts are wrapped in their own binding objects instead of bare
 * views: the indicator as a CardBinding and the keyboard as FragmentFollowPinCodeNumbersBinding.
 * bind builds both while it walks the ids.
 */
public final class FollowPinCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EventActionButton close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView image;

  /** The pin dots (kind 14 of the shared card binding). */
  @NonNull
  public final CardBinding indicator;

  @NonNull
  public final TextView initials;

  /**
   * A nested binding built by bind, so the keypad's children are reached through it rather than by
   * searching a plain View.
   */
  @NonNull
  public final FragmentFollowPinCodeNumbersBinding keyboard;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final TextView name;

  /**
   * Receives the nested bindings already built, not the raw indicator and keyboard views; bind is
   * what creates them from the found views.
   */
  public FollowPinCodeBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton close,
      @NonNull ConstraintLayout content, @NonNull ImageView image, @NonNull CardBinding indicator,
      @NonNull TextView initials, @NonNull FragmentFollowPinCodeNumbersBinding keyboard,
      @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout loadingOverlay, @NonNull TextView name) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.image = image;
    this.indicator = indicator;
    this.initials = initials;
    this.keyboard = keyboard;
    this.loadingIndicator = loadingIndicator;
    this.loadingOverlay = loadingOverlay;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, narrower than the View the interface declares.
    return rootView;
  }

  @NonNull
  public static FollowPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, so the parent only contributes layout params. With attachToParent true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.follow_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowPinCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in order, and the first missing one ends the block with id still set to it.
    // Any wrappers built before that point are dropped.
    missingId: {
      id = R.id.close;
      EventActionButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // imageContainer, keyboardGuide and progress are looked up only to require them. No field
      // keeps them, yet bind throws when any one of them is absent.
      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      // Kind 14 is not 3, so CardBinding passes on the single name "image", with the indicator
      // LinearLayout serving as both root and only view. The wrapper is built before initials is
      // checked, but it is discarded if a later id turns out to be missing.
      CardBinding binding_indicator = new CardBinding(14, indicator, indicator);

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      // Turns the found keyboard view into its own binding at once, so the constructor gets the
      // typed binding. Any failure inside that bind surfaces here, before the later ids are
      // checked.
      FragmentFollowPinCodeNumbersBinding binding_keyboard = FragmentFollowPinCodeNumbersBinding.bind(keyboard);

      id = R.id.keyboardGuide;
      Guideline keyboardGuide = ViewBindings.findChildViewById(rootView, id);
      if (keyboardGuide == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A DonutProgress from the circleprogress library, checked only for presence and not kept.
      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException. The two nested
      // bindings take the places of their raw views in the argument list.
      return new FollowPinCodeBinding((FrameLayout) rootView, close, content, image, binding_indicator, initials,
          binding_keyboard, loadingIndicator, loadingOverlay, name);
    }
    // Reached only after a break. The missing id is turned into its resource name for the message;
    // a missing keyboard, for example, gives a name ending in id/keyboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
