// View binding of a ranking info marker (the start or the stop marker of fragment_ranking_info_bottom_sheet.xml),
// in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MarkerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /** True for the start marker, false for the stop marker. */
  public final boolean isStart;

  private MarkerBinding(@NonNull View rootView, boolean isStart) {
    this.rootView = rootView;
    this.isStart = isStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The start marker held by [rootView]. */
  @NonNull
  public static MarkerBinding bindStart(@NonNull View rootView) {
    return new MarkerBinding(rootView, true);
  }

  /** The stop marker held by [rootView]. */
  @NonNull
  public static MarkerBinding bindStop(@NonNull View rootView) {
    return new MarkerBinding(rootView, false);
  }
}
