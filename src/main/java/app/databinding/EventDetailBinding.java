// View binding for res/layout/event_detail.xml, in the form that the Android build tools write.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import java.lang.NullPointerException;
import java.lang.String;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binds the event detail screen, keeping thirty found views as fields plus the FrameLayout root.
 * bind also requires six more ids that it does not keep, so the layout must keep all thirty-six
 * ids under these names or bind throws.
 */
public final class EventDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View, as are the four dividers, so a caller must cast it to use anything beyond the
   * View API.
   */
  @NonNull
  public final View bullet;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final View followingDivider;

  @NonNull
  public final TextView followingHeader;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it; the same holds
   * for raceRecycler.
   */
  @NonNull
  public final RecyclerView followingRecycler;

  /**
   * Typed as the event_core EventButton. bind assigns the found view to that type, so a view of
   * another class at this id throws ClassCastException there.
   */
  @NonNull
  public final EventButton footerButton;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerParticipantsAmount;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView logo;

  /**
   * Only the container is bound; whatever fragment it hosts cannot be reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final View raceDivider;

  @NonNull
  public final TextView raceHeader;

  @NonNull
  public final RecyclerView raceRecycler;

  @NonNull
  public final TextView readMore;

  /**
   * A LinearLayout rather than a Button widget, like websiteButton, so it exposes only the
   * LinearLayout API.
   */
  @NonNull
  public final LinearLayout registerButton;

  @NonNull
  public final View registerDivider;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView showOnMapButton;

  @NonNull
  public final ConstraintLayout sportsContainer;

  /**
   * A ConstraintLayout Flow helper, which arranges the views it references. It is bound so a
   * caller can change that arrangement at runtime.
   */
  @NonNull
  public final Flow sportsFlow;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout websiteButton;

  @NonNull
  public final View websiteDivider;

  /**
   * Takes the thirty views in field order. Several neighbours share a type, such as date and
   * description, so swapped arguments still compile and put views in the wrong fields.
   */
  public EventDetailBinding(@NonNull FrameLayout rootView, @NonNull View bullet, @NonNull TextView date, @NonNull TextView description, @NonNull ImageView favorite, @NonNull ImageView flag, @NonNull View followingDivider, @NonNull TextView followingHeader, @NonNull RecyclerView followingRecycler, @NonNull EventButton footerButton, @NonNull ImageView footerIcon, @NonNull TextView footerParticipantsAmount, @NonNull TextView footerText, @NonNull ImageView image, @NonNull TextView location, @NonNull ImageView logo, @NonNull FragmentContainerView mapContainer, @NonNull View raceDivider, @NonNull TextView raceHeader, @NonNull RecyclerView raceRecycler, @NonNull TextView readMore, @NonNull LinearLayout registerButton, @NonNull View registerDivider, @NonNull ImageView share, @NonNull TextView showOnMapButton, @NonNull ConstraintLayout sportsContainer, @NonNull Flow sportsFlow, @NonNull TextView title, @NonNull View topDivider, @NonNull LinearLayout websiteButton, @NonNull View websiteDivider) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.date = date;
    this.description = description;
    this.favorite = favorite;
    this.flag = flag;
    this.followingDivider = followingDivider;
    this.followingHeader = followingHeader;
    this.followingRecycler = followingRecycler;
    this.footerButton = footerButton;
    this.footerIcon = footerIcon;
    this.footerParticipantsAmount = footerParticipantsAmount;
    this.footerText = footerText;
    this.image = image;
    this.location = location;
    this.logo = logo;
    this.mapContainer = mapContainer;
    this.raceDivider = raceDivider;
    this.raceHeader = raceHeader;
    this.raceRecycler = raceRecycler;
    this.readMore = readMore;
    this.registerButton = registerButton;
    this.registerDivider = registerDivider;
    this.share = share;
    this.showOnMapButton = showOnMapButton;
    this.sportsContainer = sportsContainer;
    this.sportsFlow = sportsFlow;
    this.title = title;
    this.topDivider = topDivider;
    this.websiteButton = websiteButton;
    this.websiteDivider = websiteDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, narrower than the View the interface declares.
    return rootView;
  }

  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached, so the parent only contributes layout params. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a failed lookup leaves the missing id in id when it
    // breaks. Lookups run in alphabetical order of the ids; if readMore is absent, registerButton
    // and every later id go unchecked.
    missingId: {
      id = R.id.bullet;
      View bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      // content is looked up only to require it and is not passed to the constructor. The same
      // holds for footerTextStartBarrier, logoGuideEnd, mapCard, mapHeader and scrollView, so
      // renaming any of these six in the layout makes bind throw although no field refers to them.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.followingDivider;
      View followingDivider = ViewBindings.findChildViewById(rootView, id);
      if (followingDivider == null) {
        break missingId;
      }

      id = R.id.followingHeader;
      TextView followingHeader = ViewBindings.findChildViewById(rootView, id);
      if (followingHeader == null) {
        break missingId;
      }

      id = R.id.followingRecycler;
      RecyclerView followingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followingRecycler == null) {
        break missingId;
      }

      id = R.id.footerButton;
      EventButton footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.footerIcon;
      ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footerParticipantsAmount;
      TextView footerParticipantsAmount = ViewBindings.findChildViewById(rootView, id);
      if (footerParticipantsAmount == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // A Barrier only positions other views and draws nothing, yet bind still fails without it,
      // as described above.
      id = R.id.footerTextStartBarrier;
      Barrier footerTextStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerTextStartBarrier == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoGuideEnd;
      Guideline logoGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (logoGuideEnd == null) {
        break missingId;
      }

      id = R.id.mapCard;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.mapHeader;
      TextView mapHeader = ViewBindings.findChildViewById(rootView, id);
      if (mapHeader == null) {
        break missingId;
      }

      id = R.id.raceDivider;
      View raceDivider = ViewBindings.findChildViewById(rootView, id);
      if (raceDivider == null) {
        break missingId;
      }

      id = R.id.raceHeader;
      TextView raceHeader = ViewBindings.findChildViewById(rootView, id);
      if (raceHeader == null) {
        break missingId;
      }

      id = R.id.raceRecycler;
      RecyclerView raceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (raceRecycler == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.registerButton;
      LinearLayout registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerDivider;
      View registerDivider = ViewBindings.findChildViewById(rootView, id);
      if (registerDivider == null) {
        break missingId;
      }

      // scrollView is the last of the six required ids that bind does not keep.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.showOnMapButton;
      TextView showOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapButton == null) {
        break missingId;
      }

      id = R.id.sportsContainer;
      ConstraintLayout sportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportsContainer == null) {
        break missingId;
      }

      id = R.id.sportsFlow;
      Flow sportsFlow = ViewBindings.findChildViewById(rootView, id);
      if (sportsFlow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.websiteButton;
      LinearLayout websiteButton = ViewBindings.findChildViewById(rootView, id);
      if (websiteButton == null) {
        break missingId;
      }

      id = R.id.websiteDivider;
      View websiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (websiteDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException. The arguments
      // follow the constructor's order, which skips the six ids checked above.
      return new EventDetailBinding((FrameLayout) rootView, bullet, date, description, favorite, flag, followingDivider, followingHeader, followingRecycler, footerButton, footerIcon, footerParticipantsAmount, footerText, image, location, logo, mapContainer, raceDivider, raceHeader, raceRecycler, readMore, registerButton, registerDivider, share, showOnMapButton, sportsContainer, sportsFlow, title, topDivider, websiteButton, websiteDivider);
    }
    // Reached only after a break. getResourceName gives the full name in package:type/entry form,
    // so a missing readMore yields a message ending in id/readMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
