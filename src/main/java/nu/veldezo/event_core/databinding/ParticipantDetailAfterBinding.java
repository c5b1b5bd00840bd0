// View binding for res/layout/participant_detail_after.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the root of the participant_detail_after layout and thirteen of its views, so callers
 * reach each view through a field instead of a lookup. inflate and bind create an instance only
 * after every one of those views has been found.
 */
public final class ParticipantDetailAfterBinding implements ViewBinding {
  /**
   * The root is private and handed out only through getRoot; it is the same view object that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sportList;

  @NonNull
  public final MaterialButton buttonMedia;

  @NonNull
  public final MaterialButton mediaButtonAfterEvent;

  @NonNull
  public final RecyclerView statsList;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton profileButton;

  @NonNull
  public final MaterialButton compareButton;

  @NonNull
  public final TextView startTime;

  /**
   * Declared as a RelativeLayout despite its name, so only View and ViewGroup methods are
   * reachable through this field.
   */
  @NonNull
  public final RelativeLayout rankingsButton;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final MaterialButton mibenixButton;

  /**
   * sections and newsSection are ComposeView hosts, so their content comes from Compose code set
   * on them at runtime rather than from the layout file.
   */
  @NonNull
  public final ComposeView sections;

  @NonNull
  public final ComposeView newsSection;

  public ParticipantDetailAfterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sportList, @NonNull MaterialButton buttonMedia, @NonNull MaterialButton mediaButtonAfterEvent, @NonNull RecyclerView statsList, @NonNull TextView name, @NonNull MaterialButton profileButton, @NonNull MaterialButton compareButton, @NonNull TextView startTime, @NonNull RelativeLayout rankingsButton, @NonNull TextView disclaimer, @NonNull MaterialButton mibenixButton, @NonNull ComposeView sections, @NonNull ComposeView newsSection) {
    this.rootView = rootView;
    this.sportList = sportList;
    this.buttonMedia = buttonMedia;
    this.mediaButtonAfterEvent = mediaButtonAfterEvent;
    this.statsList = statsList;
    this.name = name;
    this.profileButton = profileButton;
    this.compareButton = compareButton;
    this.startTime = startTime;
    this.rankingsButton = rankingsButton;
    this.disclaimer = disclaimer;
    this.mibenixButton = mibenixButton;
    this.sections = sections;
    this.newsSection = newsSection;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
   * the root stays detached until the caller adds it.
   */
  @NonNull
  public static ParticipantDetailAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDetailAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build the root's
    // LayoutParams from that parent, while the add itself is done separately. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.participant_detail_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not the inflater, checks that the expected views exist; if one is missing, the
    // exception comes after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ParticipantDetailAfterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so when a search returns null the break
    // leaves id naming the missing view. Lookups run in a fixed order and only the first absent
    // view is reported: if both name and disclaimer are missing, the message names name.
    missingId: {
      id = R.id.sportList;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the local's type, so a view of another class under this id fails with a
      // ClassCastException, not the missing-id message.
      RecyclerView sportList = ViewBindings.findChildViewById(rootView, id);
      if (sportList == null) {
        break missingId;
      }

      id = R.id.buttonMedia;
      MaterialButton buttonMedia = ViewBindings.findChildViewById(rootView, id);
      if (buttonMedia == null) {
        break missingId;
      }

      id = R.id.mediaButtonAfterEvent;
      MaterialButton mediaButtonAfterEvent = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtonAfterEvent == null) {
        break missingId;
      }

      id = R.id.statsList;
      RecyclerView statsList = ViewBindings.findChildViewById(rootView, id);
      if (statsList == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileButton;
      MaterialButton profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.compareButton;
      MaterialButton compareButton = ViewBindings.findChildViewById(rootView, id);
      if (compareButton == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.rankingsButton;
      RelativeLayout rankingsButton = ViewBindings.findChildViewById(rootView, id);
      if (rankingsButton == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.mibenixButton;
      MaterialButton mibenixButton = ViewBindings.findChildViewById(rootView, id);
      if (mibenixButton == null) {
        break missingId;
      }

      id = R.id.sections;
      ComposeView sections = ViewBindings.findChildViewById(rootView, id);
      if (sections == null) {
        break missingId;
      }

      id = R.id.newsSection;
      ComposeView newsSection = ViewBindings.findChildViewById(rootView, id);
      if (newsSection == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ParticipantDetailAfterBinding((LinearLayout) rootView, sportList, buttonMedia, mediaButtonAfterEvent, statsList, name, profileButton, compareButton, startTime, rankingsButton, disclaimer, mibenixButton, sections, newsSection);
    }
    // Turns the numeric id into its "package:id/entry" resource name, so a missing statsList, for
    // example, is reported by the name ending in id/statsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
