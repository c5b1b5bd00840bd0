// View binding for res/layout/search_participants.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the participant search screen's two lists, looked up once by bind and kept in final
 * fields.
 */
public final class SearchParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same type as recycler, so only the id tells the two lists apart; swapping their ids in the
   * layout would swap the fields.
   */
  @NonNull
  public final RecyclerView filterRecycler;

  public SearchParticipantsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull RecyclerView filterRecycler) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.filterRecycler = filterRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent sets the root's layout params; addView then attaches by hand and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchParticipantsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // recycler is checked before filterRecycler, so if both are missing only recycler is named in
    // the error.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.filterRecycler;
      RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SearchParticipantsBinding((LinearLayout) rootView, recycler, filterRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns id into the resource name of the first missing view, which the
    // exception message then reports.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
