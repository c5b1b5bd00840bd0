// View binding for res/layout/item_participant_global.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.components.SportChip;

/**
 * Wraps a participant row: a FrameLayout root with nine children found by id, among them a
 * separate background FrameLayout, a follow button, a donut progress and a sport chip. The fields
 * are public and final, so callers can write into the views but cannot swap them.
 */
public final class ItemParticipantGlobalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  /**
   * Typed as plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final EventProfileStateButton followButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final SportChip sport;

  /**
   * Takes the views in the same order as bind looks them up. Nothing here checks them, so only
   * bind ties them to one inflated layout.
   */
  public ItemParticipantGlobalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background, @NonNull View divider, @NonNull TextView eventName, @NonNull EventProfileStateButton followButton, @NonNull ImageView image, @NonNull TextView initials, @NonNull TextView name, @NonNull DonutProgress progress, @NonNull SportChip sport) {
    this.rootView = rootView;
    this.background = background;
    this.divider = divider;
    this.eventName = eventName;
    this.followButton = followButton;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.progress = progress;
    this.sport = sport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached; attaching, when asked for, goes through the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_participant_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantGlobalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in field order, background through sport; id is set before each one, so a
    // null result breaks out naming that view. If only sport is absent, eight lookups succeed and
    // the exception reads "Missing required view with ID: package:id/sport".
    missingId: {
      id = R.id.background;
      // findChildViewById searches below the root, so the background FrameLayout must be a
      // distinct descendant of the row, not the root itself.
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.followButton;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than with the missing-view exception.
      EventProfileStateButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sport;
      SportChip sport = ViewBindings.findChildViewById(rootView, id);
      if (sport == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root cast needs a FrameLayout.
      return new ItemParticipantGlobalBinding((FrameLayout) rootView, background, divider, eventName, followButton, image, initials, name, progress, sport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
