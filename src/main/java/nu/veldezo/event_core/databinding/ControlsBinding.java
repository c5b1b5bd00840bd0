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
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class ControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View slider;

  @NonNull
  public final MaterialButton reversePlaybackButton;

  @NonNull
  public final MaterialButton skipToStartButton;

  @NonNull
  public final MaterialButton skipToEndButton;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final View seekSlider;

  @NonNull
  public final MaterialButton speedDownButton;

  @NonNull
  public final MaterialButton speedUpButton;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView totalTimeText;

  public ControlsBinding(@NonNull LinearLayout rootView, @NonNull View slider, @NonNull MaterialButton reversePlaybackButton, @NonNull MaterialButton skipToStartButton, @NonNull MaterialButton skipToEndButton, @NonNull LinearLayout controlsLayout, @NonNull View seekSlider, @NonNull MaterialButton speedDownButton, @NonNull MaterialButton speedUpButton, @NonNull TextView startTimeText, @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.slider = slider;
    this.reversePlaybackButton = reversePlaybackButton;
    this.skipToStartButton = skipToStartButton;
    this.skipToEndButton = skipToEndButton;
    this.controlsLayout = controlsLayout;
    this.seekSlider = seekSlider;
    this.speedDownButton = speedDownButton;
    this.speedUpButton = speedUpButton;
    this.startTimeText = startTimeText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.controls, parent, false);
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
    missingId: {
      id = R.id.slider;
      View slider = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.seekSlider;
      View seekSlider = ViewBindings.findChildViewById(rootView, id);
      if (seekSlider == null) {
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

      id = R.id.totalTimeText;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      return new ControlsBinding((LinearLayout) rootView, slider, reversePlaybackButton, skipToStartButton, skipToEndButton, controlsLayout, seekSlider, speedDownButton, speedUpButton, startTimeText, totalTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
