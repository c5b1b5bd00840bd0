// View binding for res/layout/fragment_ranking_filter.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventActionTextButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Holds the LinearLayout root of the filter layout with its apply, close and reset buttons, a
 * progress bar and a RecyclerView of filters, all found by bind before the object is built.
 */
public final class FragmentRankingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EventButton btnApply;

  @NonNull
  public final EventActionButton btnClose;

  @NonNull
  public final EventActionTextButton btnReset;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView rvFilters;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every view
   * has been found.
   */
  private FragmentRankingFilterBinding(@NonNull LinearLayout rootView, @NonNull EventButton btnApply,
      @NonNull EventActionButton btnClose, @NonNull EventActionTextButton btnReset,
      @NonNull ProgressBar progressIndicator, @NonNull RecyclerView rvFilters) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.btnReset = btnReset;
    this.progressIndicator = progressIndicator;
    this.rvFilters = rvFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // so whoever adds the root later must size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the root detached while still giving it LayoutParams from
    // that parent; adding it happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_ranking_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order (btnApply, btnClose, btnReset, progressIndicator, rvFilters), and
    // the first one missing ends the block with id still set to it. For example, a layout without
    // the progress bar gets past the three buttons and breaks with id equal to the
    // progressIndicator id.
    missingId: {
      id = R.id.btnApply;
      EventButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnClose;
      EventActionButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReset;
      EventActionTextButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      return new FragmentRankingFilterBinding((LinearLayout) rootView, btnApply, btnClose, btnReset,
          progressIndicator, rvFilters);
    }
    // Runs only after a break; getResourceName turns the id into its package:type/name text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
