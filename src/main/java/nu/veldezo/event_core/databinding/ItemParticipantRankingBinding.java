// View binding for res/layout/item_participant_ranking.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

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
 * Wraps a ranking row: a LinearLayout root with eight views found by id. These are the avatar
 * image with its initials text, the name, subtitle and detail texts, a divider, a profile-state
 * button and a donut progress.
 */
public final class ItemParticipantRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView detail;

  /**
   * Plain View type, so the divider may be any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final EventProfileStateButton profileStateButton;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final TextView subtitle;

  /**
   * Parameters follow bind's lookup order. The constructor stores them without checks, so a
   * binding built directly can hold views from different layouts.
   */
  public ItemParticipantRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView detail, @NonNull View divider, @NonNull TextView initials, @NonNull TextView name,
      @NonNull EventProfileStateButton profileStateButton, @NonNull DonutProgress progress,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.detail = detail;
    this.divider = divider;
    this.initials = initials;
    this.name = name;
    this.profileStateButton = profileStateButton;
    this.progress = progress;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when present, is used for layout params only; the addView below attaches the row
    // and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_participant_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go avatar, detail, divider, initials, name, profileStateButton, progress, subtitle,
    // each setting id first, and the first null breaks out. With avatar present and detail
    // missing, the message names id/detail even if later views are missing too.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.profileStateButton;
      // A view of another class under this id throws ClassCastException at this assignment, not
      // the missing-view exception.
      EventProfileStateButton profileStateButton = ViewBindings.findChildViewById(rootView, id);
      if (profileStateButton == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ItemParticipantRankingBinding((LinearLayout) rootView, avatar, detail, divider, initials, name,
          profileStateButton, progress, subtitle);
    }
    // getResourceName gives the "package:id/name" form of the id kept in id, which is the only
    // link from the exception to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
