// View binding for res/layout/controls.xml, in the form that the Android build tools write.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the views of the controls layout, found by id. bind checks every child view before calling
 * the constructor, and both inflate methods end in bind.
 */
public final class ControlsBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. bind casts the view it is given to LinearLayout, so
   * the layout's root must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Slider slider;

  @NonNull
  public final MaterialButton reversePlaybackButton;

  @NonNull
  public final MaterialButton skipToStartButton;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final MaterialButton skipToEndButton;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final MaterialButton speedDownButton;

  @NonNull
  public final MaterialButton speedUpButton;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalTimeText;

  /** The slider view, under the name that other callers read. */
  @NonNull
  public final Slider seekSlider;

  /** The slider view, under the name that other callers read. */
  @NonNull
  public final Slider timeSlider;

  /** The playButton view, under the name that other callers read. */
  @NonNull
  public final MaterialButton playPauseButton;

  /** The timeText view, under the name that other callers read. */
  @NonNull
  public final TextView currentTimeText;

  /** The totalTimeText view, under the name that other callers read. */
  @NonNull
  public final TextView endTimeText;

  public ControlsBinding(@NonNull LinearLayout rootView, @NonNull Slider slider, @NonNull MaterialButton reversePlaybackButton, @NonNull MaterialButton skipToStartButton, @NonNull MaterialButton playButton, @NonNull MaterialButton skipToEndButton, @NonNull LinearLayout controlsLayout, @NonNull MaterialButton speedDownButton, @NonNull MaterialButton speedUpButton, @NonNull TextView startTimeText, @NonNull TextView timeText, @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.slider = slider;
    this.reversePlaybackButton = reversePlaybackButton;
    this.skipToStartButton = skipToStartButton;
    this.playButton = playButton;
    this.skipToEndButton = skipToEndButton;
    this.controlsLayout = controlsLayout;
    this.speedDownButton = speedDownButton;
    this.speedUpButton = speedUpButton;
    this.startTimeText = startTimeText;
    this.timeText = timeText;
    this.totalTimeText = totalTimeText;
    // The five alias fields are set from the fields just assigned, so each alias is the same view
    // object as its source. seekSlider and timeSlider both point to slider, so a change made
    // through any of them shows on the one slider.
    this.seekSlider = this.slider;
    this.timeSlider = this.slider;
    this.playPauseButton = this.playButton;
    this.currentTimeText = this.timeText;
    this.endTimeText = this.totalTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout that bind was given, the view a caller attaches or sets as
    // content.
    return rootView;
  }

  @NonNull
  public static ControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the layout is inflated without a parent's layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards. That way root is the
    // layout's own root view rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.controls, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves the block with id naming the
    // first absent view. The views are checked in the order of the constructor's parameters.
    missingId: {
      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.reversePlaybackButton;
      MaterialButton reversePlaybackButton = ViewBindings.findChildViewById(rootView, id);
      if (reversePlaybackButton == null) {
        break missingId;
      }

      id = R.id.skipToStartButton;
      MaterialButton skipToStartButton = ViewBindings.findChildViewById(rootView, id);
      if (skipToStartButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.skipToEndButton;
      MaterialButton skipToEndButton = ViewBindings.findChildViewById(rootView, id);
      if (skipToEndButton == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.speedDownButton;
      MaterialButton speedDownButton = ViewBindings.findChildViewById(rootView, id);
      if (speedDownButton == null) {
        break missingId;
      }

      id = R.id.speedUpButton;
      MaterialButton speedUpButton = ViewBindings.findChildViewById(rootView, id);
      if (speedUpButton == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.totalTimeText;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their view.
      return new ControlsBinding((LinearLayout) rootView, slider, reversePlaybackButton, skipToStartButton, playButton, skipToEndButton, controlsLayout, speedDownButton, speedUpButton, startTimeText, timeText, totalTimeText);
    }
    // Turns the id of the missing view into its resource name, so the exception names the view
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
