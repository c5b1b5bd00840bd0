// View binding for res/layout/fragment_timeline.xml, in the form that the Android build tools write.
package databinding;

import com.google.android.material.chip.ChipGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Holds every view of the timeline layout that bind finds, plus the root, which also fills
 * swipeRefreshLayout; header repeats appBarLayout. The 14-view constructor supplies the rest by
 * lookup and ends in the full constructor, as bind does, so each path sets all fields once.
 */
public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  private final EventSwipeRefreshLayout rootView;

  /**
   * The same object is also held in header, so a listener or offset change made through either
   * name reaches one app bar.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Declared as plain View, so whatever class carries the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView followingRecycler;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final CardView scrollToTopButton;

  /**
   * In bind this is the root itself, passed a second time rather than looked up, so it is the very
   * object getRoot returns; only the 14-view constructor can give it a different view.
   */
  @NonNull
  public final EventSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView timelineRecycler;

  @NonNull
  public final ComposeView timelineTopSection;

  /**
   * toolbarLayout and collapsingToolbarLayout share a class but come from separate ids, so they
   * are two distinct views; a change meant for one does not reach the other.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ComposeView composeRaceStatus;

  @NonNull
  public final ImageView switchEventIcon;

  @NonNull
  public final MaterialButton buttonSwitchEvent;

  /**
   * Found under its own id, so it is a separate object from appBarLayout and header even though
   * all three are AppBarLayouts.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView recyclerViewHeader;

  /**
   * recyclerT, recyclerView, timelineRecycler, followingRecycler, headerRecycler and
   * recyclerViewHeader are six lists from six ids; none is an alias of another.
   */
  @NonNull
  public final RecyclerView recyclerT;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A plain SwipeRefreshLayout found by its own id, distinct from the EventSwipeRefreshLayout root
   * that fills swipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialButton liveTrackingButton;

  /** The appBarLayout view, under the name that other callers read. */
  @NonNull
  public final AppBarLayout header;

  public FragmentTimelineBinding(@NonNull EventSwipeRefreshLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow, @NonNull FrameLayout content, @NonNull CoordinatorLayout coordinator, @NonNull View divider, @NonNull RecyclerView followingRecycler, @NonNull LinearLayout headerContainer, @NonNull RecyclerView headerRecycler, @NonNull CardView scrollToTopButton, @NonNull EventSwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView timelineRecycler, @NonNull ComposeView timelineTopSection, @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout layoutContainer, @NonNull ComposeView composeRaceStatus, @NonNull ImageView switchEventIcon, @NonNull MaterialButton buttonSwitchEvent, @NonNull AppBarLayout appBar, @NonNull ChipGroup chipGroup, @NonNull RecyclerView recyclerViewHeader, @NonNull RecyclerView recyclerT, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialButton liveTrackingButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.arrow = arrow;
    this.content = content;
    this.coordinator = coordinator;
    this.divider = divider;
    this.followingRecycler = followingRecycler;
    this.headerContainer = headerContainer;
    this.headerRecycler = headerRecycler;
    this.scrollToTopButton = scrollToTopButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timelineRecycler = timelineRecycler;
    this.timelineTopSection = timelineTopSection;
    this.toolbarLayout = toolbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.layoutContainer = layoutContainer;
    this.composeRaceStatus = composeRaceStatus;
    this.switchEventIcon = switchEventIcon;
    this.buttonSwitchEvent = buttonSwitchEvent;
    this.appBar = appBar;
    this.chipGroup = chipGroup;
    this.recyclerViewHeader = recyclerViewHeader;
    this.recyclerT = recyclerT;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.liveTrackingButton = liveTrackingButton;
    // header reads the field set above, so for every instance header and appBarLayout are one
    // reference.
    this.header = this.appBarLayout;
  }

  /** The views that the binder passes; the layout's other views are looked up under the root. */
  public FragmentTimelineBinding(@NonNull EventSwipeRefreshLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView arrow, @NonNull FrameLayout content, @NonNull CoordinatorLayout coordinator, @NonNull View divider, @NonNull RecyclerView followingRecycler, @NonNull LinearLayout headerContainer, @NonNull RecyclerView headerRecycler, @NonNull CardView scrollToTopButton, @NonNull EventSwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView timelineRecycler, @NonNull ComposeView timelineTopSection, @NonNull CollapsingToolbarLayout toolbarLayout) {
    // The twelve other views are found under the root by requireView. Java evaluates the arguments
    // left to right, so with several absent the exception names the first in this list, for
    // example collapsingToolbarLayout ahead of layoutContainer. The 14 views passed in are stored
    // unchecked.
    this(rootView, appBarLayout, arrow, content, coordinator, divider, followingRecycler, headerContainer, headerRecycler, scrollToTopButton, swipeRefreshLayout, timelineRecycler, timelineTopSection, toolbarLayout, requireView(rootView, R.id.collapsingToolbarLayout), requireView(rootView, R.id.layoutContainer), requireView(rootView, R.id.composeRaceStatus), requireView(rootView, R.id.switchEventIcon), requireView(rootView, R.id.buttonSwitchEvent), requireView(rootView, R.id.appBar), requireView(rootView, R.id.chipGroup), requireView(rootView, R.id.recyclerViewHeader), requireView(rootView, R.id.recyclerT), requireView(rootView, R.id.recyclerView), requireView(rootView, R.id.swipeRefresh), requireView(rootView, R.id.liveTrackingButton));
  }

  /**
   * Turns a null lookup into a NullPointerException whose message carries the id's full resource
   * name. T is inferred from the parameter each result fills, so a view of another class under
   * that id fails with ClassCastException at the call instead.
   */
  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public EventSwipeRefreshLayout getRoot() {
    // For an instance made by bind, this is the same object as swipeRefreshLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id it is about to try, and the first null lookup breaks out with that
    // id still set. The message below therefore names exactly one view, the first absent in this
    // order.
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

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider;
      // The result needs no narrowing cast, since the local is a plain View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.followingRecycler;
      RecyclerView followingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followingRecycler == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerRecycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      id = R.id.scrollToTopButton;
      CardView scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      // There is no lookup for swipeRefreshLayout; the root fills that slot at the return below.
      id = R.id.timelineRecycler;
      RecyclerView timelineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecycler == null) {
        break missingId;
      }

      id = R.id.timelineTopSection;
      ComposeView timelineTopSection = ViewBindings.findChildViewById(rootView, id);
      if (timelineTopSection == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // From here on the lookups match, in the same order, the twelve views the 14-view
      // constructor finds with requireView. Among these twelve, both paths report the same first
      // missing view.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.composeRaceStatus;
      ComposeView composeRaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (composeRaceStatus == null) {
        break missingId;
      }

      id = R.id.switchEventIcon;
      ImageView switchEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchEventIcon == null) {
        break missingId;
      }

      id = R.id.buttonSwitchEvent;
      MaterialButton buttonSwitchEvent = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchEvent == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.recyclerViewHeader;
      RecyclerView recyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.recyclerT;
      RecyclerView recyclerT = ViewBindings.findChildViewById(rootView, id);
      if (recyclerT == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Last required view; when this lookup succeeds, every one of the 24 lookups has returned a
      // view.
      id = R.id.liveTrackingButton;
      MaterialButton liveTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingButton == null) {
        break missingId;
      }

      // rootView is cast and passed twice, first as the root and again in the swipeRefreshLayout
      // slot, which is why that field and getRoot return one object.
      return new FragmentTimelineBinding((EventSwipeRefreshLayout) rootView, appBarLayout, arrow, content, coordinator, divider, followingRecycler, headerContainer, headerRecycler, scrollToTopButton, (EventSwipeRefreshLayout) rootView, timelineRecycler, timelineTopSection, toolbarLayout, collapsingToolbarLayout, layoutContainer, composeRaceStatus, switchEventIcon, buttonSwitchEvent, appBar, chipGroup, recyclerViewHeader, recyclerT, recyclerView, swipeRefresh, liveTrackingButton);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
