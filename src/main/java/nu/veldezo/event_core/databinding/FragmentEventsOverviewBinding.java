// View binding for res/layout/fragment_events_overview.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Holds the views of fragment_events_overview: a ConstraintLayout, a refresh layout, a search
 * button and a list, all looked up once by bind.
 */
public final class FragmentEventsOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout shapeLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentEventsOverviewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout shapeLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialButton searchButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.shapeLayout = shapeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.searchButton = searchButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to build layout
    // params from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only the layout params come from parent here; the view is added in the next step when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_events_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run shapeLayout, swipeRefreshLayout, searchButton, recyclerView; each null result
    // breaks out with id still set to that view, so a layout missing both searchButton and
    // recyclerView reports searchButton.
    missingId: {
      id = R.id.shapeLayout;
      ConstraintLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.searchButton;
      // The typed assignment casts the found view to MaterialButton, so a view of another class
      // with this id fails with ClassCastException instead of the missing-view message.
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; the four found views are passed in lookup
      // order.
      return new FragmentEventsOverviewBinding((LinearLayout) rootView, shapeLayout, swipeRefreshLayout, searchButton, recyclerView);
    }
    // getResourceName renders the failed id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
