// View binding for res/layout/fragment_profile_global.xml, in the form that the Android build tools write.
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binding for the global profile screen, rooted at a LinearLayout. Besides plain views, it holds
 * two nested bindings, transactionView and emptyState. Each is built from the container view found
 * under its id, and their children are reached through those bindings.
 */
public final class FragmentProfileGlobalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Both this and eventsRecycler are RecyclerViews, so swapping them in the constructor call
   * compiles but binds the wrong list.
   */
  @NonNull
  public final RecyclerView futureRecyclerView;

  @NonNull
  public final MaterialButton editProfileButton;

  @NonNull
  public final MaterialButton topUpMoneyButton;

  @NonNull
  public final MaterialButton receiveMoneyButton;

  @NonNull
  public final MaterialButton withdrawMoneyButton;

  /**
   * Built by passing the view found under transactionView to that binding's own bind. Any
   * exception from that inner bind leaves this bind unchanged, not through the missingId path.
   */
  @NonNull
  public final FragmentProfileGlobalTransactionViewBinding transactionView;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView initials;

  /**
   * Built from the view under emptyState. That binding only null-checks its root and casts it to
   * LinearLayout, so this container must be a LinearLayout.
   */
  @NonNull
  public final FragmentProfileGlobalEmptyStateBinding emptyState;

  /**
   * Assigns everything as passed. Nested bindings must already be built from views inside this
   * root.
   */
  public FragmentProfileGlobalBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull LinearLayout contentContainer, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView futureRecyclerView, @NonNull MaterialButton editProfileButton, @NonNull MaterialButton topUpMoneyButton, @NonNull MaterialButton receiveMoneyButton, @NonNull MaterialButton withdrawMoneyButton, @NonNull FragmentProfileGlobalTransactionViewBinding transactionView, @NonNull RecyclerView eventsRecycler, @NonNull TextView followersCount, @NonNull TextView followingCount, @NonNull TextView title, @NonNull ImageView avatar, @NonNull TextView initials, @NonNull FragmentProfileGlobalEmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentContainer = contentContainer;
    this.swipeRefresh = swipeRefresh;
    this.futureRecyclerView = futureRecyclerView;
    this.editProfileButton = editProfileButton;
    this.topUpMoneyButton = topUpMoneyButton;
    this.receiveMoneyButton = receiveMoneyButton;
    this.withdrawMoneyButton = withdrawMoneyButton;
    this.transactionView = transactionView;
    this.eventsRecycler = eventsRecycler;
    this.followersCount = followersCount;
    this.followingCount = followingCount;
    this.title = title;
    this.avatar = avatar;
    this.initials = initials;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, and binds the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added by hand after inflating, so bind works on the same root in both cases.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileGlobalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in field order, and the two nested bindings are built right after their
    // container is found. The first id that is not found stays in id, and the throw below names
    // it.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.futureRecyclerView;
      RecyclerView futureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (futureRecyclerView == null) {
        break missingId;
      }

      id = R.id.editProfileButton;
      MaterialButton editProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.topUpMoneyButton;
      MaterialButton topUpMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpMoneyButton == null) {
        break missingId;
      }

      id = R.id.receiveMoneyButton;
      MaterialButton receiveMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveMoneyButton == null) {
        break missingId;
      }

      id = R.id.withdrawMoneyButton;
      MaterialButton withdrawMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyButton == null) {
        break missingId;
      }

      id = R.id.transactionView;
      // Looked up as a plain View because only its nested binding uses it. It is not kept as a
      // field of this class.
      View transactionView = ViewBindings.findChildViewById(rootView, id);
      if (transactionView == null) {
        break missingId;
      }
      // Runs before the later lookups, so if this inner bind throws, views after it are never
      // searched.
      FragmentProfileGlobalTransactionViewBinding binding_transactionView = FragmentProfileGlobalTransactionViewBinding.bind(transactionView);

      id = R.id.eventsRecycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.followersCount;
      TextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.followingCount;
      TextView followingCount = ViewBindings.findChildViewById(rootView, id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // R.id values are shared across the app, and avatar and initials also appear in the
      // participant detail layout. This lookup only searches under this root, so the other
      // layout's views are never found here.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The inner bind casts the found view to LinearLayout. A container of another type throws
      // ClassCastException instead of the missing-view NullPointerException.
      FragmentProfileGlobalEmptyStateBinding binding_emptyState = FragmentProfileGlobalEmptyStateBinding.bind(emptyState);

      // Argument order must match the constructor. The four MaterialButton and four TextView
      // arguments would compile in any order among themselves but bind the wrong views.
      return new FragmentProfileGlobalBinding((LinearLayout) rootView, appbar, contentContainer, swipeRefresh, futureRecyclerView, editProfileButton, topUpMoneyButton, receiveMoneyButton, withdrawMoneyButton, binding_transactionView, eventsRecycler, followersCount, followingCount, title, avatar, initials, binding_emptyState);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
