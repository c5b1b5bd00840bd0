// View binding of a race row (kind 3: res/layout/list_item_race_sport.xml, the race picker's sport row).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds a race row's distance text, icon and name under a constraint root, together with a number
 * that says which row layout produced it.
 */
public final class RaceListItem implements ViewBinding {
  /** Which row layout this binding holds; 3 is the sport row. */
  public final int kind;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * The kind is taken as given; bind always passes 3, while direct callers choose their own value
   * and pass views that nothing has checked.
   */
  public RaceListItem(@NonNull ConstraintLayout rootView, @NonNull TextView distance, @NonNull ImageView icon, @NonNull TextView name, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.distance = distance;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant takes a parent; when attachToParent is true, parent must be non-null,
   * because the root is added to it by hand after inflation.
   */
  @NonNull
  public static RaceListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_race_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaceListItem bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id left at the identifier that failed, so later
    // lookups are skipped.
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout for the
      // cast to succeed, and the kind is fixed at 3 for this layout.
      return new RaceListItem((ConstraintLayout) rootView, distance, icon, name, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
