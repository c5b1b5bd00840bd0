package app.binding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import nu.veldezo.event_core.databinding.ControlsBinding;
import nu.veldezo.event_core.databinding.FragmentRaceReplayFullScreenBottomSheetBinding;

/**
 * The full-screen replay's controls bottom sheet (kind 15): the sheet's LinearLayout, which is also
 * the view that the sheet behavior moves, and the player controls inside it.
 */
public class CardBinding extends FragmentRaceReplayFullScreenBottomSheetBinding {
  public final int kind;

  public CardBinding(int kind, @NonNull LinearLayout rootView, @NonNull ControlsBinding controls) {
    super(rootView, rootView, controls);
    this.kind = kind;
  }
}
