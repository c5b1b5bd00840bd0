// View binding for res/layout/view_ranking_participant_header.xml, in the form that the Android build tools write.
package v00;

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

/**
 * Binds the participant header row: avatar and status images, name, initials, position, detail and
 * time texts, and a circular progress view. All are required and exposed as public final fields
 * for callers to fill.
 */
public final class RankingParticipantHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  /**
   * A circular progress widget from the circleprogress library; the layout must declare exactly
   * this type at id progress.
   */
  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView time;

  /**
   * Private: instances come only from bind, which has already checked that every argument was
   * found.
   */
  private RankingParticipantHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView detail, @NonNull TextView initials, @NonNull TextView name, @NonNull TextView position, @NonNull DonutProgress progress, @NonNull ImageView statusIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.detail = detail;
    this.initials = initials;
    this.name = name;
    this.position = position;
    this.progress = progress;
    this.statusIcon = statusIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingParticipantHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached. If attachToParent is set, the view is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_ranking_participant_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingParticipantHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run in a fixed order, and each writes id before searching. The exception
    // therefore names the first of them that is absent from the layout.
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

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic lookup result is cast to DonutProgress on assignment. A view of another type
      // at this id throws ClassCastException instead of reaching the missing-id branch.
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The header's root must be a LinearLayout; any other root type makes this cast fail with
      // ClassCastException.
      return new RankingParticipantHeaderBinding((LinearLayout) rootView, avatar, detail, initials, name, position, progress, statusIcon, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without statusIcon fails here with a message ending in :id/statusIcon,
    // after avatar through progress were already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
