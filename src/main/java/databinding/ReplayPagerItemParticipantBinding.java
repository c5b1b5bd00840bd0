// View binding for res/layout/replay_pager_item_participant.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * Holds the five views of a participant page in the replay pager, found once by bind; each field
 * is final and non-null once the constructor runs.
 */
public final class ReplayPagerItemParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A DonutProgress from the circleprogress library, found under the participantProgress id.
   */
  @NonNull
  public final DonutProgress participantProgress;

  @NonNull
  public final EventProfileStateButton followButton;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView image;

  /**
   * The constructor only stores what it is given and checks nothing; bind is the path that
   * guarantees every view was found.
   */
  public ReplayPagerItemParticipantBinding(@NonNull LinearLayout rootView, @NonNull DonutProgress participantProgress, @NonNull EventProfileStateButton followButton, @NonNull TextView initials, @NonNull TextView name, @NonNull ImageView image) {
    this.rootView = rootView;
    this.participantProgress = participantProgress;
    this.followButton = followButton;
    this.initials = initials;
    this.name = name;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayPagerItemParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params from a container and no attachment, leaving the
    // caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPagerItemParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout params but never attaches through the inflater; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.replay_pager_item_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPagerItemParticipantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in field order, participantProgress first and image last, each setting id before
    // its lookup, so leaving the block means id is the first view not found.
    missingId: {
      id = R.id.participantProgress;
      DonutProgress participantProgress = ViewBindings.findChildViewById(rootView, id);
      if (participantProgress == null) {
        break missingId;
      }

      id = R.id.followButton;
      EventProfileStateButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Both the binding's root and every field come from the same inflated tree; the root must be
      // a LinearLayout or this cast throws ClassCastException.
      return new ReplayPagerItemParticipantBinding((LinearLayout) rootView, participantProgress, followButton, initials, name, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with followButton missing, the check stops there, id is R.id.followButton, and the
    // later initials, name and image lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
