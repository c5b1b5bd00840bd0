// View binding for res/layout/list_item_event.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Wraps an event list row: a LinearLayout root with ten views found by id. These are three images
 * (favorite, image, logo), the name, date and location texts, a bullet view, a flag image, and a
 * ConstraintLayout with a Flow helper for the sports.
 */
public final class ListItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  /**
   * Plain View, so the bullet may be any view class.
   */
  @NonNull
  public final View bullet;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ConstraintLayout sportsContainer;

  /**
   * Flow is a ConstraintLayout helper; it carries an id like any view, so it is found by the same
   * lookup as the rest.
   */
  @NonNull
  public final Flow sportsFlow;

  /**
   * Parameters mirror bind's lookup order; they are stored without checks, so only bind ties them
   * to a single inflated row.
   */
  public ListItemEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView favorite, @NonNull ImageView image, @NonNull ImageView logo, @NonNull TextView name, @NonNull TextView date, @NonNull TextView location, @NonNull View bullet, @NonNull ImageView flag, @NonNull ConstraintLayout sportsContainer, @NonNull Flow sportsFlow) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.image = image;
    this.logo = logo;
    this.name = name;
    this.date = date;
    this.location = location;
    this.bullet = bullet;
    this.flag = flag;
    this.sportsContainer = sportsContainer;
    this.sportsFlow = sportsFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params here; the addView below attaches the row and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in field order, favorite through sportsFlow, each storing its id first, and
    // the first null breaks out. If favorite, image and logo exist but name does not, the message
    // names id/name and the later six views are never searched.
    missingId: {
      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.bullet;
      View bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.sportsContainer;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than the missing-view exception.
      ConstraintLayout sportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportsContainer == null) {
        break missingId;
      }

      id = R.id.sportsFlow;
      Flow sportsFlow = ViewBindings.findChildViewById(rootView, id);
      if (sportsFlow == null) {
        break missingId;
      }

      // Reached only once all ten views were found; the cast needs the root to be a LinearLayout.
      return new ListItemEventBinding((LinearLayout) rootView, favorite, image, logo, name, date, location, bullet, flag, sportsContainer, sportsFlow);
    }
    // getResourceName turns the stored id into its "package:id/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
