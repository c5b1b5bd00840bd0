// View binding for res/layout/fragment_find_participants.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Holds the views of fragment_find_participants, including two refresh layouts and four
 * RecyclerViews, with the root also exposed as rootLayout; bind looks up every other view in a
 * fixed order, and a second constructor takes the first group of views and finds the remaining
 * seven itself.
 */
public final class FragmentFindParticipantsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final EventActionButton back;

  /**
   * In bind this is the root itself, so it and getRoot() return one instance; the ten-argument
   * constructor uses whatever the caller passes.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView raceRecycler;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView scrollToTopButton;

  @NonNull
  public final EventActionButton search;

  /**
   * swipeRefresh and swipeToRefresh are two distinct views found under different ids, one of the
   * project's EventSwipeRefreshLayout class and one a SwipeRefreshLayout.
   */
  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView qrIcon;

  @NonNull
  public final View qr;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RecyclerView participantsList;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final LinearLayout content;

  /**
   * Takes all seventeen views without checking them; bind is the path that verifies that each one
   * exists.
   */
  public FragmentFindParticipantsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow, @NonNull EventActionButton back, @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView raceRecycler, @NonNull RecyclerView recycler, @NonNull CardView scrollToTopButton, @NonNull EventActionButton search, @NonNull EventSwipeRefreshLayout swipeRefresh, @NonNull LinearLayout topBar, @NonNull ImageView qrIcon, @NonNull View qr, @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull RecyclerView participantsList, @NonNull RecyclerView searchResultsList, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrow = arrow;
    this.back = back;
    this.rootLayout = rootLayout;
    this.raceRecycler = raceRecycler;
    this.recycler = recycler;
    this.scrollToTopButton = scrollToTopButton;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.topBar = topBar;
    this.qrIcon = qrIcon;
    this.qr = qr;
    this.swipeToRefresh = swipeToRefresh;
    this.participantsList = participantsList;
    this.searchResultsList = searchResultsList;
    this.content = content;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentFindParticipantsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow, @NonNull EventActionButton back, @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView raceRecycler, @NonNull RecyclerView recycler, @NonNull CardView scrollToTopButton, @NonNull EventActionButton search, @NonNull EventSwipeRefreshLayout swipeRefresh) {
    // The seven lookups run during argument evaluation, left to right, before the delegated
    // constructor starts, so the first absent view among topBar, qrIcon, qr, swipeToRefresh,
    // participantsList, searchResultsList and content throws and no object is built.
    this(rootView, appBarLayout, arrow, back, rootLayout, raceRecycler, recycler, scrollToTopButton, search, swipeRefresh, requireView(rootView, R.id.topBar), requireView(rootView, R.id.qrIcon), requireView(rootView, R.id.qr), requireView(rootView, R.id.swipeToRefresh), requireView(rootView, R.id.participantsList), requireView(rootView, R.id.searchResultsList), requireView(rootView, R.id.content));
  }

  /**
   * Throws at once for a missing id instead of breaking out as bind does, and the caller's target
   * type fixes T, so a view of another class under this id fails with ClassCastException at the
   * call site.
   */
  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // Uses the same message format as bind, so both paths name a missing view the same way.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent gives layout params only; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindParticipantsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fifteen lookups follow in a fixed order, each storing its id first; the first null ends the
    // block, so with only qr and content absent the error names qr.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Looked up under R.id.race_recycler, so the layout's id for this list is that name, not the
      // field's name.
      id = R.id.race_recycler;
      RecyclerView raceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (raceRecycler == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollToTopButton;
      CardView scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      id = R.id.search;
      EventActionButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      EventSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // From topBar on, bind does its own lookups instead of using the ten-argument constructor,
      // in the same order as that constructor's requireView calls, so both paths report the same
      // first missing id.
      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.qrIcon;
      ImageView qrIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      id = R.id.qr;
      View qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.participantsList;
      RecyclerView participantsList = ViewBindings.findChildViewById(rootView, id);
      if (participantsList == null) {
        break missingId;
      }

      id = R.id.searchResultsList;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and for rootLayout, so a root that is not a
      // CoordinatorLayout throws ClassCastException only here, after every lookup has passed.
      return new FragmentFindParticipantsBinding((CoordinatorLayout) rootView, appBarLayout, arrow, back, (CoordinatorLayout) rootView, raceRecycler, recycler, scrollToTopButton, search, swipeRefresh, topBar, qrIcon, qr, swipeToRefresh, participantsList, searchResultsList, content);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
