// View binding for res/layout/fragment_explore.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Holds the views of fragment_explore, whose root is a CoordinatorLayout also exposed as
 * coordinator; bind finds the rest in a fixed order and throws on the first one that is absent.
 */
public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup, so no id is
   * checked for it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as the project's EventSwipeRefreshLayout, so the view with this id must be of that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View unreadIndicator;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final TextView raceHeader;

  /**
   * raceCard and socialCard are held only as View, so a view of any class with these ids satisfies
   * bind.
   */
  @NonNull
  public final View raceCard;

  @NonNull
  public final RecyclerView raceRecycler;

  @NonNull
  public final TextView shortcutHeader;

  @NonNull
  public final RecyclerView shortcutRecycler;

  @NonNull
  public final TextView featuredHeader;

  @NonNull
  public final RecyclerView featuredRecycler;

  @NonNull
  public final TextView socialHeader;

  @NonNull
  public final View socialCard;

  @NonNull
  public final LinearLayout socialContainer;

  /**
   * Takes all fifteen views as given without checking them; bind is the path that verifies that
   * each one exists.
   */
  public FragmentExploreBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinator, @NonNull EventSwipeRefreshLayout swipeRefresh, @NonNull View unreadIndicator, @NonNull RecyclerView headerRecycler, @NonNull TextView raceHeader, @NonNull View raceCard, @NonNull RecyclerView raceRecycler, @NonNull TextView shortcutHeader, @NonNull RecyclerView shortcutRecycler, @NonNull TextView featuredHeader, @NonNull RecyclerView featuredRecycler, @NonNull TextView socialHeader, @NonNull View socialCard, @NonNull LinearLayout socialContainer) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.swipeRefresh = swipeRefresh;
    this.unreadIndicator = unreadIndicator;
    this.headerRecycler = headerRecycler;
    this.raceHeader = raceHeader;
    this.raceCard = raceCard;
    this.raceRecycler = raceRecycler;
    this.shortcutHeader = shortcutHeader;
    this.shortcutRecycler = shortcutRecycler;
    this.featuredHeader = featuredHeader;
    this.featuredRecycler = featuredRecycler;
    this.socialHeader = socialHeader;
    this.socialCard = socialCard;
    this.socialContainer = socialContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout params only; when attachToParent is true the view is
    // added here, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup and outside the missing-id path, so a root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // From here on, each id is stored before its lookup across thirteen lookups, and the first
      // null decides the reported id; for example, if raceCard and socialCard are both absent, the
      // error names raceCard.
      id = R.id.swipeRefresh;
      EventSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      View unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      id = R.id.headerRecycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      // Each section's header is looked up before that section's other views, so a layout missing
      // a whole section reports that header's id.
      id = R.id.raceHeader;
      TextView raceHeader = ViewBindings.findChildViewById(rootView, id);
      if (raceHeader == null) {
        break missingId;
      }

      id = R.id.raceCard;
      View raceCard = ViewBindings.findChildViewById(rootView, id);
      if (raceCard == null) {
        break missingId;
      }

      id = R.id.raceRecycler;
      RecyclerView raceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (raceRecycler == null) {
        break missingId;
      }

      id = R.id.shortcutHeader;
      TextView shortcutHeader = ViewBindings.findChildViewById(rootView, id);
      if (shortcutHeader == null) {
        break missingId;
      }

      id = R.id.shortcutRecycler;
      RecyclerView shortcutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shortcutRecycler == null) {
        break missingId;
      }

      id = R.id.featuredHeader;
      TextView featuredHeader = ViewBindings.findChildViewById(rootView, id);
      if (featuredHeader == null) {
        break missingId;
      }

      id = R.id.featuredRecycler;
      RecyclerView featuredRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredRecycler == null) {
        break missingId;
      }

      id = R.id.socialHeader;
      TextView socialHeader = ViewBindings.findChildViewById(rootView, id);
      if (socialHeader == null) {
        break missingId;
      }

      id = R.id.socialCard;
      View socialCard = ViewBindings.findChildViewById(rootView, id);
      if (socialCard == null) {
        break missingId;
      }

      id = R.id.socialContainer;
      // Last lookup; control reaches the constructor below only when all thirteen views are
      // present.
      LinearLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      // rootView is passed twice, cast once for the root and once as coordinator, so getRoot() and
      // coordinator return the same instance.
      return new FragmentExploreBinding((CoordinatorLayout) rootView, coordinator, swipeRefresh, unreadIndicator, headerRecycler, raceHeader, raceCard, raceRecycler, shortcutHeader, shortcutRecycler, featuredHeader, featuredRecycler, socialHeader, socialCard, socialContainer);
    }
    // Reached only by a break, with id left at the lookup that failed; getResourceName renders it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
