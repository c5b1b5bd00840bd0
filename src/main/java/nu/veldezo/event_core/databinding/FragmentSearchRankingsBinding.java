// View binding for res/layout/fragment_search_rankings.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Binds the rankings-search layout, whose root is a ConstraintLayout. Unlike the events and
 * participants bindings, bind finds every view, including scrollToTopButton, and passes it in. The
 * constructor therefore does no lookups of its own and cannot throw.
 */
public final class FragmentSearchRankingsBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as EventActionButton, so the view under R.id.back must be of that class or assigning it
   * fails with ClassCastException.
   */
  @NonNull
  public final EventActionButton back;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Passed in by bind, which checks this ID like every other, so a missing view is reported by
   * bind's message.
   */
  @NonNull
  public final CardView scrollToTopButton;

  @NonNull
  public final EditText searchBar;

  /**
   * The view under R.id.swipeRefresh must be an EventSwipeRefreshLayout for the typed lookup to
   * succeed.
   */
  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  /**
   * A LinearLayout in this layout, whereas other screens bind a toolbar of another class under the
   * same field name.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Only stores the seven views. All checking happens in bind, so a caller using this constructor
   * directly must pass the matching views itself.
   */
  public FragmentSearchRankingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow, @NonNull EventActionButton back, @NonNull RecyclerView recycler, @NonNull CardView scrollToTopButton, @NonNull EditText searchBar, @NonNull EventSwipeRefreshLayout swipeRefresh, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.recycler = recycler;
    this.scrollToTopButton = scrollToTopButton;
    this.searchBar = searchBar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the layout root and not the parent. The parent still
    // sizes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search_rankings, parent, false);
    // parent must be non-null here, or addView throws NullPointerException. Attaching happens
    // before bind, so a failed bind leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups in field order, stopping at the first missing view, with id naming it.
   */
  @NonNull
  public static FragmentSearchRankingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Checked here like the others, so this layout must contain a CardView under
      // R.id.scrollToTopButton.
      id = R.id.scrollToTopButton;
      CardView scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      id = R.id.searchBar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      EventSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another class
      // throws ClassCastException.
      return new FragmentSearchRankingsBinding((ConstraintLayout) rootView, arrow, back, recycler, scrollToTopButton, searchBar, swipeRefresh, toolbar);
    }
    // Reached only by a break. For example, if searchBar is missing, id is R.id.searchBar and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
