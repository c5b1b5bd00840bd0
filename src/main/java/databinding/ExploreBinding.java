// View binding for res/layout/explore.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the explore screen: a SwipeRefreshLayout root around four required RecyclerViews, with the
 * root exposed a second time under the field swipeRefresh.
 */
public final class ExploreBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView featuredList;

  @NonNull
  public final RecyclerView highlightsList;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView videosList;

  public ExploreBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView featuredList, @NonNull RecyclerView highlightsList, @NonNull RecyclerView newsList, @NonNull RecyclerView videosList) {
    this.rootView = rootView;
    this.featuredList = featuredList;
    this.highlightsList = highlightsList;
    this.newsList = newsList;
    // swipeRefresh is the root itself and not a looked-up child, because findChildViewById only
    // searches below the root; that is why the constructor takes no separate argument for it.
    this.swipeRefresh = rootView;
    this.videosList = videosList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing list throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ExploreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order featuredList, highlightsList, newsList, videosList; the first
    // absent one ends the block and its id, still held in id, names the error.
    missingId: {
      id = R.id.featuredList;
      RecyclerView featuredList = ViewBindings.findChildViewById(rootView, id);
      if (featuredList == null) {
        break missingId;
      }

      id = R.id.highlightsList;
      RecyclerView highlightsList = ViewBindings.findChildViewById(rootView, id);
      if (highlightsList == null) {
        break missingId;
      }

      id = R.id.newsList;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.videosList;
      RecyclerView videosList = ViewBindings.findChildViewById(rootView, id);
      if (videosList == null) {
        break missingId;
      }

      // Reached only when all four lists were found; the root cast throws ClassCastException if
      // the root is not a SwipeRefreshLayout.
      return new ExploreBinding((SwipeRefreshLayout) rootView, featuredList, highlightsList, newsList, videosList);
    }
    // The id left from the failed lookup is turned into its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
