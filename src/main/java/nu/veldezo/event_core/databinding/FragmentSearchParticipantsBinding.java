// View binding for res/layout/fragment_search_participants.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import androidx.cardview.widget.CardView;

/**
 * Binds the participant-search layout. The layout has two text inputs, two refresh layouts and two
 * lists under distinct IDs, so each has its own field and its own lookup. bind requires ten views,
 * and the constructor looks up scrollToTopButton as an eleventh.
 */
public final class FragmentSearchParticipantsBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to LinearLayout, and the subtree lookupView searches.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class with this ID passes the lookup. Callers get only
   * View methods through this field.
   */
  @NonNull
  public final View back;

  @NonNull
  public final ImageView search;

  /**
   * Also a plain View, found under its own ID, separate from back.
   */
  @NonNull
  public final View clear;

  /**
   * input and searchInput come from different IDs, so they are two different views. Code reading
   * one does not see text typed into the other.
   */
  @NonNull
  public final TextInputEditText input;

  /**
   * swipeToRefresh and swipeRefresh likewise come from two IDs and are two separate views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * participantsList and recyclerView are separate lists; an adapter set on one does not affect
   * the other.
   */
  @NonNull
  public final RecyclerView participantsList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Filled only by lookupView in the constructor, never by a bind check. A layout without this ID
   * makes every construction path throw.
   */
  @NonNull
  public final CardView scrollToTopButton;

  /**
   * Parameters follow bind's lookup order. Each must be the view found under the matching ID,
   * since the constructor stores them without checking.
   */
  public FragmentSearchParticipantsBinding(@NonNull LinearLayout rootView, @NonNull View back, @NonNull ImageView search, @NonNull View clear, @NonNull TextInputEditText input, @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull RecyclerView participantsList, @NonNull RecyclerView recyclerView, @NonNull TextInputEditText searchInput, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.search = search;
    this.clear = clear;
    this.input = input;
    this.swipeToRefresh = swipeToRefresh;
    this.participantsList = participantsList;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    // Runs after the ten passed views are stored. A missing scrollToTopButton throws
    // NullPointerException here, after bind's own checks have passed.
    this.scrollToTopButton = lookupView(rootView, R.id.scrollToTopButton);
  }

  /** A view of the layout that the binders do not pass, looked up under the root. */
  @NonNull
  private static <T extends View> T lookupView(@NonNull View rootView, int id) {
    // Returns null when no view under rootView has the ID. T is inferred from the field being
    // assigned, and a wrong view class fails there with ClassCastException.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_search_participants, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind, so a
    // bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten IDs in the same order as the constructor's parameters and stops at the first
   * one missing. id then still holds that ID for the message below.
   */
  @NonNull
  public static FragmentSearchParticipantsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.clear;
      View clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The constructor then adds its own
      // scrollToTopButton lookup.
      return new FragmentSearchParticipantsBinding((LinearLayout) rootView, back, search, clear, input, swipeToRefresh, participantsList, recyclerView, searchInput, swipeRefresh, toolbar);
    }
    // Reached only by a break. For example, if toolbar is absent, id is R.id.toolbar and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
