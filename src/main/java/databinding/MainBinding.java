// View binding for res/layout/main.xml, in the form that the Android build tools write.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

/**
 * Binds the five views of the main layout, including the bottom navigation bar, its icon and fab;
 * bind finds each one under the root and fails on the first that is absent.
 */
public final class MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBarContainer;

  /**
   * Typed as a plain View, so the layout may declare any view class under this id without changing
   * the binding.
   */
  @NonNull
  public final View offlineCard;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView bottomNavIcon;

  /**
   * Also a plain View; like offlineCard, only its presence under the id is checked.
   */
  @NonNull
  public final View bottomNavFab;

  public MainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBarContainer, @NonNull View offlineCard, @NonNull BottomNavigationView bottomNav, @NonNull ImageView bottomNavIcon, @NonNull View bottomNavFab) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.offlineCard = offlineCard;
    this.bottomNav = bottomNav;
    this.bottomNavIcon = bottomNavIcon;
    this.bottomNavFab = bottomNavFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied through addView rather than passed to the inflater, and so
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order bottomBarContainer, offlineCard, bottomNav, bottomNavIcon,
    // bottomNavFab; id always holds the latest attempted id, so the break below reports exactly
    // the first one that was missing.
    missingId: {
      id = R.id.bottomBarContainer;
      LinearLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.offlineCard;
      View offlineCard = ViewBindings.findChildViewById(rootView, id);
      if (offlineCard == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.bottomNavIcon;
      ImageView bottomNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavIcon == null) {
        break missingId;
      }

      id = R.id.bottomNavFab;
      View bottomNavFab = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavFab == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to ConstraintLayout and
      // fails with ClassCastException if the layout's root is another type.
      return new MainBinding((ConstraintLayout) rootView, bottomBarContainer, offlineCard, bottomNav, bottomNavIcon, bottomNavFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only bottomNavIcon is absent, the four earlier checks pass and the message names
    // R.id.bottomNavIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
