// View binding for res/layout/fragment_saved_events.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Holds a FrameLayout root with an app bar, empty-state views, a count label, a RecyclerView and a
 * refresh wrapper. bind also requires some views that get no field here.
 */
public final class FragmentSavedEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final EventButton emptyStateButton;

  @NonNull
  public final FrameLayout emptyStateImageContainer;

  @NonNull
  public final TextView eventsAmount;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  /**
   * Stores the seven views as given. The other views that bind checks are not passed in, so code
   * that uses them reaches them through getRoot().
   */
  public FragmentSavedEventsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout emptyState, @NonNull EventButton emptyStateButton,
      @NonNull FrameLayout emptyStateImageContainer, @NonNull TextView eventsAmount,
      @NonNull RecyclerView recycler, @NonNull EventSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyState = emptyState;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateImageContainer = emptyStateImageContainer;
    this.eventsAmount = eventsAmount;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes build no LayoutParams, so
    // the caller sizes the root when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation gives the root LayoutParams from parent; the root is added below only
    // when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_saved_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical order of their id names. The lookups for coordinator,
    // emptyStateDescription, emptyStateTitle, screenTitle and toolbarLayout keep no reference, but
    // they still end the block when null, so the layout must contain them. For example, a layout
    // without screenTitle passes the first nine checks and throws naming screenTitle.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      // Each typed lookup also checks the class: a coordinator view that is not a
      // CoordinatorLayout throws ClassCastException on this assignment instead of the missing-view
      // error.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.emptyState;
      ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.emptyStateButton;
      EventButton emptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.emptyStateDescription;
      TextView emptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescription == null) {
        break missingId;
      }

      id = R.id.emptyStateImageContainer;
      FrameLayout emptyStateImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.eventsAmount;
      TextView eventsAmount = ViewBindings.findChildViewById(rootView, id);
      if (eventsAmount == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The view at this id must be an EventSwipeRefreshLayout or a subclass of it, or this
      // assignment throws ClassCastException.
      EventSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout even though a CoordinatorLayout is also required somewhere
      // under it; a root of another class throws ClassCastException here.
      return new FragmentSavedEventsBinding((FrameLayout) rootView, appBarLayout, emptyState, emptyStateButton,
          emptyStateImageContainer, eventsAmount, recycler, swipeRefresh);
    }
    // Reached only by a break, with id holding the first view not found; getResourceName turns it
    // into package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
