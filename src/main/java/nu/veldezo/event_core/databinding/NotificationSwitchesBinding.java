// View binding of the notification toggles (toggleContainer in res/layout/fragment_profile_setup_notifications.xml:
// two included item_toggle_row rows), seen as two switch rows.
package nu.veldezo.event_core.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.SwitchRowBinding;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class NotificationSwitchesBinding implements ViewBinding {
  /** The kind of a settings toggle row, as in the shared row binding. */
  private static final int KIND_TOGGLE_ROW = 8;

  @NonNull
  private final View rootView;

  /** The general updates row (generalUpdates): its title and switch. */
  @NonNull
  public final SwitchRowBinding primaryRow;

  /** The live tracking updates row (liveTrackingUpdates): its title and switch. */
  @NonNull
  public final SwitchRowBinding secondaryRow;

  public NotificationSwitchesBinding(@NonNull View rootView, @NonNull SwitchRowBinding primaryRow,
      @NonNull SwitchRowBinding secondaryRow) {
    this.rootView = rootView;
    this.primaryRow = primaryRow;
    this.secondaryRow = secondaryRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSwitchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.generalUpdates;
      View generalUpdates = ViewBindings.findChildViewById(rootView, id);
      if (generalUpdates == null) {
        break missingId;
      }
      SwitchRowBinding primaryRow = bindRow(generalUpdates);
      if (primaryRow == null) {
        id = R.id.rowToggle;
        break missingId;
      }

      id = R.id.liveTrackingUpdates;
      View liveTrackingUpdates = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingUpdates == null) {
        break missingId;
      }
      SwitchRowBinding secondaryRow = bindRow(liveTrackingUpdates);
      if (secondaryRow == null) {
        id = R.id.rowToggle;
        break missingId;
      }

      return new NotificationSwitchesBinding(rootView, primaryRow, secondaryRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** One toggle row: its title and its switch; null when the row lacks one of them. */
  private static SwitchRowBinding bindRow(@NonNull View row) {
    View title = ViewBindings.findChildViewById(row, R.id.rowTitle);
    View switchView = ViewBindings.findChildViewById(row, R.id.rowToggle);
    if (title == null || switchView == null) {
      return null;
    }
    return new SwitchRowBinding(KIND_TOGGLE_ROW, row, title, switchView);
  }
}
