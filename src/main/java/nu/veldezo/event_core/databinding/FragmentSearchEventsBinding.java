// View binding for res/layout/fragment_search_events.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import androidx.cardview.widget.CardView;

/**
 * Holds the views of the search-events layout so callers reach them as typed fields instead of
 * repeated lookups. Instances come from inflate, from bind, or from the public constructor, which
 * also looks up scrollToTopButton under the root and throws if that view is absent.
 */
public final class FragmentSearchEventsBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to LinearLayout. getRoot returns it, and lookupView
   * searches the subtree under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final EditText searchView;

  /** The same view as searchView, under the name the search callbacks use. */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not a constructor parameter. lookupView fills it inside the constructor, so every way
   * of building this binding needs a view with this ID under the root, even though bind never
   * checks for it.
   */
  @NonNull
  public final CardView scrollToTopButton;

  /**
   * Takes the five views that bind found. searchInput gets the same EditText as searchView, so a
   * change made through one field shows through the other.
   */
  public FragmentSearchEventsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnClear, @NonNull EditText searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.searchView = searchView;
    this.searchInput = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    // Runs after all passed views are stored. A missing scrollToTopButton throws
    // NullPointerException here, so bind can still fail after all five of its own checks have
    // passed.
    this.scrollToTopButton = lookupView(rootView, R.id.scrollToTopButton);
  }

  /** A view of the layout that the binders do not pass, looked up under the root. */
  @NonNull
  private static <T extends View> T lookupView(@NonNull View rootView, int id) {
    // findChildViewById searches the subtree under rootView and returns null when no view has the
    // ID. The type T is not checked here, so a view of another class fails with ClassCastException
    // where the result is assigned.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric ID into its resource name, so the message names the view
      // instead of a bare number.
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
  public static FragmentSearchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent is used to build the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes attachToRoot false, even when attachToParent is true. That way inflate returns
    // the layout's own root and not the parent. Passing parent still lets the root get layout
    // params made for that parent.
    View root = inflater.inflate(R.layout.fragment_search_events, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one missing. The variable
   * id always holds the ID being searched, so after an early exit it names exactly the absent
   * view.
   */
  @NonNull
  public static FragmentSearchEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves this block, skips the return and falls through to the throw below. Reaching
    // the return means every view was found.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here. The constructor then makes its own scrollToTopButton lookup.
      return new FragmentSearchEventsBinding((LinearLayout) rootView, btnBack, btnClear, searchView, swipeRefreshLayout, recyclerView);
    }
    // Reached only through a break. For example, if btnClear is missing, id still holds
    // R.id.btnClear and the message names btnClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
